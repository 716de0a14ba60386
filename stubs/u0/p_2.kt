// Stand-in for Material 3's TopAppBar (p_2.b, colours x1_2/w1_2), Surface (a1_2.a) and ListItem (o0_2.a, j0_2, k0_2), in lowered form.
package u0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LightColors
import androidx.compose.material3.contentColor
import androidx.compose.material3.provided
import androidx.compose.material3.slot
import androidx.compose.ui.Modifier
import i1.j_2

/** TopAppBarColors: a container, b scrolled container, c navigation icon, d title, e actions. */
class w1_2(val a: Long, val b: Long, val c: Long, val d: Long, val e: Long)

/** TopAppBarDefaults: `a` is the instance; `a(scheme)` the scheme's default top-bar colours. */
object x1_2 {
    @JvmField val a = this

    @JvmStatic
    fun a(scheme: ColorScheme) = w1_2(scheme.surface, scheme.surface, scheme.onSurface, scheme.onSurface, scheme.onSurfaceVariant)
}

object p_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors): nav | title | actions. */
    @JvmStatic
    fun b(title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
          expandedHeight: Float, windowInsets: Any?, colors: w1_2?, c: x0.o_2, changed: Int, default: Int) {
        val barColors = if (default and 64 != 0 || colors == null) x1_2.a(c.k(E_2.a) as ColorScheme) else colors
        j_2.emit(c, "topappbar", modifier ?: Modifier, mapOf("containerColor" to barColors.a)) {
            provided(c, barColors.c, null) { slot(navigationIcon, c) }
            provided(c, barColors.d, (c.k(z1_2.a) as y1_2).g) { slot(title, c) }
            provided(c, barColors.e, null) { slot(actions, f0.S_2, c) }
        }
    }
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
object a1_2 {
    @JvmStatic
    fun a(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
          border: Any?, content: Function2<*, *, *>, c: x0.o_2, changed: Int, default: Int) {
        val background = if (default and 4 != 0) LightColors.surface else color
        val foreground = if (default and 8 == 0) contentColor
            else LightColors.contentColorFor(background).takeIf { it != 16L } ?: contentColor(c)
        j_2.emit(c, "surface", modifier ?: Modifier, mapOf("color" to background,
            "shape" to (if (default and 2 != 0) null else shape),
            "shadowElevation" to (if (default and 32 != 0) 0f else shadowElevation))) {
            provided(c, foreground, null) { slot(content, c) }
        }
    }
}

/** ListItemColors. */
class j0_2(
    val containerColor: Long, val headlineColor: Long, val leadingIconColor: Long, val overlineColor: Long,
    val supportingTextColor: Long, val trailingIconColor: Long, val disabledHeadlineColor: Long,
    val disabledLeadingIconColor: Long, val disabledTrailingIconColor: Long,
)

/** ListItemDefaults. */
object k0_2 {
    @JvmField val a = this
}

object o0_2 {
    /** ListItem(headline, modifier, overline, supporting, leading, trailing, colors, …): no mask, null = no slot. */
    @JvmStatic
    fun a(headline: Function2<*, *, *>, modifier: Modifier?, overline: Function2<*, *, *>?, supporting: Function2<*, *, *>?,
          leading: Function2<*, *, *>?, trailing: Function2<*, *, *>?, colors: j0_2, tonalElevation: Float,
          shadowElevation: Float, c: x0.o_2, changed: Int) {
        val type = c.k(z1_2.a) as y1_2
        j_2.emit(c, "listitem", modifier ?: Modifier, mapOf("containerColor" to colors.containerColor)) {
            provided(c, colors.leadingIconColor, null) { slot(leading, c) }
            provided(c, colors.overlineColor, type.o) { slot(overline, c) }
            provided(c, colors.headlineColor, type.j) { slot(headline, c) }
            provided(c, colors.supportingTextColor, type.k) { slot(supporting, c) }
            provided(c, colors.trailingIconColor, type.o) { slot(trailing, c) }
        }
    }
}
