// Stand-in for Compose foundation's lazy-list types under their minified names: item scope, state, visible item, interval.
package g0

import androidx.compose.foundation.lazy.LazyListLayoutInfo

typealias e_2 = androidx.compose.foundation.lazy.LazyListInterval

/** LazyItemScope. */
class b_2

/** LazyListState: `g()` is the layout info. */
class w_2 {
    private val layoutInfo = LazyListLayoutInfo()

    fun g() = layoutInfo
}

/** A visible item: `a` index, `l` size in px. */
class p_2(@JvmField val a: Int, @JvmField val l: Int)
