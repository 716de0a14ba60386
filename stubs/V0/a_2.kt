// Stand-in for Compose UI's BitmapPainter under its minified name: holds the image, its source rectangle and filter quality.
package V0

class a_2(@JvmField val image: Q0.g_2, @JvmField val srcOffset: Long, @JvmField val srcSize: Long) {
    /** FilterQuality. */
    @JvmField var h = 1
}
