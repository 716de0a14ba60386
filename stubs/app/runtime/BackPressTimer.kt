// Stand-in for the Compose runtime's long state (MutableLongState), as the back-press handler reads it.
package app.runtime

/** The time of the last back press (ms), a state like any other. */
class BackPressTimer(initial: Long = 0L) : x0.b0_2<Long>(initial) {
    fun lastPressedAt(): Long = value

    fun setLastPressedAt(time: Long) {
        value = time
    }
}
