/*
 * Builds the my-QR panel. Five remembered states hold the uid, the bitmap, the name, the status
 * text and the loading flag. A one-time LoadQrCodeJob fills these states, and the composables
 * below read them. The layout is an outer column with the top bar and its back button. Inside it,
 * a padded column holds the QR card, an optional status line, the name card and the close button.
 * The name card gets the same name and uid states as the job, so it sees the values the job loads.
 */
package app.location.panel

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.connect.IconStyles
import app.connect.LoadQrCodeJob
import app.connect.QrGenerateContent
import app.location.share.ScanScreenLambda
import app.shared.NavigationIconContent
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import u0.N0_2
import u0.q1_2

object ActionPanels {
    /**
     * My QR panel: signs in and draws the QR code of my uid (LoadQrCodeJob), shows it with the hint,
     * then the card where I set my display name, and a close button. A failure shows its status text.
     */
    @JvmStatic
    fun ActionPanel(onBack: () -> Any?, onClose: () -> Any?, composer: x0.o_2, changed: Int) {
        val context = composer.k(LocalContext) as Context
        val policy = x0.O_2.f
        // The panel's states live as long as the panel is shown.
        composer.Q(-1391337421)
        val uidState: MutableState<String?> = x0.remember(composer) { x0.d_2.M<String?>(null, policy) }
        val bitmapState: MutableState<Bitmap?> = x0.remember(composer) { x0.d_2.M<Bitmap?>(null, policy) }
        val nameState: MutableState<String> = x0.remember(composer) { x0.d_2.M("", policy) }
        val statusState: MutableState<String?> = x0.remember(composer) { x0.d_2.M<String?>(null, policy) }
        // loadingState starts true, so the QR card stays hidden until the job sets it to false.
        val loadingState: MutableState<Boolean> = x0.remember(composer) { x0.d_2.M(true, policy) }
        composer.p(false)
        val database = AppDatabase.getInstance(context)
        val firestore = FirebaseFirestore.getInstance()
        // The QR code is made once, when the panel opens.
        composer.Q(-1391324988)
        // The job is built once with the states above, so a redraw does not create a second
        // LoadQrCodeJob. Unit is passed with the block and never changes between redraws.
        val load: suspend CoroutineScope.() -> Unit = x0.remember(composer) {
            val job = LoadQrCodeJob(uidState, bitmapState, database, firestore, nameState, statusState, loadingState)
            val block: suspend CoroutineScope.() -> Unit = { job.run() }
            block
        }
        composer.p(false)
        x0.d_2.e(load, Unit, composer)

        // Outer column: the top bar, then the padded content.
        val modifier = Modifier
        val fillMaxSize = androidx.compose.foundation.layout.c_2.b
        val outerModifier = androidx.compose.foundation.a_2.a(fillMaxSize, Q0.t_2.e, Q0.K_2.a)
        val outerPolicy = f0.s_2.a(f0.k_2.c, J0.b_2.c0, composer, 0)
        val outerKeyHash = composer.P
        val outerLocals = composer.m()
        val outerMaterialized = J0.a_2.d(outerModifier, composer)
        // nodeFactory and the four setter values fetched here are reused for the inner column
        // below.
        val nodeFactory = i1.j_2.b
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        val setMeasurePolicy = i1.j_2.f
        x0.d_2.T(setMeasurePolicy, outerPolicy, composer)
        val setLocals = i1.j_2.e
        x0.d_2.T(setLocals, outerLocals, composer)
        val setKeyHash = i1.j_2.g
        if (composer.O || composer.G() != outerKeyHash) {
            C.m_2.r(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = i1.j_2.d
        x0.d_2.T(setModifier, outerMaterialized, composer)
        u0.p_2.b(IconStyles.myQrCodeTitle, null, F0.h_2.b(-1034618377, NavigationIconContent(onBack, 0), composer), null,
            0.0f, null, null, composer, 390, 250)

        // Inner column: QR card and hint, status, name card, close button.
        val innerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 24f)
        // The inner column repeats the outer column's node sequence with its own measure policy,
        // locals and key hash.
        val innerPolicy = f0.s_2.a(f0.k_2.c, J0.b_2.d0, composer, 48)
        val innerKeyHash = composer.P
        val innerLocals = composer.m()
        val innerMaterialized = J0.a_2.d(innerModifier, composer)
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        x0.d_2.T(setMeasurePolicy, innerPolicy, composer)
        x0.d_2.T(setLocals, innerLocals, composer)
        if (composer.O || composer.G() != innerKeyHash) {
            C.m_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        x0.d_2.T(setModifier, innerMaterialized, composer)
        // The QR card shows once loading is over; ScanScreenLambda kind 3 draws it only with a bitmap.
        androidx.compose.animation.a_2.c(!loadingState.value, null, null, null, null,
            F0.h_2.b(-1553172151, ScanScreenLambda(bitmapState, 3), composer), composer, 196608, 30)
        // status is read once into a local, so the check and the text see the same value. A null
        // status adds no text line.
        val status = statusState.value
        composer.Q(-1391280114)
        if (status != null) {
            q1_2.b(status, androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 8f, 1), Q0.t_2.f, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131064)
        }
        composer.p(false)
        // The gaps are 24 above the name card and 16 above the close button.
        f0.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 24f), composer)
        // The name card gets nameState and uidState, the same objects LoadQrCodeJob writes. It is
        // built fresh on each draw, while the job is built once.
        val nameCard = QrGenerateContent(composer.scope, context, database, firestore, nameState, uidState)
        N0_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), null, null, null, null,
            F0.h_2.b(1288364190, nameCard, composer), composer, 196614, 30)
        f0.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 16f), composer)
        N0_2.b(onClose, androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), false, null, null, null, null, null, null,
            IconStyles.close, composer, 805306416, 508)
        composer.p(true)
        composer.p(true)
    }
}
