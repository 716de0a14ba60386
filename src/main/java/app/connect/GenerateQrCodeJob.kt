package app.connect

import androidx.compose.runtime.MutableState
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/**
 * Shows my display name (the local me-row's, else the one in my document, else empty) and makes sure
 * the me-row exists, so that a later name change has a row to rename.
 */
class GenerateQrCodeJob(
    private val database: AppDatabase,
    private val firestore: FirebaseFirestore,
    private val uid: String,
    private val nameState: MutableState<String?>,
) {
    suspend fun run() {
        val name = database.userRepository().getCurrentUser()?.name
            ?: firestore.collection("users").document(uid).get().await().get("name", String::class.java)
            ?: ""
        upsertPin(database, uid, name)
        nameState.value = name
    }
}
