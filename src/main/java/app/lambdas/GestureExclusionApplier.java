package app.lambdas;

import android.graphics.Rect;

// 뷰 전체 영역을 시스템 제스처 제외 영역으로 지정
public final class GestureExclusionApplier extends ExclusionRectsApplier {
    @Override
    public final void apply(PopupLayoutView view, int width, int height) {
        // The rect starts at the view's origin. Each call replaces the exclusion with the current
        // width and height.
        view.setSystemGestureExclusionRects(kotlin.collections.CollectionsKt.listOf(
            new Rect[]{ new Rect(0, 0, width, height) }
        ));
    }
}
