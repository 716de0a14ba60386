package app.connect

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions

/** Makes sure my document exists for whoever scans my code; a merge keeps its fields. */
class UpdateQrStatusJob(
    private val firestore: FirebaseFirestore,
    private val uid: String,
) {
    fun run(): Task<Void> = firestore.collection("users").document(uid).set(hashMapOf(), SetOptions.merge())
}
