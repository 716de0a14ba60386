package app.connect;

// 카메라 권한이 없으면 권한 요청을 실행
public final class CameraPermissionRequest extends F4.j_2 implements M4.e_2 {
    public final c.h_2 launcher;
    public final x0.U_2 cameraPermissionState;

    public CameraPermissionRequest(c.h_2 launcher, x0.U_2 cameraPermissionState,
                           D4.d_2 continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.cameraPermissionState = cameraPermissionState;
    }

    @Override
    public D4.d_2 create(Object value, D4.d_2 continuation) {
        return new CameraPermissionRequest(launcher, cameraPermissionState, continuation);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return ((CameraPermissionRequest) create((V4.E_2) o1, (D4.d_2) o2))
            .invokeSuspend(z4.o_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        E4.a_2 suspended = E4.a_2.COROUTINE_SUSPENDED;
        O4.a_2.N(result);
        // The request fires only while the state reads false. Once granted, reruns do nothing.
        boolean registryState = (Boolean) cameraPermissionState.getValue();
        if (!registryState) {
            launcher.T("android.permission.CAMERA");
        }
        return z4.o_2.a;
    }
}
