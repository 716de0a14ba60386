// Stand-in for Firebase core: the Firebase entry object, FirebaseApp (keeps the app's Context) and Timestamp
package com.google.firebase

import android.content.Context
import java.util.Date

object Firebase

class FirebaseApp private constructor(internal val context: Context) {
    companion object {
        internal var app: FirebaseApp? = null

        /** Called once from the app's start, as Firebase's init provider does. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = FirebaseApp(context.applicationContext).also { app = it }
    }
}

data class Timestamp(val seconds: Long, val nanoseconds: Int) {
    fun toDate(): Date = Date(seconds * 1000 + nanoseconds / 1_000_000)

    companion object {
        @JvmStatic
        fun now(): Timestamp = System.currentTimeMillis().let { Timestamp(it.floorDiv(1000L), (it.mod(1000L) * 1_000_000).toInt()) }
    }
}
