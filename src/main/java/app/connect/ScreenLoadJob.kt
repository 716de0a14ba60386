package app.connect

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.LazyListState
import x0.X_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.location.share.MapCallbacks
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import kotlinx.coroutines.CoroutineScope

// Long-press drag handling for the list; start, end, cancel and move each get their own callback.
class ScreenLoadJob(
    private val listState: LazyListState,
    private val isDragging: MutableState<Boolean>,
    private val draggedIndex: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val isOverDelete: MutableState<Boolean>,
    private val items: MutableState<List<UserEntity>>,
    private val selectedUser: MutableState<UserEntity?>,
    private val showDelete: MutableState<Boolean>,
    private val userDb: AppDatabase,
    private val dragOffset: X_2,
    private val listCoords: MutableState<*>,
    private val deleteZone: MutableState<*>
) : suspend (PointerInputScope) -> Unit {
    /**
     * Suspends for as long as pointer input is active. All four callbacks are built here and share
     * the same state objects, so end and cancel see the position set by start and move.
     */
    override suspend fun invoke(scope: PointerInputScope) {
        // Dragging begins only after a long press. A completed drag goes to ItemSelectAction,
        // which may write to the database. A cancelled drag goes to ResetDragState, which is
        // given neither the list nor the database.
        scope.detectDragGesturesAfterLongPress(
            onDragStart = MapCallbacks(listState, isDragging, draggedIndex, 2),
            onDragEnd = ItemSelectAction(
                coroutineScope,
                isDragging,
                isOverDelete,
                draggedIndex,
                items,
                selectedUser,
                showDelete,
                userDb,
                dragOffset
            ),
            onDragCancel = ResetDragState(isDragging, draggedIndex, dragOffset, isOverDelete),
            onDrag = DragReorderHandler(
                listState,
                dragOffset,
                draggedIndex,
                listCoords,
                deleteZone,
                isOverDelete,
                items
            )
        )
    }
}
