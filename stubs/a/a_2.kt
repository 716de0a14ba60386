// Stand-in for the caches of Compose's Edit, Save and back-arrow icons under their minified name.
package a

import androidx.compose.ui.graphics.vector.ImageVector


object a_2 {
    @JvmField var g: ImageVector? = null // Edit, built by its first user
    @JvmField var h: ImageVector? = null // Save, built by its first user
    private var back: ImageVector? = null

    /** The back arrow, built once. */
    @JvmStatic fun r(): ImageVector = back ?: run {
        val builder = W0.e_2("AutoMirrored.Filled.ArrowBack", 24f, 24f, 24f, 24f, 0L, 0, true, 96)
        val path = W0.g_2(0)
        path.h(20f, 11f)
        path.d(7.83f)
        path.g(5.59f, -5.59f)
        path.f(12f, 4f)
        path.g(-8f, 8f)
        path.g(8f, 8f)
        path.g(1.41f, -1.41f)
        path.f(7.83f, 13f)
        path.d(20f)
        path.l(-2f)
        path.a()
        W0.e_2.a(builder, path.a, Q0.Q_2(Q0.t_2.b))
        builder.b().also { back = it }
    }
}
