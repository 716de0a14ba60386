/*
 * Processes drag events for a reorderable list of UserEntity items. Each event adds to the offset
 * kept in offsetState. While draggedIndexState holds an index, the handler marks whether the
 * current position lies in the delete zone and moves the dragged item by as many whole item sizes
 * as the offset covers. After a move, draggedIndexState follows the item and the covered distance
 * is taken off the offset, so the remainder counts toward the next step. With draggedIndexState
 * null, only the offset changes.
 */
package app.connect;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import app.user.UserEntity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

// 드래그 중 항목 순서 변경
public final class DragReorderHandler implements Function2 {

    public final LazyListState lazyListState;
    public final x0.X_2 offsetState;
    public final MutableState draggedIndexState;
    public final MutableState listCoordsState;
    public final MutableState deleteZoneState;
    public final MutableState overDeleteState;
    public final MutableState itemsState;

    public DragReorderHandler(
            LazyListState lazyListState,
            x0.X_2 offsetState,
            MutableState draggedIndexState,
            MutableState listCoordsState,
            MutableState deleteZoneState,
            MutableState overDeleteState,
            MutableState itemsState) {
        this.lazyListState = lazyListState;
        this.offsetState = offsetState;
        this.draggedIndexState = draggedIndexState;
        this.listCoordsState = listCoordsState;
        this.deleteZoneState = deleteZoneState;
        this.overDeleteState = overDeleteState;
        this.itemsState = itemsState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        c1.r_2 scope = (c1.r_2) p1;
        P0.c_2 event = (P0.c_2) p2;
        scope.a();

        // 누적 드래그 거리
        float delta = offsetState.f() + P0.c_2.e(event.a_3);
        offsetState.g(delta);

        Integer draggedIndex = (Integer) draggedIndexState.getValue();
        if (draggedIndex != null) {
            int fromIndex = draggedIndex;
            g1.p_2 position = (g1.p_2) listCoordsState.getValue();
            // Without list coordinates the position is 0L, and that value is still tested against
            // the delete zone.
            long currentOffset = position != null
                ? position.J(scope.c)
                : 0L;
            // 삭제 영역 위에 있는지 표시
            P0.d_2 deleteZone = (P0.d_2) deleteZoneState.getValue();
            // A null delete zone yields false, which clears the flag.
            boolean isOverDelete = deleteZone != null && deleteZone.a(currentOffset);
            overDeleteState.setValue(isOverDelete);

            // 보이는 항목 중 드래그 중인 항목 찾기
            Iterator<?> iterator = ((Iterable) lazyListState.g().j).iterator();
            Object draggedItem = null;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((g0.p_2) item).a == fromIndex) { draggedItem = item; break; }
            }
            g0.p_2 placeable = (g0.p_2) draggedItem;
            // 항목 크기를 모르면 100 사용
            int itemSize = placeable != null ? placeable.l : 100;
            // The cast truncates toward zero: offset 250 with size 100 gives 2, and -150 gives -1.
            int moveOffset = (int) (offsetState.f() / itemSize);
            List<?> rawItems = (List<?>) itemsState.getValue();
            // The index is clamped to the list bounds; an empty list makes the range 0..-1, on
            // which coerceIn throws IllegalArgumentException.
            int targetIndex = RangesKt.coerceIn(
                fromIndex + moveOffset, 0, rawItems.size() - 1);
            if (targetIndex != fromIndex) {
                // A new mutable copy is built so that itemsState receives a different list object.
                List all = CollectionsKt.toMutableList((Collection) itemsState.getValue());
                UserEntity itemToMove = (UserEntity) all.remove(fromIndex);
                all.add(targetIndex, itemToMove);
                itemsState.setValue(all);
                draggedIndexState.setValue(targetIndex);
                // Example: fromIndex 2, offset 250 and size 100 give targetIndex 4, and the offset
                // becomes 250 - 200 = 50.
                offsetState.g(offsetState.f() - (float) (itemSize * (targetIndex - fromIndex)));
            }
        }
        return Unit.INSTANCE;
    }
}
