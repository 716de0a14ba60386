// Stand-in for the Compose runtime's long state (MutableLongState, mutableLongStateOf).
package androidx.compose.runtime

/** A Long state like any other, read and written as [longValue]. */
class MutableLongState(initial: Long) : x0.b0_2<Long>(initial) {
    var longValue: Long
        get() = value
        set(value) {
            this.value = value
        }
}

fun mutableLongStateOf(value: Long) = MutableLongState(value)
