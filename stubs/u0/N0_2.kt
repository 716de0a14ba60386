// Stand-in for Material 3's Button, TextButton, IconButton, Card (with cardColors, cardElevation), HorizontalDivider and ButtonDefaults, in lowered form.
package u0

import androidx.compose.material3.LightColors
import androidx.compose.material3.contentColor
import androidx.compose.material3.provided
import androidx.compose.material3.slot
import androidx.compose.ui.Modifier
import i1.j_2

class ButtonColors(val containerColor: Long, val contentColor: Long)

class CardColors(val containerColor: Long, val contentColor: Long)

class CardElevation(val defaultElevation: Float)

/** ButtonDefaults: `a` is the instance; `a(containerColor, composer)` is buttonColors(containerColor). */
object r_2 {
    @JvmField val a = this

    @JvmStatic
    fun a(containerColor: Long, c: x0.o_2) = ButtonColors(containerColor, LightColors.onPrimary)
}

object N0_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun b(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<*, *, *, *>, c: x0.o_2,
          changed: Int, default: Int) {
        val given = if (default and 16 != 0) null else colors
        button(onClick, modifier, default and 4 != 0 || enabled, given ?: ButtonColors(LightColors.primary, LightColors.onPrimary),
            content, c)
    }

    /** TextButton: the same parameters; transparent container, primary content. */
    @JvmStatic
    fun f(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: ButtonColors?, elevation: Any?,
          border: Any?, contentPadding: Any?, interactionSource: Any?, content: Function3<*, *, *, *>, c: x0.o_2,
          changed: Int, default: Int) {
        val given = if (default and 16 != 0) null else colors
        button(onClick, modifier, default and 4 != 0 || enabled, given ?: ButtonColors(0L, LightColors.primary), content, c)
    }

    private fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: ButtonColors,
                       content: Any?, c: x0.o_2) {
        j_2.emit(c, "button", modifier ?: Modifier,
            mapOf("onClick" to onClick, "enabled" to enabled, "containerColor" to colors.containerColor)) {
            provided(c, colors.contentColor, (c.k(z1_2.a) as y1_2).m) { slot(content, f0.S_2, c) }
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content): content keeps LocalContentColor. */
    @JvmStatic
    fun e(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
          content: Function2<*, *, *>, c: x0.o_2, changed: Int, default: Int) {
        j_2.emit(c, "button", modifier ?: Modifier, mapOf("onClick" to onClick, "enabled" to (default and 4 != 0 || enabled))) {
            slot(content, c)
        }
    }

    /** Card(modifier, shape, colors, elevation, border, content): not clickable itself (its modifier may be). */
    @JvmStatic
    fun c(modifier: Modifier?, shape: Any?, colors: CardColors?, elevation: CardElevation?, border: Any?,
          content: Function3<*, *, *, *>, c: x0.o_2, changed: Int, default: Int) {
        val cardColors = if (default and 4 != 0 || colors == null) g(LightColors.surface, c, 0) else colors
        val props = mapOf("onClick" to null, "enabled" to true, "containerColor" to cardColors.containerColor,
            "shape" to (if (default and 2 != 0) null else shape),
            "elevation" to (if (default and 8 != 0) 0f else elevation?.defaultElevation ?: 0f))
        j_2.emit(c, "card", modifier ?: Modifier, props) {
            provided(c, cardColors.contentColor, null) { slot(content, f0.v_2, c) }
        }
    }

    /** HorizontalDivider(modifier, thickness, color): 1dp in outlineVariant by default. */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, c: x0.o_2, changed: Int, default: Int) {
        j_2.emit(c, "divider", modifier ?: Modifier, mapOf(
            "thickness" to (if (default and 2 != 0) 1f else thickness),
            "color" to (if (default and 4 != 0) LightColors.outlineVariant else color)))
    }

    /** cardColors(containerColor): the content colour matches the container, else stays LocalContentColor. */
    @JvmStatic
    fun g(containerColor: Long, c: x0.o_2, changed: Int): CardColors {
        val content = LightColors.contentColorFor(containerColor)
        return CardColors(containerColor, if (content != 16L) content else contentColor(c))
    }

    /** cardElevation(defaultElevation): bit 0 of [mask] set means the 0dp default. */
    @JvmStatic
    fun h(mask: Int, defaultElevation: Float) = CardElevation(if (mask and 1 != 0) 0f else defaultElevation)
}
