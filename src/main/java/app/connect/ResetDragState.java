package app.connect;

// 드래그 상태 초기화
public final class ResetDragState implements kotlin.jvm.functions.Function0 {

    public final x0.U_2 expandedState;
    public final x0.U_2 dragItemState;
    public final x0.X_2 offsetState;
    public final x0.U_2 draggingState;

    public ResetDragState(
            x0.U_2 expanded,
            x0.U_2 draggedId,
            x0.X_2 dragOffset,
            x0.U_2 isDragging) {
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
