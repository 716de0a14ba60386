package app.connect;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.dev.youandme.data.AppDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

// 카메라 프레임 분석: 바코드 인식 또는 분석 작업을 실행기로 전달
public final class BarcodeAnalyzer implements x.B_2, I1.j_2 {

    /**
     * Each field holds a different type depending on the constructor. a() needs the first
     * constructor's values and c() the second's. Calling the other throws ClassCastException.
     */
    public final Object scopeOrOwner;
    public final Object stateOrExecutor;
    public final Object firestoreOrResolution;
    public final Object databaseOrCropRect;
    public final Object contextOrListener;
    public final Object stateOrRotation;
    public final Object stateOrMatrix;

    public BarcodeAnalyzer(a5.e_2 scope, x0.U_2 registryState, FirebaseFirestore db,
                     AppDatabase database, Context ctx,
                     x0.U_2 analysisTextState, x0.U_2 authToken) {
        this.scopeOrOwner = scope;
        this.stateOrExecutor = registryState;
        this.firestoreOrResolution = db;
        this.databaseOrCropRect = database;
        this.contextOrListener = ctx;
        this.stateOrRotation = analysisTextState;
        this.stateOrMatrix = authToken;
    }

    @Override
    public void a(x.h0_2 imageProxy) {
        a5.e_2 scope = (a5.e_2) scopeOrOwner;
        x0.U_2 registryState = (x0.U_2) stateOrExecutor;
        FirebaseFirestore db = (FirebaseFirestore) firestoreOrResolution;
        AppDatabase database = (AppDatabase) databaseOrCropRect;
        Context ctx = (Context) contextOrListener;
        x0.U_2 analysisTextState = (x0.U_2) stateOrRotation;
        x0.U_2 authToken = (x0.U_2) stateOrMatrix;
        // Only the first plane is read. get() consumes every remaining byte into the array.
        ByteBuffer byteBuffer = imageProxy.b.c()[0].c();
        byte[] byteArray = new byte[byteBuffer.remaining()];
        byteBuffer.get(byteArray);
        int width = imageProxy.f;
        int height = imageProxy.W;
        h4.d_2 inputImage = new h4.d_2(byteArray, width, height, width, height);
        h0.w_2 byteInput = new h0.w_2(new i4.e_2(inputImage), 1);
        try {
            // A new S2.i_2(21) is created for every frame.
            h0.w_2 scanResult = new S2.i_2(21).p(byteInput);
            // 아직 처리 중인 코드가 없고 인식된 텍스트가 20자 이상일 때만 조회
            if ((String) registryState.getValue() == null && ((String) scanResult.b).length() >= 20) {
                String barcodeText = (String) scanResult.b;
                V4.G_2.w(scope, null, null,
                    new LoadUserName(db, barcodeText, database, ctx, analysisTextState,
                        registryState, authToken, null),
                    3);
            }
        } catch (Exception e) {
            // 인식 실패는 무시
        } finally {
            // This runs in finally, so every frame is closed on success and on failure.
            imageProxy.close();
        }
    }

    @Override
    public Object c(I1.i_2 image) {
        x.H_2 owner = (x.H_2) scopeOrOwner;
        // The fields map to the second constructor: resolution came in as stateOrRotation, the
        // target resolution as firestoreOrResolution.
        x.W_2 resolution = (x.W_2) stateOrRotation;
        Matrix matrix = (Matrix) stateOrMatrix;
        Rect cropRect = (Rect) databaseOrCropRect;
        x.B_2 listener = (x.B_2) contextOrListener;
        x.W_2 targetResolution = (x.W_2) firestoreOrResolution;
        x.G_2 analyzerTask = new x.G_2(owner, resolution, matrix, targetResolution, cropRect, listener, image);
        ExecutorService tmpExecutor = (ExecutorService) stateOrExecutor;
        // The work runs on the executor. The label below is returned without waiting.
        tmpExecutor.execute(analyzerTask);
        return "analyzeImage";
    }

    public BarcodeAnalyzer(x.H_2 owner, ExecutorService executor, x.W_2 resolution, Matrix matrix,
                     x.W_2 targetResolution, Rect cropRect, x.B_2 listener) {
        this.scopeOrOwner = owner;
        this.stateOrExecutor = executor;
        this.stateOrRotation = resolution;
        this.stateOrMatrix = matrix;
        this.firestoreOrResolution = targetResolution;
        this.databaseOrCropRect = cropRect;
        this.contextOrListener = listener;
    }
}
