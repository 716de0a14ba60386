// Stand-in for Compose foundation's layout modifiers (padding, size, fill, width, align) under their minified names.
package androidx.compose.foundation.layout

import androidx.compose.ui.AlignElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.PaddingElement
import androidx.compose.ui.SizeElement

/** PaddingValues in dp. */
data class PaddingValues(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** BoxScope: `a` is its instance, `a(m, alignment)` aligns a child in the box. */
object a_2 {
    val a: a_2 get() = this
    fun a(m: Modifier, alignment: J0.b_2): Modifier = m.then(Modifier.Of(AlignElement(alignment)))
}

/** padding; in the masked forms a set bit i means argument i (after the receiver) is the default 0. */
object b_2 {
    @JvmStatic fun e(m: Modifier, p: PaddingValues): Modifier = i(m, p.start, p.top, p.end, p.bottom, 0)
    @JvmStatic fun f(m: Modifier, all: Float): Modifier = i(m, all, all, all, all, 0)
    @JvmStatic fun g(m: Modifier, horizontal: Float, vertical: Float): Modifier = i(m, horizontal, vertical, horizontal, vertical, 0)
    @JvmStatic fun h(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier {
        val h = if (mask and 1 != 0) 0f else horizontal
        val v = if (mask and 2 != 0) 0f else vertical
        return i(m, h, v, h, v, 0)
    }
    @JvmStatic fun i(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        m.then(Modifier.Of(PaddingElement(
            if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)))
}

/** Sizes in dp: fillMaxSize `b`, fillMaxWidth `c`, height `d`, size `i`, width `l` (on the empty modifier). */
object c_2 {
    @JvmField val b: Modifier = Modifier.Of(SizeElement(fillWidth = 1f, fillHeight = 1f))
    @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.then(Modifier.Of(SizeElement(fillWidth = fraction)))
    @JvmStatic fun d(m: Modifier, height: Float): Modifier = m.then(Modifier.Of(SizeElement(height = height)))
    @JvmStatic fun i(m: Modifier, size: Float): Modifier = m.then(Modifier.Of(SizeElement(size, size)))
    @JvmStatic fun l(width: Float): Modifier = Modifier.width(width)
}

fun Modifier.width(width: Float): Modifier = then(Modifier.Of(SizeElement(width = width)))
