package app.shared

import androidx.compose.runtime.MutableState

/**
 * Click action over one state, picked by kind: 1 flips a Boolean, 2 clears the open panel (null),
 * 5 opens the partner sheet (true); 3, 4 and 6 close the sheet and 8, 9 close a dialog (false).
 */
class StateAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            1 -> state.value = !(state.value as Boolean)
            2 -> state.value = null
            5 -> state.value = true
            else -> state.value = false
        }
    }
}
