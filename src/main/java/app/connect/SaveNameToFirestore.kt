/*
 * Writes the name in nameState for the uid in uidState, first to the local user repository and
 * then to the users collection.
 */
package app.connect

import androidx.compose.runtime.MutableState
import com.dev.youandme.data.AppDatabase
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

class SaveNameToFirestore(
    private val database: AppDatabase,
    private val firestore: FirebaseFirestore,
    private val uidState: MutableState<String?>,
    private val nameState: MutableState<String?>
) {
    suspend fun run(): Task<Void> {
        // A null uid throws here before either write is made.
        database.userRepository().updateName(uidState.value!!, nameState.value)

        // Merge leaves the document's other fields unchanged and writes only name, which may be
        // null; the caller gets back the Task.
        return firestore.collection("users")
            .document(uidState.value!!)
            .set(hashMapOf("name" to nameState.value), SetOptions.merge())
    }
}
