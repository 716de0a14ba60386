// Stand-in for Compose UI's Density, TextUnit and sp: screen density, font scale and sp conversions.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun TextUnit.toPx(): Float = value * fontScale * density
    fun Float.toSp(): TextUnit = TextUnit(this / (fontScale * density), TextUnitType.Sp)
}

enum class TextUnitType { Unspecified, Sp, Em }

data class TextUnit(val value: Float, val type: TextUnitType)

val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)
