package app.location.share

import androidx.compose.runtime.internal.ComposableLambda
import u0.q1_2

/** The settings screen's top-bar title: no holder of the other screens has it. */
object ShareScreenSingletons {
    @JvmField val title = ComposableLambda(-1730513437, SettingsTitleContent(), false)
}

/** Draws the title "설정", the name of the menu entry that opens the screen. */
class SettingsTitleContent : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as x0.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            q1_2.b("설정", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        }
        return Unit
    }
}
