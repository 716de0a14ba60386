package app.connect

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Handles one scanned code. The code is held in scannedUid, which stops further scans. A partner
 * already registered gets a toast and scanning resumes; a new one has its name read from its
 * document and the registration dialog opens.
 */
class LoadUserName(
    private val firestore: FirebaseFirestore,
    private val code: String,
    private val database: AppDatabase,
    private val context: Context,
    private val nameState: MutableState<Any?>,
    private val scannedUid: MutableState<Any?>,
    private val showDialog: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Frames are decoded on the camera thread, so several may have launched before the first
        // one takes the lock here.
        if (scannedUid.value != null) return
        scannedUid.value = code
        val known = withContext(Dispatchers.IO) {
            database.userRepository().observeOtherUsers().first().any { it.uid == code }
        }
        if (known) {
            withContext(Dispatchers.Main, DuplicateUserToast(context, null) as suspend CoroutineScope.() -> Any?)
            scannedUid.value = null
            return
        }
        nameState.value = try {
            firestore.collection("users").document(code).get().await().get("name", String::class.java) ?: ""
        } catch (e: Exception) {
            ""
        }
        showDialog.value = true
    }
}
