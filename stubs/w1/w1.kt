// Stand-in for Compose UI's font types under their minified names: FontWeight, and the typeface resolver's FontFamily, FontStyle, FontSynthesis and result types.
package w1

/** FontWeight; `e` SemiBold, `f` Bold. */
data class m_2(val weight: Int) {
    companion object {
        @JvmField val e = m_2(600)
        @JvmField val f = m_2(700)
    }
}

/** FontFamily. */
class t_2

/** FontStyle. */
class k_2(@JvmField val a: Int)

/** FontSynthesis. */
class l_2(@JvmField val a: Int)

/** A resolved typeface: [a] is the Typeface. */
class v_2(@JvmField val a: Any)

/** FontFamilyResolver: resolves to the platform typeface of the weight and style. */
class g_2 {
    fun b(family: t_2?, weight: m_2, style: Int, synthesis: Int): Any =
        v_2(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight.weight, style == 1))
}
