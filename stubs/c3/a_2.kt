// Stand-in for Compose foundation's LazyColumn in lowered form: every item is composed (no virtualisation).
package c3

import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import app.lambdas.WrappedLambda
import i1.j_2

object a_2 {
    private val itemScope = g0.b_2()

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, userScrollEnabled, content). */
    @JvmStatic
    fun c(modifier: Modifier?, state: LazyListState?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
          horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: (LazyListScope) -> Any?,
          c: x0.o_2, changed: Int, default: Int) {
        val scope = LazyListScope()
        content(scope)
        val provider = LazyListItemProviderImpl(scope, itemScope)
        val intervals = scope.intervals
        j_2.emit(c, "lazycolumn", modifier ?: Modifier, mapOf("count" to intervals.size, "state" to state)) {
            for (index in 0 until intervals.size) {
                val interval = intervals[index]
                val key = interval.value.key?.invoke(index - interval.startIndex) ?: index
                // A group per item, keyed by the item key: an item whose key moves gets fresh state.
                c.Q(key.hashCode())
                WrappedLambda(provider, index, 4).invoke(c, 0)
                c.p(false)
            }
        }
    }
}
