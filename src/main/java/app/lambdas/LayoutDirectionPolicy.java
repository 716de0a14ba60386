/*
 * Measure policy that lays out nothing itself: measurables and constraints are ignored, and each
 * measure pass reapplies the layout direction captured at construction to the popup view.
 */
package app.lambdas;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class LayoutDirectionPolicy implements g1.F_2 {
    public final PopupLayoutView composeView;
    public final D1.k_2 layoutDirection;

    public LayoutDirectionPolicy(PopupLayoutView composeView, D1.k_2 layoutDirection) {
        this.composeView = composeView;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public g1.G_2 d(g1.H_2 measureScope, List measurables, long constraints) {
        // 측정 시 부모 레이아웃 방향을 뷰에 전달하고 크기 0으로 배치
        composeView.setParentLayoutDirection(layoutDirection);
        Map alignment = MapsKt.emptyMap();
        PlacementBlocks placement = PlacementBlocks.emptyContent;
        // The result is 0 by 0 with no alignment lines.
        return measureScope.j0(0, 0, alignment, placement);
    }
}
