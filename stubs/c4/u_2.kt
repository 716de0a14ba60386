// Stand-in for the cache of Compose's Icons.Filled.LocationOff under its minified name (a simple pin with a slash).
package c4

import androidx.compose.ui.graphics.vector.ImageVector


object u_2 {
    private var locationOff: ImageVector? = null

    /** The icon, built once. */
    @JvmStatic fun n(): ImageVector = locationOff ?: run {
        val builder = W0.e_2("Filled.LocationOff", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val path = W0.g_2(0)
        path.h(12f, 2f)
        path.b(8.13f, 2f, 5f, 5.13f, 5f, 9f)
        path.c(0f, 5.25f, 7f, 13f, 7f, 13f)
        path.j(7f, -7.75f, 7f, -13f)
        path.b(19f, 5.13f, 15.87f, 2f, 12f, 2f)
        path.a()
        path.h(3.27f, 3f)
        path.f(2f, 4.27f)
        path.f(19.73f, 22f)
        path.f(21f, 20.73f)
        path.a()
        W0.e_2.a(builder, path.a, Q0.Q_2(Q0.t_2.b))
        builder.b().also { locationOff = it }
    }
}
