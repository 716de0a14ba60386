// Stand-in for a Float to Float easing curve.
package app.curve

interface FloatCurve {
    fun covert(`in`: Float): Float
}
