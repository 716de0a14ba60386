// Stand-in for Firebase Auth: anonymous sign-in only; uid = -Dyouandme.uid, else generated once and kept in SharedPreferences
package com.google.firebase.auth

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

class FirebaseAuth private constructor() {
    private var signedIn: String? = null

    private fun prefs() = FirebaseApp.app?.context?.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE)

    /** Null until the first anonymous sign-in, which is remembered across runs like Firebase's own session. */
    val currentUser: FirebaseUser?
        get() = (System.getProperty("youandme.uid") ?: prefs()?.getString(KEY, null) ?: signedIn)?.let(::FirebaseUser)

    fun signInAnonymously(): Task<AuthResult> {
        val user = currentUser ?: FirebaseUser((1..28).map { CHARS.random() }.joinToString("")).also {
            signedIn = it.uid
            prefs()?.edit()?.putString(KEY, it.uid)?.apply()
        }
        return Tasks.forResult(AuthResult(user))
    }

    companion object {
        private const val KEY = "uid"
        private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser(val uid: String)

class AuthResult(val user: FirebaseUser?)

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
