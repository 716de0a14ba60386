/*
 * Runs the QR screen's startup sequence as one suspend call. It finds the signed-in user, puts the
 * uid and a bitmap built from it into Compose states, then runs the QR generation and status
 * update jobs on the IO dispatcher. Any exception sets a failure status, and loadingState is
 * cleared whatever the outcome.
 */
package app.connect

import android.graphics.Bitmap
import android.util.Log
import androidx.compose.runtime.MutableState
import com.dev.youandme.data.AppDatabase
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LoadQrCodeJob(
    private val uidState: MutableState<String?>,
    private val bitmapState: MutableState<Bitmap?>,
    private val database: AppDatabase,
    private val firestore: FirebaseFirestore,
    private val nameState: MutableState<String?>,
    private val statusState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            delay(150L)

            val auth = Firebase.auth
            // When Firebase has no cached user, FetchCurrentUserJob runs on the IO dispatcher, and
            // a null result from it leads to the authentication failure status below.
            val user = auth.currentUser ?: withContext(Dispatchers.IO) { FetchCurrentUserJob(auth).run() }

            // Returning here still runs the finally block, so loading ends without uid or bitmap
            // being set.
            if (user == null) {
                statusState.value = "인증 실패"
                return
            }

            val uid = user.uid
            uidState.value = uid

            val bitmap = withContext(Dispatchers.Default) { LoadBitmapJob(uid).run() }
            bitmapState.value = bitmap

            withContext(Dispatchers.IO) { GenerateQrCodeJob(database, firestore, uid, nameState).run() }

            withContext(Dispatchers.IO) { UpdateQrStatusJob(firestore, uid).run() }!!

        } catch (e: Exception) {
            statusState.value = "QR 생성 실패"
            Log.e("QrGenerateScreen", "Error", e)
        } finally {
            loadingState.value = false
        }
    }
}
