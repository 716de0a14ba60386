// Stand-in for Compose foundation's lazy-grid item provider: only the members the app's restart lambda names (no grid is shown).
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.IntervalList

object LazyGridItemScopeImpl

class LazyGridInterval(val item: Function4<LazyGridItemScopeImpl, Int, x0.o_2, Int, Any?>)

class LazyGridIntervalContent {
    val intervals = IntervalList<LazyGridInterval>()
}

class LazyGridItemProviderImpl(val intervalContent: LazyGridIntervalContent)
