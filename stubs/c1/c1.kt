// Stand-in for Compose UI's pointerInput modifier and PointerInputChange under their minified names, with a long-press drag driver.
package c1

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.PointerInputElement
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.ceil

/** PointerInputChange: [c] is the packed position local to the node; `a()` consumes it. */
class r_2(@JvmField val c: Long) {
    @JvmField var consumed = false
    fun a() {
        consumed = true
    }
}

object y_2 {
    /** pointerInput(key, block): the block is a suspend PointerInputScope.() -> Unit, invoked as (scope, continuation). */
    @JvmStatic fun a(m: Modifier, key: Any?, block: (Any?, Any?) -> Any?): Modifier =
        m.then(Modifier.Of(PointerInputElement(key, block)))

    /**
     * A long press at [start] (packed offset local to the node), then a vertical drag by [dy] px in
     * steps of at most 20 px, then release: runs the element's block on a fresh scope and fires the
     * callbacks it registered. Each move and the release come one a frame, posted on the main looper
     * after the recomposition and layout that the event before caused.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drag(element: PointerInputElement, start: Long, dy: Float) {
        val scope = PointerInputScope()
        element.block(scope, Continuation<Any?>(EmptyCoroutineContext) { it.getOrThrow() })
        (scope.onDragStart as ((Any?) -> Any?)? ?: return)(P0.c_2(start))
        val steps = maxOf(1, ceil(abs(dy) / 20f).toInt())
        val x = P0.c_2.d(start)
        var y = P0.c_2.e(start)
        val handler = Handler(Looper.getMainLooper())
        var step = 0
        fun next() {
            if (step++ == steps) {
                (scope.onDragEnd as () -> Any?)()
                return
            }
            y += dy / steps
            (scope.onDrag as (Any?, Any?) -> Any?)(r_2(P0.c_2.of(x, y)), P0.c_2(P0.c_2.of(0f, dy / steps)))
            handler.post(::next)
        }
        handler.post(::next)
    }
}
