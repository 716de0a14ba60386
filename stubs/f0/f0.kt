// Stand-in for Compose foundation's layout policies, Box, Spacer, Arrangement and scopes under their minified names.
package f0

import androidx.compose.ui.Modifier
import androidx.compose.ui.WeightElement
import i1.HostLayout
import i1.j_2

/** Arrangement along a column or row: the host maps [kind] to gravity on the main axis. */
data class k_2(val kind: String) {
    companion object {
        @JvmField val a = k_2("start")
        @JvmField val c = k_2("top")
        @JvmField val e = k_2("center")
    }
}

/** columnMeasurePolicy. */
object s_2 {
    @JvmStatic fun a(vertical: k_2, horizontal: J0.b_2, c: x0.o_2, changed: Int) = HostLayout("column", vertical, horizontal)
}

/** rowMeasurePolicy. */
object P_2 {
    @JvmStatic fun a(horizontal: k_2, vertical: J0.b_2, c: x0.o_2, changed: Int) = HostLayout("row", horizontal, vertical)
}

object o_2 {
    /** The box measure policy. */
    @JvmStatic fun e(alignment: J0.b_2, propagateMinConstraints: Boolean) = HostLayout("box", null, alignment)

    /** Box(modifier) without content: a childless box node. */
    @JvmStatic fun a(m: Modifier, c: x0.o_2, changed: Int) =
        j_2.emit(c, "layout", m, emptyMap()) { x0.d_2.T(j_2.f, e(J0.b_2.a, false), c) }
}

/** Spacer(modifier). */
object c_2 {
    @JvmStatic fun a(m: Modifier, c: x0.o_2) = j_2.emit(c, "spacer", m, emptyMap())
}

/** ColumnScope; `b(m)` is weight(1f). */
object v_2 {
    fun b(m: Modifier): Modifier = m.then(Modifier.Of(WeightElement(1f)))
}

/** RowScope; `a()` is Modifier.weight(1f). */
object S_2 {
    fun a(): Modifier = Modifier.Of(WeightElement(1f))
}
