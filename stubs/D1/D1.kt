// Stand-in for Compose UI's Constraints readers and LayoutDirection under their minified names.
package D1

/** Constraints packed as 16-bit fields, high to low: minWidth, minHeight, maxWidth, maxHeight. */
object a_2 {
    @JvmStatic fun j(constraints: Long): Int = ((constraints ushr 48) and 0xffff).toInt()
    @JvmStatic fun i(constraints: Long): Int = ((constraints ushr 32) and 0xffff).toInt()
}

/** LayoutDirection. */
enum class k_2 { Ltr, Rtl }
