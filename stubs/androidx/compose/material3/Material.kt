// Stand-in for Material 3's theme values (ColorScheme, content colour and text style locals), ProvideTextStyle, Switch, text fields and AlertDialog, in the lowered forms the app calls.
package androidx.compose.material3

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import i1.j_2

/** Colours are packed Longs (sRGB `argb shl 32`; 16L = Unspecified). */
class ColorScheme(
    val primary: Long,
    val onPrimary: Long,
    val surface: Long,
    val onSurface: Long,
    val onSurfaceVariant: Long,
    val outlineVariant: Long,
) {
    /** The colour of a ColorSchemeKeyTokens value, numbered ordinal + 1 as R8 unboxed it. */
    fun fromToken(token: Int): Long = when (token) {
        10 -> onPrimary
        18 -> onSurface
        19 -> onSurfaceVariant
        25 -> outlineVariant
        26 -> primary
        35 -> surface
        else -> 16L
    }

    /** The matching content colour of a container colour, or 16L when the scheme has none. */
    fun contentColorFor(container: Long): Long = when (container) {
        primary -> onPrimary
        surface -> onSurface
        else -> 16L
    }
}

internal fun color(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32

/** The baseline light scheme; the app sets no theme of its own. */
internal val LightColors = ColorScheme(color(0xFF6750A4), color(0xFFFFFFFF), color(0xFFFEF7FF), color(0xFF1D1B20),
    color(0xFF49454F), color(0xFFCAC4D0))

val LocalContentColor = x0.w_2 { color(0xFF000000) }
val LocalTextStyle = x0.w_2 { TextStyle() }

/** Slot lambdas are lowered: 2-arg (composer, changed), 3-arg (scope, composer, changed); changed 0 never skips. */
@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?, c: x0.o_2) {
    (content as Function2<Any?, Any?, Any?>?)?.invoke(c, 0)
}

@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?, scope: Any?, c: x0.o_2) {
    (content as Function3<Any?, Any?, Any?, Any?>?)?.invoke(scope, c, 0)
}

internal fun contentColor(c: x0.o_2): Long = c.k(LocalContentColor) as Long

/** Runs [body] with LocalContentColor = [color] (unless 16L) and the current text style merged with [style]. */
internal fun provided(c: x0.o_2, color: Long, style: TextStyle?, body: () -> Unit) {
    val values = listOfNotNull(if (color == 16L) null else LocalContentColor.provide(color),
        style?.let { LocalTextStyle.provide((c.k(LocalTextStyle) as TextStyle).merge(it)) })
    x0.d_2.provide(values, { _: Any?, _: Any? -> body() }, c, 0)
}

/** ProvideTextStyle(value, content): the content sees LocalTextStyle.current merged with [value]. */
fun ProvideTextStyle(value: TextStyle, content: Function2<*, *, *>, c: x0.o_2, changed: Int) {
    provided(c, 16L, value) { slot(content, c) }
}

/** Switch: R8 dropped the default mask; positions 2–6 are always placeholders, so it is enabled. */
object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
          colors: Any?, interactionSource: Any?, c: x0.o_2, changed: Int) {
        j_2.emit(c, "switch", modifier ?: Modifier,
            mapOf("checked" to checked, "onCheckedChange" to onCheckedChange, "enabled" to true))
    }
}

/** OutlinedTextField in lowered form (23 parameters, composer, three changed ints, default mask). */
fun OutlinedTextField(
    value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
    supportingText: Function2<*, *, *>?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
    keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
    colors: Any?, c: x0.o_2, changed: Int, changed1: Int, changed2: Int, default: Int,
) = textField(true, value, onValueChange, modifier, enabled, label, placeholder, singleLine, c, default)

/** TextField in lowered form: the same parameters as OutlinedTextField. */
fun TextField(
    value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
    textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
    supportingText: Function2<*, *, *>?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
    keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
    colors: Any?, c: x0.o_2, changed: Int, changed1: Int, changed2: Int, default: Int,
) = textField(false, value, onValueChange, modifier, enabled, label, placeholder, singleLine, c, default)

/** Records a text field: the host shows an EditText whose hint is the label or placeholder text. */
internal fun textField(outlined: Boolean, value: String, onValueChange: (String) -> Any?, modifier: Modifier?,
                       enabled: Boolean, label: Any?, placeholder: Any?, singleLine: Boolean, c: x0.o_2, default: Int) {
    val props = mapOf("value" to value, "onValueChange" to onValueChange,
        "enabled" to (default and 8 != 0 || enabled), "singleLine" to singleLine,
        "outlined" to outlined, "slots" to listOfNotNull(label?.let { "label" }, placeholder?.let { "placeholder" }))
    j_2.emit(c, "textfield", modifier ?: Modifier, props) {
        provided(c, LightColors.onSurfaceVariant, null) {
            slot(label, c)
            slot(placeholder, c)
        }
    }
}

/**
 * AlertDialog in lowered form (14 parameters, composer, two changed ints, default mask). Records a dialog node
 * whose children are the title, the text, then the confirm and dismiss buttons; back dismisses it.
 */
fun AlertDialog(
    onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?,
    dismissButton: Function2<*, *, *>?, icon: Function2<*, *, *>?, title: Function2<*, *, *>?,
    text: Function2<*, *, *>?, shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
    textContentColor: Long, tonalElevation: Float, properties: Any?, c: x0.o_2, changed: Int, changed1: Int,
    default: Int,
) {
    j_2.emit(c, "dialog", modifier ?: Modifier, mapOf("onDismissRequest" to onDismissRequest)) {
        provided(c, LightColors.onSurfaceVariant, null) { slot(icon, c) }
        provided(c, LightColors.onSurface, (c.k(u0.z1_2.a) as u0.y1_2).f) { slot(title, c) }
        provided(c, LightColors.onSurfaceVariant, (c.k(u0.z1_2.a) as u0.y1_2).k) { slot(text, c) }
        slot(confirmButton, c)
        slot(dismissButton, c)
    }
}
