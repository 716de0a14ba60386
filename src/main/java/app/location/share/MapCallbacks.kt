package app.location.share

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Drag start on the people list (kind 2, the only one the files use): the visible item under the
 * pointer becomes the dragged one. Visible items lie one after another from the list's top.
 */
class MapCallbacks(
    private val listState: LazyListState,
    private val isDragging: MutableState<Any?>,
    private val draggedIndex: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        val y = P0.c_2.e((offset as P0.c_2).a_3)
        var top = 0f
        for (item in listState.g().j) {
            if (y >= top && y < top + item.l) {
                draggedIndex.value = item.a
                isDragging.value = true
                return
            }
            top += item.l
        }
    }
}
