package app.connect;

import androidx.compose.runtime.MutableState;
import app.partner.PartnerInfo;
import app.partner.PartnerInfoMap;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.maps.android.compose.CameraPositionState;
import kotlin.Unit;

/**
 * Consumes one pending selection from the partner map holder. It shows the chosen name and, when
 * that partner is known, moves the camera to it.
 */
public final class ObserveSelectedSubmit extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PartnerInfoMap mapStateHolder;

    public final CameraPositionState session;

    public final MutableState selectedState;

    public final MutableState resultState;
    public final MutableState loadingState;

    public final CoroutineScope scope;
    public ObserveSelectedSubmit(PartnerInfoMap mapStateHolder, MutableState selectedState, MutableState loadingState, MutableState resultState, CoroutineScope scope, CameraPositionState session, Continuation continuation) {
        super(2, continuation);
        this.mapStateHolder = mapStateHolder;
        this.selectedState = selectedState;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.scope = scope;
        this.session = session;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new ObserveSelectedSubmit(this.mapStateHolder, this.selectedState, this.loadingState, this.resultState, this.scope, this.session, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ObserveSelectedSubmit) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(rawResult);
        PartnerInfoMap mapStateHolder = this.mapStateHolder;

        // This local cell is the holder's selectedUid, which is a different cell from the
        // field this.selectedState.
        MutableState selectedState = mapStateHolder.selectedUid;
        String stateName = (String) selectedState.getValue();
        // Null means nothing is pending, and the whole body is skipped.
        if (stateName != null) {
            // The field selection is cleared and loading is switched off before the result shows
            // the name.
            this.selectedState.setValue(null);
            loadingState.setValue(false);
            this.resultState.setValue(stateName);

            PartnerInfoMap mapStateHolder2 = this.mapStateHolder;
            PartnerInfo partnerInfo = (PartnerInfo) mapStateHolder2.markers.get(stateName);
            // For a name with no PartnerInfo, the name is still shown, but the camera does not
            // move.
            if (partnerInfo != null) {
                CameraPositionState connectState = this.session;
                // The camera move runs as its own coroutine in scope, so this body does not wait
                // for it.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> cameraMoveDelayCoroutine = (s, c) -> CameraMoveDelayCoroutineKt.cameraMoveDelay(connectState, partnerInfo, c);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cameraMoveDelayCoroutine);
            }
            // The pending selection is cleared last, so one selection is handled only once.
            selectedState.setValue(null);

        }
        return Unit.INSTANCE;
    }
}
