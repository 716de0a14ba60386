/*
 * Clears pendingUid after 2.5 seconds; does nothing when it is already null.
 */
package app.connect

import androidx.compose.runtime.MutableState

suspend fun resetAfterDelay(pendingUid: MutableState<String?>) {
    if (pendingUid.value != null) {
        kotlinx.coroutines.delay(2500L)
        pendingUid.value = null
    }
}
