/*
 * Composable content for the register button. It remembers a SaveRegistrationAction built with
 * onSubmit, the scope, the database and the three states. It hands that action to N0_2.b as the
 * click action, together with ChipStyles.register. The action is rebuilt only when the scope or
 * onSubmit changes, and changes to the other captured fields do not rebuild it.
 */
package app.connect;

import androidx.compose.runtime.MutableState;
import com.dev.youandme.data.AppDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import u0.N0_2;

// 등록 버튼: 기억된 저장 동작을 버튼 클릭에 연결
public final class RegistrationScreen implements Function2 {

    public final CoroutineScope scope;
    public final Function0 onSubmit;
    public final MutableState nameState;
    public final MutableState scannedUid;
    public final AppDatabase database;
    public final MutableState showDialog;

    public RegistrationScreen(
            Function0 onSubmit,
            CoroutineScope scope,
            AppDatabase database,
            MutableState nameState,
            MutableState scannedUid,
            MutableState showDialog) {
        this.scope = scope;
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.scannedUid = scannedUid;
        this.database = database;
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        x0.o_2 composer = (x0.o_2) p1;
        // When the low two bits of the changed flags equal 2 and composer.x() is true,
        // composer.L() is called instead of emitting the button.
        if (((((Number) p2).intValue() & 3) == 2) && composer.x()) {
            composer.L();
        } else {
            composer.Q(-1545302015);
            CoroutineScope currentScope = this.scope;
            // Using | rather than || makes both comparisons run on every pass.
            boolean changed = composer.h(currentScope) | composer.f(this.onSubmit);
            Object remembered = composer.G();
            // When neither key changed and the stored value is not x0.l_2.a, the stored action is
            // reused, so clicks reach the same object across recompositions.
            if (changed || remembered == x0.l_2.a) {
                // Slots in kind 1: nameState fills nameState, scannedUid fills uidState,
                // showDialog fills the loading state.
                SaveRegistrationAction saveAction = new SaveRegistrationAction(this.onSubmit, currentScope, database, nameState, scannedUid, showDialog);
                remembered = saveAction;
                composer.a0(saveAction);
            }
            Function0 submitAction = (Function0) remembered;
            composer.p(false);
            N0_2.b(submitAction, null, false, null, null, null, null, null, null, ChipStyles.register, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
