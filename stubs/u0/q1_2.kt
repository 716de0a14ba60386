// Stand-in for Material 3's Text (q1_2.b) and Icon (h0_2.a) in lowered form: each records one node of the host tree.
package u0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.contentColor
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import i1.j_2

/** Text(text, modifier, color, fontSize, …, style): a set bit of [default] marks a placeholder argument. */
object q1_2 {
    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
          fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int,
          softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, c: x0.o_2,
          changed: Int, changed1: Int, default: Int) {
        val textStyle = if (default and (1 shl 16) != 0 || style == null) c.k(LocalTextStyle) as TextStyle else style
        val given = if (default and 4 != 0) 16L else color
        val resolved = when {
            given != 16L -> given
            textStyle.color != 16L -> textStyle.color
            else -> contentColor(c)
        }
        j_2.emit(c, "text", modifier ?: Modifier, mapOf(
            "text" to text, "color" to resolved, "style" to textStyle,
            "fontWeight" to (if (default and 32 != 0) null else fontWeight),
            "textAlign" to (if (default and 512 != 0) null else textAlign),
            "overflow" to (if (default and 2048 != 0) 1 else overflow),
            "maxLines" to (if (default and 8192 != 0) Int.MAX_VALUE else maxLines)))
    }
}

/** Icon(imageVector, contentDescription, modifier, tint): 24dp, tinted with LocalContentColor by default. */
object h0_2 {
    @JvmStatic
    fun a(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, c: x0.o_2, changed: Int,
          default: Int) {
        val color = if (default and 8 != 0) contentColor(c) else tint
        j_2.emit(c, "icon", modifier ?: Modifier,
            mapOf("contentDescription" to contentDescription, "color" to color, "name" to imageVector?.name))
    }
}
