package app.connect

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

/**
 * Listener of the lookups of me (kind 1, the only one the files use): each snapshot replaces the
 * state with the documents' fields, in query order. Errors leave the state as it was.
 */
class RecentPinsListener(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error == null && value != null) {
            state.value = value.documents.map { it.data }
        }
    }
}
