// Stand-in for Compose UI's DoubleFunction: a colour space's transfer function (a Double to Double curve).
package androidx.compose.ui.graphics.colorspace

fun interface DoubleFunction {
    fun invoke(x: Double): Double
}
