// Stand-in for Compose UI graphics under minified names: colours as packed Longs, SolidColor, TransformOrigin, the graphics layer scope, ImageBitmap.
package Q0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Shape

/** Color constants (sRGB argb shl 32; Unspecified = 16L) and copy(alpha). */
object t_2 {
    @JvmField val b = K_2.d(0xFF000000L) // Black
    @JvmField val c = K_2.d(0xFF888888L) // Gray
    @JvmField val d = K_2.d(0xFFCCCCCCL) // LightGray
    @JvmField val e = K_2.d(0xFFFFFFFFL) // White
    @JvmField val f = K_2.d(0xFFFF0000L) // Red
    @JvmField val h = 0L // Transparent
    @JvmField val i = 16L // Unspecified

    /** The colour with its alpha replaced. */
    @JvmStatic fun b(alpha: Float, color: Long): Long {
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
        return (color and 0x00ffffff00000000L) or (a shl 56)
    }
}

object K_2 {
    /** RectangleShape. */
    @JvmField val a = Shape(0f)

    /** Color(0xAARRGGBB). */
    @JvmStatic fun d(argb: Long): Long = (argb and 0xffffffffL) shl 32
}

/** SolidColor brush. */
data class Q_2(val value: Long)

object S_2 {
    /** TransformOrigin.Center: x and y fractions 0.5 packed like an Offset. */
    @JvmField val b = P0.c_2.of(0.5f, 0.5f)
}

/** GraphicsLayerScope that records what a layer block sets; the host copies the values onto its view. */
class M_2 {
    @JvmField var translationY = 0f
    @JvmField var scale = 1f
    @JvmField var shadowElevation = 0f

    fun l(value: Float) {
        translationY = value
    }

    fun e(value: Float) {
        scale = value
    }

    fun h(value: Float) {
        shadowElevation = value
    }
}

/** ImageBitmap over an Android bitmap; equal when the bitmap is the same object. */
class g_2(@JvmField val bitmap: Bitmap) {
    override fun equals(other: Any?) = other is g_2 && other.bitmap === bitmap
    override fun hashCode() = System.identityHashCode(bitmap)
}
