// Stand-in for Play services tasks: every Task is complete when made; its listeners run on the main looper
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T> internal constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    /**
     * A failed task throws a plain RuntimeException here, while Play services throws its subclass
     * RuntimeExecutionException.
     */
    val result: T?
        get() = if (exception != null) throw RuntimeException(exception) else value

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> =
        post { if (exception == null) listener.onSuccess(value as T) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = post { exception?.let(listener::onFailure) }

    private fun post(block: () -> Unit): Task<T> {
        Handler(Looper.getMainLooper()).post(block)
        return this
    }
}

object Tasks {
    @JvmStatic
    fun <T> forResult(value: T?): Task<T> = Task(value, null)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

fun interface Continuation<T, R> {
    fun then(task: Task<T>): R?
}
