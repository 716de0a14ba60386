// Stand-in for an R8-merged Compose holder: HorizontalPager in lowered form (`e`, shows the current page) and the Filled.Delete icon cache (`a_3`).
package O4

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import i1.j_2

object a_2 {
    /** The lazily built Filled.Delete vector, null until first built. */
    @JvmField var a_3: ImageVector? = null

    /** PagerScope handed to the page content. */
    private val pagerScope = Any()

    /**
     * HorizontalPager with R8's parameter order and no default mask: pageSpacing, beyondViewportPageCount, the two
     * changed ints, pageContent (scope, page, composer, changed), modifier at 6, state at 12, composer at 14; the
     * other objects and the trailing flags are placeholders.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(pageSpacing: Float, beyondViewportPageCount: Int, changed: Int, changed1: Int, pageContent: Function4<*, *, *, *, *>,
          p5: Any?, modifier: Modifier?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, state: i0.d_2, p13: Any?,
          c: x0.o_2, userScrollEnabled: Boolean, reverseLayout: Boolean) {
        val page = state.j()
        j_2.emit(c, "pager", modifier ?: Modifier, mapOf("currentPage" to page, "pageCount" to state.pageCount())) {
            c.Q(page)
            (pageContent as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(pagerScope, page, c, 0)
            c.p(false)
        }
    }
}
