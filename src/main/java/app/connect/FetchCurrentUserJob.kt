package app.connect

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

/** Signs in anonymously and returns the user, or null when sign-in gives none. */
class FetchCurrentUserJob(private val auth: FirebaseAuth) {
    suspend fun run(): FirebaseUser? = auth.signInAnonymously().await().user
}
