/*
 * Decodes barcodes from camera frames and starts a name lookup for a new code. a() copies the
 * bytes of the frame's first plane and wraps them as a full-frame luminance image of the frame's
 * width and height. It then binarizes the image and decodes it with ZXing's MultiFormatReader.
 * LoadUserName is launched in the given scope only while scannedUid holds null and the decoded
 * text has at least 20 characters, and it receives the Firestore, database, context and all three
 * states. Decode errors are ignored, and the frame is closed whether decoding succeeds or not.
 */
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
    public final Object scope;
    public final Object scannedUid;
    public final Object firestore;
    public final Object database;
    public final Object context;
    public final Object nameState;
    public final Object showDialog;

    public BarcodeAnalyzer(CoroutineScope scope, MutableState scannedUid, FirebaseFirestore db,
                     AppDatabase database, Context ctx,
                     MutableState nameState, MutableState showDialog) {
        this.scope = scope;
        this.scannedUid = scannedUid;
        this.firestore = db;
        this.database = database;
        this.context = ctx;
        this.nameState = nameState;
        this.showDialog = showDialog;
    }

    @Override
    public void a(x.h0_2 imageProxy) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        MutableState scannedUid = (MutableState) this.scannedUid;
        FirebaseFirestore db = (FirebaseFirestore) this.firestore;
        AppDatabase database = (AppDatabase) this.database;
        Context ctx = (Context) this.context;
        MutableState nameState = (MutableState) this.nameState;
        MutableState showDialog = (MutableState) this.showDialog;
        // Only plane 0 is read, and its bytes go to a luminance source, so each byte is taken as
        // the brightness of one pixel in row order.
        ByteBuffer byteBuffer = imageProxy.b.c()[0].c();
        // remaining() sizes the copy to the unread bytes, and get() then moves the buffer position
        // to its end.
        byte[] byteArray = new byte[byteBuffer.remaining()];
        byteBuffer.get(byteArray);
        int width = imageProxy.f;
        int height = imageProxy.W;
        // The crop starts at 0,0 and spans the whole frame, and false leaves the image unmirrored.
        PlanarYUVLuminanceSource inputImage = new PlanarYUVLuminanceSource(byteArray, width, height, 0, 0, width, height, false);
        BinaryBitmap byteInput = new BinaryBitmap(new HybridBinarizer(inputImage));
        try {
            // A new reader is created for every frame.
            Result scanResult = new MultiFormatReader().decode(byteInput);
            // 아직 처리 중인 코드가 없고 인식된 텍스트가 20자 이상일 때만 조회
            if (scannedUid.getValue() == null && scanResult.getText().length() >= 20) {
                String barcodeText = scanResult.getText();
                // launch returns at once and the lookup runs later in scope, which keeps its own
                // context because EmptyCoroutineContext adds nothing.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new LoadUserName(db, barcodeText, database, ctx, nameState,
                        scannedUid, showDialog)
                    );
            }
        } catch (Exception e) {
            // 인식 실패는 무시
        } finally {
            // close runs in finally, so the frame is released even when decode throws because no
            // code was found.
            imageProxy.close();
        }
    }
}
