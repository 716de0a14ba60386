// Stand-in for Compose UI's FontScaleConverter: converts sp to dp and back.
package app.conversion

interface UnitConverter {
    fun toPx(sp: Float): Float
    fun toSp(dp: Float): Float
}
