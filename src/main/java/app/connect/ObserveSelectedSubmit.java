/*
 * Coroutine body that consumes a pending selection request stored in the PartnerInfoMap's
 * selectedUid. When a uid is pending, it clears titleState, hides the dialog, and marks the uid in
 * selectedMarker. If the holder has a marker for that partner, it starts a separate camera-move
 * coroutine toward it. Finally it resets selectedUid to null. With no uid pending it changes
 * nothing. Because the request is cleared, rerunning the body repeats no work until a new uid is
 * set.
 */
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
import com.google.maps.android.compose.CameraPositionState;
import kotlin.Unit;

public final class ObserveSelectedSubmit extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PartnerInfoMap mapStateHolder;

    public final CameraPositionState cameraPositionState;

    public final MutableState titleState;

    public final MutableState selectedMarker;
    public final MutableState showDialog;

    public final CoroutineScope scope;
    /**
     * create passes titleState, showDialog and selectedMarker in this same order. The three share
     * a type, so a swap would still compile.
     */
    public ObserveSelectedSubmit(PartnerInfoMap mapStateHolder, MutableState titleState, MutableState showDialog, MutableState selectedMarker, CoroutineScope scope, CameraPositionState cameraPositionState, Continuation continuation) {
        super(2, continuation);
        this.mapStateHolder = mapStateHolder;
        this.titleState = titleState;
        this.showDialog = showDialog;
        this.selectedMarker = selectedMarker;
        this.scope = scope;
        this.cameraPositionState = cameraPositionState;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new ObserveSelectedSubmit(this.mapStateHolder, this.titleState, this.showDialog, this.selectedMarker, this.scope, this.cameraPositionState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ObserveSelectedSubmit) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        PartnerInfoMap mapStateHolder = this.mapStateHolder;

        // This local cell is the holder's selectedUid, which is a different cell from the
        // field this.titleState.
        MutableState selectedUid = mapStateHolder.selectedUid;
        // The cell must hold a String or null; anything else fails the cast.
        String uid = (String) selectedUid.getValue();
        if (uid != null) {
            // The title is cleared and showDialog is switched off before selectedMarker shows
            // the name.
            this.titleState.setValue(null);
            showDialog.setValue(false);
            this.selectedMarker.setValue(uid);

            // A uid with no entry in markers still updates the selection but leaves the camera
            // where it is.
            PartnerInfo partnerInfo = this.mapStateHolder.markers.get(uid);
            if (partnerInfo != null) {
                CameraPositionState connectState = this.cameraPositionState;
                Function2<CoroutineScope, Continuation<? super Unit>, Object> cameraMoveDelayCoroutine = (s, c) -> CameraMoveDelayCoroutineKt.cameraMoveDelay(connectState, partnerInfo, c);
                // Launched on the stored scope rather than the one passed to invoke, so this body
                // returns without waiting for the camera.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cameraMoveDelayCoroutine);
            }
            // Runs whether or not a marker was found, so an unknown uid is dropped rather than
            // retried.
            selectedUid.setValue(null);

        }
        return Unit.INSTANCE;
    }
}
