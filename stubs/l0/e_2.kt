// Stand-in for Compose foundation's RoundedCornerShape and CircleShape under their minified name.
package l0

import androidx.compose.ui.graphics.Shape

object e_2 {
    /** CircleShape. */
    @JvmField val a = Shape(50f, true)

    /** RoundedCornerShape(radius dp). */
    @JvmStatic fun a(radius: Float) = Shape(radius)
}
