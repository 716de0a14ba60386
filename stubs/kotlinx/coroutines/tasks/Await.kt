// Stand-in for kotlinx-coroutines-play-services' Task.await (that jar needs the AAR-only Play tasks)
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

/** The stand-in's tasks are complete when made, so this returns the result or throws the failure at once. */
@Suppress("UNCHECKED_CAST", "RedundantSuspendModifier")
suspend fun <T> Task<T>.await(): T {
    exception?.let { throw it }
    return result as T
}
