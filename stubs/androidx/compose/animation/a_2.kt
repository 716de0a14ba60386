// Stand-in for Compose animation's AnimatedVisibility and its enter/exit transitions: no animation, the content shows while visible.
package androidx.compose.animation

import androidx.compose.ui.Modifier
import i1.j_2

/** An enter transition: inert parts; `a` is `plus`. */
class EnterTransition(val parts: List<Any?>) {
    fun a(other: EnterTransition) = EnterTransition(parts + other.parts)
}

/** An exit transition: inert parts; `a` is `plus`. */
class ExitTransition(val parts: List<Any?>) {
    fun a(other: ExitTransition) = ExitTransition(parts + other.parts)
}

/** The scope handed to the content. */
private val VisibilityScope = object : Y.w_2 {}

object a_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content): content composed only while [visible]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
          content: Function3<*, *, *, *>, c: x0.o_2, changed: Int, default: Int) {
        j_2.emit(c, "animated", modifier ?: Modifier, mapOf("visible" to visible)) {
            c.Q(if (visible) 1 else 0)
            if (visible) (content as Function3<Any?, Any?, Any?, Any?>).invoke(VisibilityScope, c, 0)
            c.p(false)
        }
    }
}
