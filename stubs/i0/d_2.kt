// Stand-in for Compose foundation's PagerState: the current page as composition state, and scrolling to a page.
package i0

/** PagerState(initialPage, pageCount): `j()` is the current page; writing it recomposes the pager. */
class d_2(initialPage: Int, val pageCount: () -> Int) {
    private val page = x0.d_2.M(initialPage, x0.O_2.f)

    fun j(): Int = page.value

    suspend fun scrollToPage(target: Int) {
        page.value = target.coerceIn(0, maxOf(pageCount() - 1, 0))
    }
}
