// Stand-in for Compose UI's ImageVector.Builder, PathBuilder and fill type under their minified names.
package W0

import androidx.compose.ui.graphics.vector.ImageVector


/** ImageVector.Builder; mask bit 5 and 6 default the tint (Unspecified) and blend mode. */
class e_2(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    tint: Long,
    blendMode: Int,
    private val autoMirror: Boolean,
    mask: Int
) {
    private val tint = if (mask and 32 != 0) 16L else tint
    private val paths = ArrayList<Pair<List<PathNode>, Any?>>()

    /** build. */
    fun b() = ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, autoMirror, paths.toList())

    companion object {
        /** addPath(nodes, fill). */
        @JvmStatic fun a(builder: e_2, nodes: List<PathNode>, fill: Any?) {
            builder.paths.add(nodes.toList() to fill)
        }
    }
}

/** One path command: its PathBuilder letter (see g_2) and arguments. */
class PathNode(val command: Char, vararg val args: Float)

/** PathBuilder; the letters are its methods in alphabetical order. [a] is the node list. */
class g_2(unused: Int) {
    @JvmField val a = ArrayList<PathNode>()

    private fun add(command: Char, vararg args: Float) {
        a.add(PathNode(command, *args))
    }

    fun a() = add('a') // close
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('b', x1, y1, x2, y2, x3, y3) // curveTo
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('c', x1, y1, x2, y2, x3, y3) // curveToRelative
    fun d(x: Float) = add('d', x) // horizontalLineTo
    fun e(dx: Float) = add('e', dx) // horizontalLineToRelative
    fun f(x: Float, y: Float) = add('f', x, y) // lineTo
    fun g(dx: Float, dy: Float) = add('g', dx, dy) // lineToRelative
    fun h(x: Float, y: Float) = add('h', x, y) // moveTo
    fun i(x1: Float, y1: Float, x2: Float, y2: Float) = add('i', x1, y1, x2, y2) // reflectiveCurveTo
    fun j(x1: Float, y1: Float, x2: Float, y2: Float) = add('j', x1, y1, x2, y2) // reflectiveCurveToRelative
    fun k(y: Float) = add('k', y) // verticalLineTo
    fun l(dy: Float) = add('l', dy) // verticalLineToRelative
}

/** Fill type; `a` is NonZero. */
object H_2 {
    @JvmField val a = 0
}
