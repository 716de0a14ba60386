// Stand-in for Compose material3's ListItem tokens under their minified name: colour-scheme tokens (u0.E_2.e numbering) and disabled opacities.
package w0

object l_2 {
    @JvmField val a = 35 // container: Surface
    @JvmField val p = 18 // headline: OnSurface
    @JvmField val q = 19 // leading icon: OnSurfaceVariant
    @JvmField val r = 19 // overline
    @JvmField val s = 19 // supporting text
    @JvmField val t = 19 // trailing icon
    @JvmField val m = 18 // disabled headline
    @JvmField val n = 18 // disabled leading icon
    @JvmField val o = 18 // disabled trailing icon
    @JvmField val b = 0.3f
    @JvmField val c = 0.38f
    @JvmField val d = 0.38f
}
