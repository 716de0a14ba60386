// Stand-in for Compose UI's measure and layout types (MeasurePolicy, MeasureScope, Placeable, LayoutCoordinates...) under their minified names.
package g1

import android.view.View

/** MeasurePolicy. */
interface F_2 {
    fun d(scope: H_2, measurables: List<*>, constraints: Long): G_2
}

/** MeasureScope: `j0` is layout(width, height, alignmentLines, placementBlock). */
interface H_2 {
    fun j0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): G_2
}

/** MeasureResult. */
interface G_2

/** Measurable: `a` measures with packed constraints (D1.a_2). */
interface E_2 {
    fun a(constraints: Long): O_2
}

/** Placeable: width `a_3`, height `b`. */
open class O_2(@JvmField val a_3: Int, @JvmField val b: Int)

/** PlacementScope: place `f`, placeRelative `d` and placeRelativeWithLayer `g` all put the placeable at (x, y). */
abstract class N_2 {
    abstract fun place(p: O_2, x: Int, y: Int)

    companion object {
        @JvmStatic fun f(s: N_2, p: O_2, x: Int, y: Int) = s.place(p, x, y)
        @JvmStatic fun d(s: N_2, p: O_2, x: Int, y: Int) = s.place(p, x, y)
        @JvmStatic fun g(s: N_2, p: O_2, x: Int, y: Int) = s.place(p, x, y)
    }
}

/**
 * LayoutCoordinates of a shown node's view: `J(offset)` maps a packed offset local to the view
 * into the window (localToRoot), `I()` is the size packed as width shl 32 or height.
 */
open class p_2(@JvmField val view: View) {
    fun J(local: Long): Long {
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        return P0.c_2.of(xy[0] + P0.c_2.d(local), xy[1] + P0.c_2.e(local))
    }

    fun I(): Long = (view.width.toLong() shl 32) or view.height.toLong()
}

/** ContentScale; `a` is Fit. */
data class i_2(val name: String) {
    companion object {
        @JvmField val a = i_2("Fit")
    }
}
