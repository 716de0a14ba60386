// Stand-in for Compose foundation's lazy-list content model (scope, intervals, item provider, layout info): the list composes every item.
package androidx.compose.foundation.lazy

/** LazyListState: `g()` is the layout info. */
class LazyListState {
    private val layoutInfo = LazyListLayoutInfo()

    fun g() = layoutInfo
}

/** One run of [size] items from [startIndex] in the whole list. */
class Interval<T>(val startIndex: Int, val size: Int, val value: T)

/** The intervals of a lazy list; `get` finds the one holding a list-wide index. */
class IntervalList<T> {
    private val list = ArrayList<Interval<T>>()
    var size = 0
        private set

    fun addInterval(count: Int, value: T) {
        if (count <= 0) return
        list.add(Interval(size, count, value))
        size += count
    }

    operator fun get(index: Int): Interval<T> {
        if (index !in 0 until size) throw IndexOutOfBoundsException("Index $index, size $size")
        return list.last { it.startIndex <= index }
    }
}

/** LazyListScope: what the content lambda of LazyColumn fills. */
class LazyListScope {
    @JvmField val intervals = IntervalList<LazyListInterval>()
}

/** One interval's item key, content type and composable item (scope, local index, composer, changed). */
class LazyListInterval(val key: ((Int) -> Any?)?, val type: Any?, item: Function4<*, *, *, *, *>) {
    @Suppress("UNCHECKED_CAST")
    val item = item as Function4<Any?, Any?, Any?, Any?, Any?>
}

class LazyListItemProviderImpl(val intervalContent: LazyListScope, val itemScope: g0.b_2)

/** The visible items after layout (`j`), one per item from the top; the host fills it after each layout. */
class LazyListLayoutInfo {
    @JvmField val j = ArrayList<g0.p_2>()
}
