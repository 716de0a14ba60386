// Stand-in for Compose UI's Modifier: an immutable chain of data-class elements that the host view reads.
package androidx.compose.ui

interface Modifier {
    /** The elements of this chain, outermost first. */
    val elements: List<Any> get() = emptyList()

    fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else Chain(elements + other.elements)

    /** The empty modifier, start of every chain. */
    companion object : Modifier {
        override fun toString() = "Modifier"
    }

    private data class Chain(override val elements: List<Any>) : Modifier

    /** Wraps one element as a modifier. */
    data class Of(val element: Any) : Modifier {
        override val elements: List<Any> get() = listOf(element)
    }
}

// Elements the host view reads (dp as Float; NaN = not set; colours as packed Long, 16L = Unspecified).
data class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float)
data class SizeElement(val width: Float = Float.NaN, val height: Float = Float.NaN, val fillWidth: Float = 0f, val fillHeight: Float = 0f)
data class WeightElement(val weight: Float)
data class AlignElement(val alignment: Any?)
data class ZIndexElement(val z: Float)
data class BackgroundElement(val color: Long, val shape: Any?)
data class ClipElement(val shape: Any?)
/** clickable: [onClick] runs on a tap when [enabled]. Lambdas compare by identity. */
class ClickableElement(val enabled: Boolean, val onClick: () -> Unit)
/** onGloballyPositioned: the host calls [onPositioned] after each layout with the node's coordinates (g1.p_2). */
class PositionedElement(val onPositioned: (Any?) -> Unit)
/** graphicsLayer: the host runs [block] on a recording layer scope and copies its values onto the view. */
class GraphicsLayerElement(val block: (Any?) -> Unit)
/** pointerInput(key, block): [block] is a suspend PointerInputScope.() -> Unit, invoked as (scope, continuation). */
class PointerInputElement(val key: Any?, val block: (Any?, Any?) -> Any?)
