// Stand-in for activity-compose's BackHandler(enabled, onBack), restarted by ScreenContentWrapper's last mode.
// Nothing composes that mode: back presses reach MainActivity.onBackPressed, which runs the root's BackPressAction.
package app.content

import app.screen.BackPressHandler
import app.session.ScreenModel

object ScreenContent {
    @JvmStatic fun render(model: ScreenModel, handler: BackPressHandler, composer: x0.o_2, changed: Int) {
    }
}
