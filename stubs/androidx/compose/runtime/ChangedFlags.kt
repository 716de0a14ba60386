// Stand-in for the Compose runtime's updateChangedFlags and the MutableState type (the x0 state stand-in).
@file:JvmName("ChangedFlags")

package androidx.compose.runtime

/** Adjusts restarted callers' changed flags; nothing skips in this runtime (x0.o_2.x() is false), so they stay as given. */
fun updateChangedFlags(flags: Int): Int = flags

/** A state that composition reads and writes; x0.b0_2 implements it. */
interface MutableState<out T> {
    var value: @UnsafeVariance T
}
