/*
 * Function0 that returns all drag state to idle: no dragged index, offset 0, not over the delete
 * zone, not dragging. With draggedIndexState null, DragReorderHandler skips its reorder step and
 * only changes the offset.
 */
package app.connect;

import androidx.compose.runtime.MutableState;

// 드래그 상태 초기화
public final class ResetDragState implements kotlin.jvm.functions.Function0 {

    public final MutableState isDraggingState;
    public final MutableState draggedIndexState;
    public final x0.X_2 offsetState;
    public final MutableState overDeleteState;

    public ResetDragState(
            MutableState isDragging,
            MutableState draggedIndex,
            x0.X_2 dragOffset,
            MutableState isOverDelete) {
        this.isDraggingState = isDragging;
        this.draggedIndexState = draggedIndex;
        this.offsetState = dragOffset;
        this.overDeleteState = isOverDelete;
    }

    @Override
    public Object invoke() {
        draggedIndexState.setValue(null);
        offsetState.g(0.0f);
        overDeleteState.setValue(false);
        isDraggingState.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
