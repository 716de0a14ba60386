// Stand-in for Compose UI's graphicsLayer modifier and its Shape values (rounded corners, circle, rectangle).
package androidx.compose.ui.graphics

import androidx.compose.ui.GraphicsLayerElement
import androidx.compose.ui.Modifier

object a_2 {
    /** graphicsLayer: the host runs [block] on a Q0.M_2 and copies its values onto the view. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(m: Modifier, block: Function1<*, *>): Modifier =
        m.then(Modifier.Of(GraphicsLayerElement(block as (Any?) -> Unit)))
}

/** A shape with rounded corners of [radius] dp, or [radius] percent of the shorter side when [percent]. */
data class Shape(val radius: Float, val percent: Boolean = false)
