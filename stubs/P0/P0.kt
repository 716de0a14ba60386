// Stand-in for Compose UI's Offset (boxed, packed x/y floats) and Rect under their minified names.
package P0

/** A boxed Offset: [a_3] packs the x float bits in the high 32 bits and y in the low 32. */
data class c_2(@JvmField val a_3: Long) {
    companion object {
        @JvmStatic fun d(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())
        @JvmStatic fun e(offset: Long): Float = Float.fromBits(offset.toInt())
        @JvmStatic fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

/** Rect; `a(offset)` tells whether the packed offset lies inside. */
data class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun a(offset: Long): Boolean {
        val x = c_2.d(offset)
        val y = c_2.e(offset)
        return x >= left && x < right && y >= top && y < bottom
    }
}
