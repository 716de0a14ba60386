package app.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

/**
 * A density implementation that uses [converter] to convert [Sp] to [Px] and vice versa.
 */
internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    private val converter: FontScaleConverter
) : Density {
    /**
     * Only Sp units convert; any other TextUnit type fails the check with IllegalStateException.
     */
    override fun TextUnit.toPx(): Float {
        check(this.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(value)
    }

    /**
     * The converter's result is wrapped back as an Sp TextUnit.
     */
    override fun Float.toSp(): TextUnit = converter.convertDpToSp(this).sp
}
