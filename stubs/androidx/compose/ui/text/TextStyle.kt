// Stand-in for Compose UI's TextStyle: the text attributes a widget shows (size in sp, weight, colour, line height).
package androidx.compose.ui.text

data class TextStyle(
    val fontSize: Float = Float.NaN,
    val fontWeight: w1.m_2? = null,
    val color: Long = 16L,
    val lineHeight: Float = Float.NaN
) {
    /** This style with the values that [other] specifies put over it. */
    fun merge(other: TextStyle?): TextStyle = if (other == null) this else TextStyle(
        if (other.fontSize.isNaN()) fontSize else other.fontSize,
        other.fontWeight ?: fontWeight,
        if (other.color == 16L) color else other.color,
        if (other.lineHeight.isNaN()) lineHeight else other.lineHeight
    )
}
