// Stand-in for Material 3's LocalColorScheme (E_2), LocalTypography (z1_2) and Typography (y1_2).
package u0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LightColors
import androidx.compose.ui.text.TextStyle

object E_2 {
    /** LocalColorScheme: the light scheme unless provided. */
    @JvmField val a = x0.w_2 { LightColors }

    /** LocalColorScheme.current.fromToken(token). */
    @JvmStatic
    fun e(token: Int, c: x0.o_2): Long = (c.k(a) as ColorScheme).fromToken(token)
}

object z1_2 {
    /** LocalTypography: the Material 3 type scale unless provided. */
    @JvmField val a = x0.w_2 { y1_2() }
}

/**
 * Typography in declaration order: a–c display L/M/S, d–f headline, g–i title, j–l body, m–o label (Large,
 * Medium, Small). Sizes in sp, weights as in Material 3.
 */
class y1_2(
    val a: TextStyle = style(57f), val b: TextStyle = style(45f), val c: TextStyle = style(36f),
    val d: TextStyle = style(32f), val e: TextStyle = style(28f), val f: TextStyle = style(24f),
    val g: TextStyle = style(22f), val h: TextStyle = style(16f, 500), val i: TextStyle = style(14f, 500),
    val j: TextStyle = style(16f), val k: TextStyle = style(14f), val l: TextStyle = style(12f),
    val m: TextStyle = style(14f, 500), val n: TextStyle = style(12f, 500), val o: TextStyle = style(11f, 500),
)

private fun style(size: Float, weight: Int = 400) = TextStyle(fontSize = size, fontWeight = w1.m_2(weight))
