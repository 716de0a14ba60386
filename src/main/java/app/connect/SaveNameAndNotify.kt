/*
 * Saves the edited name through SaveNameToFirestore on the IO dispatcher, then shows a short
 * confirmation toast.
 */
package app.connect

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNameAndNotify(
    private val context: Context,
    private val database: AppDatabase,
    private val firestore: FirebaseFirestore,
    private val uidState: MutableState<String?>,
    private val nameState: MutableState<String?>
) {
    suspend fun run() {
        withContext(Dispatchers.IO) { SaveNameToFirestore(database, firestore, uidState, nameState).run() }
        // The toast is shown after the IO block returns, on the caller's dispatcher. The Task
        // returned by the save is not awaited, so the toast follows the start of the write, not
        // its completion.
        Toast.makeText(context, "이름이 저장되었습니다.", Toast.LENGTH_SHORT).show()
    }
}
