// Stand-in for a colour space's transfer function (a Double to Double curve).
package app.color

interface TransferFunction {
    fun covert(`in`: Double): Double
}
