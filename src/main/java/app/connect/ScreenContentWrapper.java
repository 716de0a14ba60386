/*
 * Composable lambda that calls one of four screen-level composables with arguments captured at
 * construction, chosen by mode: 0 MainScreen, 1 ActionPanel, 2 SharingBottomSheetHost, and any
 * other value ScreenContent.render. The untyped content and state fields are cast to the types the
 * chosen branch needs, so a wrong pairing of mode and arguments fails with ClassCastException at
 * call time. In every branch the changed argument must be a non-null Integer, since it is cast and
 * then dereferenced, but its value is never used.
 */
package app.connect;

import app.location.panel.ActionPanels;
import app.location.sheet.SharingSheet;
import app.screen.BackPressHandler;
import app.session.ScreenModel;
import app.partner.PartnerInfoMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.dev.youandme.MainActivity;
import com.dev.youandme.MainScreenKt;
import app.content.ScreenContent;
import androidx.compose.runtime.ChangedFlags;
import x0.o_2;
import kotlin.Unit;

public final class ScreenContentWrapper implements Function2 {

    public final Object content;
    public final int flags;
    public final int mode;
    public final Object state;

    /**
     * This form is always mode 2. state is the PartnerInfoMap and content the Function0 passed
     * to SharingBottomSheetHost.
     */
    public ScreenContentWrapper(PartnerInfoMap state, Function0 content, int flags) {

        this.mode = 2;
        this.state = state;

        this.content = content;

        this.flags = flags;
    }

    /**
     * Takes its arguments in the order content, flags, mode, state, unlike the three-argument
     * form, which takes state first.
     */
    public ScreenContentWrapper(Object content, int flags, int mode, Object state) {

        this.mode = mode;

        this.content = content;
        this.state = state;

        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        o_2 composer2 = (o_2) composer;

        Integer flagChanged;
        switch (this.mode) {

            case 0:
                flagChanged = (Integer) changed;
                flagChanged.intValue();
                // Each branch ORs flags with 1 before updateChangedFlags; for example, stored
                // flags of 6 become 7.
                MainScreenKt.MainScreen((MainActivity) content, (PartnerInfoMap) this.state, composer2, ChangedFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;

            case 1:

                flagChanged = (Integer) changed;

                flagChanged.intValue();
                // Both content and state are Function0 here and are passed in that order.
                ActionPanels.ActionPanel((Function0) this.content, (Function0) this.state, composer2, ChangedFlags.updateChangedFlags(this.flags | 1));

                return Unit.INSTANCE;

            case 2:

                flagChanged = (Integer) changed;
                flagChanged.intValue();

                SharingSheet.SharingBottomSheetHost((PartnerInfoMap) this.state, (Function0) this.content, composer2, ChangedFlags.updateChangedFlags(this.flags | 1));

                return Unit.INSTANCE;

            default:
                flagChanged = (Integer) changed;
                flagChanged.getClass();
                ScreenContent.render((ScreenModel) this.content, (BackPressHandler) this.state, composer2, ChangedFlags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
