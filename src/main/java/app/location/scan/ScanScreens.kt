/*
 * Runs the QR scanner panel. Remembered states hold the scanned uid, the partner's name, the
 * dialog flag and whether the camera permission is held. A CameraPermissionRequest gets the
 * launcher, whose callback stores the grant. While the permission is held, a CameraBinding
 * connects a BarcodeAnalyzer to an ImageAnalysis; the analyzer gets the same scan states. The box
 * draws the back arrow, a 250 aiming frame and the hint. The dialog reads and resets those same
 * states.
 */
package app.location.scan

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.camera.core.ImageAnalysis
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.connect.BarcodeAnalyzer
import app.connect.CameraPermissionRequest
import app.connect.ChipStyles
import app.connect.IconStyles
import app.connect.RegistrationScreen
import app.connect.ResetRegistrationFormAction
import app.location.share.ScreenLambda
import app.shared.NavigationIconContent
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import u0.N0_2

object ScanScreens {
    /**
     * The scanner: asks for the camera, feeds its frames to BarcodeAnalyzer while the panel is shown,
     * and opens the registration dialog for a new partner's code. Registering closes the panel.
     */
    @JvmStatic
    fun ScanPanel(onClose: () -> Any?, composer: x0.o_2, changed: Int) {
        val context = composer.k(LocalContext) as Context
        val policy = x0.O_2.f
        composer.Q(-702160528)
        val scannedUid: MutableState<String?> = x0.remember(composer) { x0.d_2.M<String?>(null, policy) }
        val nameState: MutableState<String> = x0.remember(composer) { x0.d_2.M("", policy) }
        val showDialog: MutableState<Boolean> = x0.remember(composer) { x0.d_2.M(false, policy) }
        val cameraPermission: MutableState<Boolean> = x0.remember(composer) {
            // The flag starts from the current grant, so a camera permission granted earlier lets
            // the binding be made on the first draw.
            x0.d_2.M(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED, policy)
        }
        // The launcher's callback writes the result into cameraPermission. A refusal leaves it
        // false, so no CameraBinding is made.
        val launcher: c.h_2 = x0.remember(composer) { c.h_2(context) { granted -> cameraPermission.value = granted } }
        composer.p(false)
        val database = AppDatabase.getInstance(context)
        val firestore = FirebaseFirestore.getInstance()
        val scope = composer.scope
        composer.Q(-702140119)
        val request = x0.remember(composer) { CameraPermissionRequest(launcher, cameraPermission, null) }
        composer.p(false)
        x0.d_2.e(request, Unit, composer)

        // The camera runs while the permission is held and the panel is shown.
        composer.Q(-702131556)
        if (cameraPermission.value) {
            // The analyzer shares scannedUid, nameState and showDialog with the dialog below, so
            // what it records is what the dialog shows and resets.
            x0.remember(composer) { CameraBinding(BarcodeAnalyzer(scope, scannedUid, firestore, database, context, nameState, showDialog)) }
        }
        composer.p(false)

        // Camera area: back arrow, the square to aim at and the hint.
        val modifier = Modifier
        val boxModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, Q0.t_2.b, Q0.K_2.a)
        val boxPolicy = f0.o_2.e(J0.b_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = J0.a_2.d(boxModifier, composer)
        composer.U()
        if (composer.O) {
            composer.l(i1.j_2.b)
        } else {
            composer.d0()
        }
        x0.d_2.T(i1.j_2.f, boxPolicy, composer)
        x0.d_2.T(i1.j_2.e, boxLocals, composer)
        if (composer.O || composer.G() != boxKeyHash) {
            C.m_2.r(boxKeyHash, composer, boxKeyHash, i1.j_2.g)
        }
        x0.d_2.T(i1.j_2.d, boxMaterialized, composer)
        val boxScope = androidx.compose.foundation.layout.a_2.a
        NavigationIconContent(onClose, 1).invoke(composer, 0)
        // The aiming square is 250 on each side with rounded corners of 16. It is drawn over the
        // camera area, and the hint sits below it with 80 of spacing under it.
        val frameModifier = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.c_2.i(boxScope.a(modifier, J0.b_2.e), 250f),
            Q0.t_2.b(0.2f, Q0.t_2.e),
            l0.e_2.a(16f),
        )
        f0.o_2.a(frameModifier, composer, 0)
        val hintModifier = androidx.compose.foundation.layout.b_2.i(boxScope.a(modifier, J0.b_2.X), 0.0f, 0.0f, 0.0f, 80f, 7)
        u0.a1_2.a(hintModifier, l0.e_2.a(8f), Q0.t_2.b(0.6f, Q0.t_2.b), 0L, 0.0f, 0.0f, null, IconStyles.qrScanHint,
            composer, 12582912, 120)

        // Registration of a new partner, once its code is read.
        composer.Q(-702098771)
        if (showDialog.value) {
            // Tapping outside the dialog and pressing the cancel button both run
            // ResetRegistrationFormAction on the same three states, with kinds 0 and 1.
            val onDismiss: () -> Any? = x0.remember(composer) { ResetRegistrationFormAction(showDialog, scannedUid, nameState, 0) }
            val cancelButton: (Any?, Any?) -> Any? = x0.remember(composer) {
                val reset = ResetRegistrationFormAction(showDialog, scannedUid, nameState, 1)
                val cancel = { c: Any?, _: Any? ->
                    N0_2.f(reset, null, false, null, null, null, null, null, null, ChipStyles.registerCancel, c as x0.o_2,
                        805306368, 510)
                }
                cancel
            }
            // Unlike dismiss and cancel, the confirm content is built on every draw, so it always
            // holds the current onClose and scope.
            val confirmButton = RegistrationScreen(onClose, scope, database, nameState, scannedUid, showDialog)
            androidx.compose.material3.AlertDialog(onDismiss, F0.h_2.b(-1908516133, confirmButton, composer), null,
                F0.h_2.b(-1908510053, cancelButton, composer), null, ChipStyles.registerUserTitle,
                F0.h_2.b(-1908504919, ScreenLambda(nameState, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1769520, 0, 16276)
        }
        composer.p(false)
        composer.p(true)
    }

    /** The camera feeding the analyzer, from when the panel keeps it until the panel leaves. */
    private class CameraBinding(private val analyzer: BarcodeAnalyzer) : RememberObserver {
        /**
         * Each binding owns its own ImageAnalysis. Once remembered, it also owns a single-thread
         * executor, so the analyzer handles frames one at a time.
         */
        private val camera = ImageAnalysis()
        private var executor: ExecutorService? = null

        /**
         * The executor is created here rather than in the constructor, so a binding that is never
         * remembered starts no thread.
         */
        override fun onRemembered() {
            val frames = Executors.newSingleThreadExecutor()
            executor = frames
            camera.setAnalyzer(frames, analyzer)
        }

        /**
         * The analyzer is detached before the executor shuts down. executor is still null only
         * when onRemembered never ran.
         */
        override fun onForgotten() {
            camera.clearAnalyzer()
            executor?.shutdown()
        }
    }
}
