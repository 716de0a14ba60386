package app.connect;

import androidx.compose.runtime.MutableState;

// 드래그 상태 초기화
public final class ResetDragState implements kotlin.jvm.functions.Function0 {

    public final MutableState expandedState;
    public final MutableState dragItemState;
    public final x0.X_2 offsetState;
    public final MutableState draggingState;

    public ResetDragState(
            MutableState expanded,
            MutableState draggedId,
            x0.X_2 dragOffset,
            MutableState isDragging) {
        this.expandedState = expanded;
        this.dragItemState = draggedId;
        this.offsetState = dragOffset;
        this.draggingState = isDragging;
    }

    @Override
    public Object invoke() {
        // All four states reset together. The offset returns to 0, so the next drag measures
        // distance from zero.
        dragItemState.setValue(null);
        offsetState.g(0.0f);
        draggingState.setValue(false);
        expandedState.setValue(false);
        return kotlin.Unit.INSTANCE;
    }
}
