package app.connect;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.compose.runtime.MutableState;
import com.dev.youandme.data.AppDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

// 카메라 프레임 분석: 바코드 인식 또는 분석 작업을 실행기로 전달
public final class BarcodeAnalyzer implements x.B_2 {

    /**
     * The fields are untyped; a() casts each back to the type the constructor took, so a field of
     * another type throws ClassCastException.
     */
    public final Object scopeOrOwner;
    public final Object stateOrExecutor;
    public final Object firestoreOrResolution;
    public final Object databaseOrCropRect;
    public final Object contextOrListener;
    public final Object stateOrRotation;
    public final Object stateOrMatrix;

    public BarcodeAnalyzer(CoroutineScope scope, MutableState registryState, FirebaseFirestore db,
                     AppDatabase database, Context ctx,
                     MutableState analysisTextState, MutableState authToken) {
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
        CoroutineScope scope = (CoroutineScope) scopeOrOwner;
        MutableState registryState = (MutableState) stateOrExecutor;
        FirebaseFirestore db = (FirebaseFirestore) firestoreOrResolution;
        AppDatabase database = (AppDatabase) databaseOrCropRect;
        Context ctx = (Context) contextOrListener;
        MutableState analysisTextState = (MutableState) stateOrRotation;
        MutableState authToken = (MutableState) stateOrMatrix;
        // Only the first plane is read. get() consumes every remaining byte into the array.
        ByteBuffer byteBuffer = imageProxy.b.c()[0].c();
        byte[] byteArray = new byte[byteBuffer.remaining()];
        byteBuffer.get(byteArray);
        int width = imageProxy.f;
        int height = imageProxy.W;
        PlanarYUVLuminanceSource inputImage = new PlanarYUVLuminanceSource(byteArray, width, height, 0, 0, width, height, false);
        BinaryBitmap byteInput = new BinaryBitmap(new HybridBinarizer(inputImage));
        try {
            // A new reader is created for every frame.
            Result scanResult = new MultiFormatReader().decode(byteInput);
            // 아직 처리 중인 코드가 없고 인식된 텍스트가 20자 이상일 때만 조회
            if ((String) registryState.getValue() == null && ((String) scanResult.getText()).length() >= 20) {
                String barcodeText = (String) scanResult.getText();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadUserName(db, barcodeText, database, ctx, analysisTextState,
                        registryState, authToken)
                    );
            }
        } catch (Exception e) {
            // 인식 실패는 무시
        } finally {
            // This runs in finally, so every frame is closed on success and on failure.
            imageProxy.close();
        }
    }
}
