// Stand-in for Compose animation's transition values (fadeIn/fadeOut, scale, TransitionData) and AnimatedVisibilityScope: inert data.
package Y

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** AnimatedVisibilityScope. */
interface w_2

/** `c` fadeIn(), `d` fadeOut(): R8 dropped the alpha argument. */
object G_2 {
    @JvmStatic fun c(spec: Any?, mask: Int) = EnterTransition(listOf("fadeIn"))
    @JvmStatic fun d(spec: Any?, mask: Int) = ExitTransition(listOf("fadeOut"))
}

/** Scale(initial scale, transform origin, spec). */
data class S_2(val scale: Float, val origin: Long, val spec: Any?)

/** TransitionData(fade, slide, changeSize, scale, hold, effects, mask). */
data class X_2(val fade: Any?, val slide: Any?, val changeSize: Any?, val scale: S_2?, val hold: Boolean, val effects: Any?,
               val mask: Int)

/** EnterTransitionImpl. */
fun L_2(data: X_2) = EnterTransition(listOf(data))

/** ExitTransitionImpl. */
fun M_2(data: X_2) = ExitTransition(listOf(data))
