package app.shared

import app.connect.ChipStyles
import app.connect.IconStyles
import app.connect.TextStyles
import u0.N0_2

/**
 * Top-bar navigation slot: an icon button running onClick. kind picks the arrow: 0 the back arrow
 * (settings), 1 the white one (scanner), 2 the dark one (people panel).
 */
class NavigationIconContent(
    private val onClick: () -> Any?,
    private val kind: Int,
) : (x0.o_2, Int) -> Unit {
    override fun invoke(composer: x0.o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            val icon = when (kind) {
                0 -> IconStyles.backIcon
                1 -> ChipStyles.whiteBackIcon
                else -> TextStyles.darkBackIcon
            }
            N0_2.e(onClick, null, false, null, null, icon, composer, 196608, 30)
        }
    }
}
