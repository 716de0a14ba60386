// Stand-in for Compose UI's materialize, zIndex and Alignment under their minified names.
package J0

import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexElement

object a_2 {
    /** materializeModifier: no composed elements exist, so the chain is already final. */
    @JvmStatic fun d(m: Modifier, c: x0.o_2): Modifier = m

    /** zIndex. */
    @JvmStatic fun e(m: Modifier, z: Float): Modifier = m.then(Modifier.Of(ZIndexElement(z)))
}

/**
 * Alignment as biases from -1 (start/top) to 1 (end/bottom); NaN where the value does not align
 * on that axis (a horizontal or vertical alignment). The host maps them to Gravity.
 */
data class b_2(val horizontal: Float, val vertical: Float) {
    companion object {
        @JvmField val a = b_2(-1f, -1f) // TopStart
        @JvmField val b = b_2(0f, -1f) // TopCenter
        @JvmField val e = b_2(0f, 0f) // Center
        @JvmField val X = b_2(0f, 1f) // BottomCenter
        @JvmField val Z = b_2(Float.NaN, -1f) // Top
        @JvmField val a0 = b_2(Float.NaN, 0f) // CenterVertically
        @JvmField val c0 = b_2(-1f, Float.NaN) // Start
        @JvmField val d0 = b_2(0f, Float.NaN) // CenterHorizontally
    }
}
