/*
 * Coroutine body that asks for the camera permission when it is missing: invokeSuspend reads
 * cameraPermissionState and, if it is false, passes android.permission.CAMERA to launcher.T. It
 * finishes without suspending. invoke builds a fresh instance through create, carrying over the
 * same launcher and state, and runs it once with Unit.
 */
package app.connect;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 카메라 권한이 없으면 권한 요청을 실행
public final class CameraPermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final c.h_2 launcher;
    public final MutableState cameraPermissionState;

    public CameraPermissionRequest(c.h_2 launcher, MutableState cameraPermissionState,
                           Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.cameraPermissionState = cameraPermissionState;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new CameraPermissionRequest(launcher, cameraPermissionState, continuation);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((CameraPermissionRequest) create((CoroutineScope) o1, (Continuation) o2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The cast unboxes the value, so the state must hold a non-null Boolean or this throws
        // NullPointerException.
        boolean isGranted = (Boolean) cameraPermissionState.getValue();
        if (!isGranted) {
            launcher.T("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
