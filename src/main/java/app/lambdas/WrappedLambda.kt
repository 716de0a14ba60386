/*
 * Holds one target object and one integer behind a two-argument composable callback that takes the
 * composer and the change flags. Kinds 0 to 3 and 6 to 8 repeat a render call, with flags built
 * from argument. Kinds 4 and 5 treat argument as an item index and call the matching lazy list or
 * grid item content. Any other kind provides the target TextStyle to ScreenLambdas.textContent.
 */
package app.lambdas

import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.material3.ProvideTextStyle
import x0.o_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.panel.PanelContent
import app.screen.ScreenLambdas
import app.state.PanelState
import app.state.ViewState
import app.ui.LayoutContent
import app.view.ViewContent
import kotlin.jvm.internal.Lambda

// Shared composable callback; kind selects which restart or item-content call is made.
class WrappedLambda(
    private val target: Any,
    private val argument: Int,
    private val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Kind 9 matches no branch, so an instance built by this constructor always reaches the else
     * branch, where style is provided as the text style.
     */
    constructor(style: TextStyle, argument: Int) : this(style, argument, 9) {
        ScreenLambdas.textContent
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val result = Unit
        val composer = p1 as o_2
        val changed = (p2 as Number).toInt()

        return when (kind) {
            2 -> {
                // Here argument is used as change flags with bit 0x1 forced on, so argument 6
                // becomes 7 before updateChangedFlags; kinds 0, 1 and 6 make this same
                // LayoutContent call.
                val changed1 = updateChangedFlags(argument or 0x1)
                (target as LayoutContent).render(changed1, composer)
                result
            }

            1 -> {
                val changed1 = updateChangedFlags(argument or 0x1)
                (target as LayoutContent).render(changed1, composer)
                result
            }

            0 -> {
                val changed1 = updateChangedFlags(argument or 0x1)
                (target as LayoutContent).render(changed1, composer)
                result
            }

            3 -> {
                val changed1 = updateChangedFlags(argument or 0x1)
                f0.o_2.a(target as Modifier, composer, changed1)
                result
            }

            6 -> {
                val changed1 = updateChangedFlags(argument or 0x1)
                (target as LayoutContent).render(changed1, composer)
                result
            }

            7 -> {
                val changed1 = updateChangedFlags(argument or 0x1)
                PanelContent.render(target as PanelState, composer, changed1)
                result
            }

            8 -> {
                val changed1 = updateChangedFlags(argument or 0x1)
                ViewContent.render(target as ViewState, composer, changed1)
                result
            }

            4 -> {
                // Here argument is an item index, not flags; the first branch is taken only when
                // the low two bits of changed equal 0x2 and composer.x() is true.
                if ((changed and 0x3) == 0x2 && composer.x()) {
                    composer.L()
                } else {
                    // Finds the interval holding the item and calls its content with the index inside it
                    val itemProvider = target as LazyListItemProviderImpl
                    val interval = itemProvider.intervalContent.intervals[argument]
                    // intervals[argument] finds the interval that holds the global index, and
                    // subtracting its start gives the position inside it. With intervals starting
                    // at 0 and 5, argument 6 gives index 1 of the second interval.
                    val index = argument - interval.startIndex
                    val itemContent = (interval.value as LazyListInterval).item
                    itemContent.invoke(itemProvider.itemScope, index, composer, 0)
                }
                result
            }

            5 -> {
                if ((changed and 0x3) == 0x2 && composer.x()) {
                    composer.L()
                } else {
                    val interval = (target as LazyGridItemProviderImpl).intervalContent.intervals[argument]
                    val index = argument - interval.startIndex
                    val gridInterval = interval.value as LazyGridInterval
                    // Grid items get the shared LazyGridItemScopeImpl object, whereas list items
                    // get the provider's itemScope.
                    gridInterval.item.invoke(LazyGridItemScopeImpl, index, composer, 0)
                }
                result
            }

            else -> {
                val changed1 = updateChangedFlags(argument or 0x1)
                ScreenLambdas.textContent

                // This branch needs target to be a TextStyle, which the secondary constructor
                // guarantees; an instance from the primary constructor with any other kind must
                // also pass one, or the cast throws.
                ProvideTextStyle(target as TextStyle, ScreenLambdas.textContent, composer, changed1)

                result
            }
        }
    }
}
