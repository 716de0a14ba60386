package app.connect

import androidx.compose.runtime.MutableState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.awaitCancellation

suspend fun listenRecentPins(
    selectedPin: MutableState<String?>,
    db: FirebaseFirestore,
    refreshPins: MutableState<Any?>,
) {
    // Listens only while "settings" is selected and a user is signed in.
    if (selectedPin.value != "settings") return

    val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return

    // Newest 100 entries, by time descending, until settings is left and the effect is cancelled.
    val registration = db.collection("users").document(uid).collection("access_logs")
        .orderBy("time", Query.Direction.DESCENDING)
        .limit(100)
        // the last argument selects the listener variant
        .addSnapshotListener(RecentPinsListener(refreshPins, 1))
    try { awaitCancellation() } finally { registration.remove() }
}
