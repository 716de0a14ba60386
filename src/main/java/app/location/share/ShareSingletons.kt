package app.location.share

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import u0.h0_2

/**
 * Icon contents that no other holder has: the two buttons of the partner-sheet pill (show, hide) and
 * the settings screen's top-bar action. The glyphs are plain placeholders.
 */
object ShareSingletons {
    @JvmField val primaryLabel = ComposableLambda(-1730532106, ShareIconContent(0), false)
    @JvmField val secondaryLabel = ComposableLambda(-1730525883, ShareIconContent(1), false)
    @JvmField val topBarAction = ComposableLambda(-1730519660, ShareIconContent(2), false)
}

/** Draws icon kind 0 "List", 1 "Hide" or 2 "Info", each built once. */
class ShareIconContent(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as x0.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            var icon = icons[kind]
            if (icon == null) {
                val builder = W0.e_2("Filled." + NAMES[kind], 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val path = W0.g_2(0)
                path.h(4.0f, 4.0f)
                path.f(20.0f, 4.0f)
                path.f(20.0f, 20.0f)
                path.f(4.0f, 20.0f)
                path.a()
                W0.e_2.a(builder, path.a, Q0.Q_2(Q0.t_2.b))
                icon = builder.b()
                icons[kind] = icon
            }
            h0_2.a(icon, NAMES[kind], null, 0L, composer, 48, 12)
        }
        return Unit
    }

    private companion object {
        val NAMES = arrayOf("List", "Hide", "Info")
        val icons = arrayOfNulls<ImageVector>(3)
    }
}
