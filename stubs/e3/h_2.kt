// Stand-in for Compose foundation's Image(painter, …) in lowered form: records an image node exposing the android Bitmap.
package e3

import androidx.compose.ui.Modifier
import i1.j_2

object h_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic
    fun a(painter: V0.a_2, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?,
          alpha: Float, colorFilter: Any?, c: x0.o_2, changed: Int, default: Int) {
        j_2.emit(c, "image", modifier ?: Modifier,
            mapOf("contentDescription" to contentDescription, "bitmap" to painter.image.bitmap))
    }
}
