/*
 * Stores a callback argument into one shared MutableState, casting it by kind: Boolean for 0,
 * nullable String for 1, String for 2, 3 and any unlisted kind, and g1.p_2 for 4. For 5 it stores
 * a P0.d_2 built from a g1.p_2. A null passed to any kind except 1 fails its cast.
 */
package app.connect

import androidx.compose.runtime.MutableState

class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val flag = value as Boolean
                this.state.value = flag
            }
            1 -> {
                val text = value as String?
                this.state.value = text
            }
            2 -> {
                val text = value as String
                this.state.value = text
            }
            3 -> {
                val text = value as String
                this.state.value = text
            }
            4 -> {
                val coordinates = value as g1.p_2
                this.state.value = coordinates
            }
            5 -> {
                // Stores the bounds of the layout in root coordinates.
                val coordinates = value as g1.p_2
                val position: Long = coordinates.J(0L)
                // If P0.c_2.d gives 10, P0.c_2.e gives 20, and I() holds 100 in its high 32 bits
                // and 50 in its low 32 bits, the four values are 10, 20, 110 and 70.
                val bounds = P0.d_2(
                    P0.c_2.d(position),
                    P0.c_2.e(position),
                    P0.c_2.d(position) + (coordinates.I() shr 32).toInt(),
                    P0.c_2.e(position) + (coordinates.I() and 0xffffffffL).toInt()
                )
                this.state.value = bounds
            }
            else -> {
                val text = value as String
                this.state.value = text
            }
        }
    }
}
