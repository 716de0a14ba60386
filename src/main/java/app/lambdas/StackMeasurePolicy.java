/*
 * Two shared measure policies for stacked children; each measures every child with the incoming
 * constraints unchanged. stackPolicy (mode 0) sizes itself to the widest child's width and the
 * tallest child's height and places through ListScopeAction(1). With no children, stackPolicy
 * takes its size from the constraints via D1.a_2.j and D1.a_2.i. overlayPolicy, like any other
 * mode, returns 0 by 0 for no children and the child's own size via SinglePlacement for one child.
 * For more children it takes the largest width and height and places through ListScopeAction(2).
 */
package app.lambdas;

import app.location.share.ListScopeAction;

import g1.O_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class StackMeasurePolicy implements g1.F_2 {
    public static final StackMeasurePolicy stackPolicy = new StackMeasurePolicy(0);
    public static final StackMeasurePolicy overlayPolicy = new StackMeasurePolicy(1);
    public final int mode;

    public StackMeasurePolicy(int mode) {
        this.mode = mode;
    }

    @Override
    public g1.G_2 d(g1.H_2 measureScope, List measurables, long constraints) {
        // The default label is written first but still matches only modes other than 0.
        switch (mode) {
            default: {
                int size = measurables.size();
                Map alignment = MapsKt.emptyMap();
                if (size == 0) {
                    PlacementBlocks emptyPlacement = PlacementBlocks.emptyStack;
                    return measureScope.j0(0, 0, alignment, emptyPlacement);
                } else if (size == 1) {
                    O_2 single = ((g1.E_2) measurables.get(0)).a(constraints);
                    return measureScope.j0(single.a_3, single.b, alignment, new SinglePlacement(single, 0));
                } else {
                    ArrayList placeables = new ArrayList(measurables.size());
                    int n = measurables.size();

                    for (int i = 0; i < n; ++i) {
                        placeables.add(((g1.E_2) measurables.get(i)).a(constraints));
                    }

                    // Starting at 0 keeps the size non-negative; children 30x50 and 40x20 give 40
                    // by 50.
                    int maxW = 0;
                    int maxH = 0;

                    for (int i = 0; i < placeables.size(); i++) {
                        O_2 ph = (O_2) placeables.get(i);
                        maxW = Math.max(maxW, ph.a_3);
                        maxH = Math.max(maxH, ph.b);
                    }

                    ListScopeAction placeAll = new ListScopeAction(2, placeables);
                    return measureScope.j0(maxW, maxH, alignment, placeAll);
                }
            }
            case 0: {
                ArrayList placeables = new ArrayList(measurables.size());
                int n = measurables.size();

                for (int i = 0; i < n; ++i) {
                    placeables.add(((g1.E_2) measurables.get(i)).a(constraints));
                }

                // 가장 넓은 항목
                O_2 widest = placeables.isEmpty() ? null : (O_2) placeables.get(0);
                // getLastIndex is size - 1, so the scan runs only with two or more children; with
                // one child, that child is both widest and tallest.
                int n1 = CollectionsKt.getLastIndex(placeables);
                if (1 <= n1) {
                    int i = 1;
                    int maxWidth = widest.a_3;

                    while (true) {
                        O_2 candidate = (O_2) placeables.get(i);
                        int candidateWidth;
                        // The strict < keeps the earlier child on ties: widths 40, 60, 60 select
                        // the second child.
                        if (maxWidth < (candidateWidth = candidate.a_3)) {
                            widest = candidate;
                            maxWidth = candidateWidth;
                        }

                        if (i == n1) {
                            break;
                        }

                        ++i;
                    }
                }

                O_2 placeable = widest;
                int width = placeable != null ? placeable.a_3 : D1.a_2.j(constraints);
                // 가장 높은 항목
                placeable = !placeables.isEmpty() ? (O_2) placeables.get(0) : null;
                n1 = CollectionsKt.getLastIndex(placeables);
                if (1 <= n1) {
                    int i = 1;
                    int maxHeight = placeable.b;

                    while (true) {
                        O_2 candidate = (O_2) placeables.get(i);
                        int candidateHeight;
                        if (maxHeight < (candidateHeight = candidate.b)) {
                            placeable = candidate;
                            maxHeight = candidateHeight;
                        }

                        if (i == n1) {
                            break;
                        }

                        ++i;
                    }
                }

                // Unlike the default branch, an empty child list does not give 0 by 0 here.
                int height = placeable != null ? placeable.b : D1.a_2.i(constraints);
                Map alignment = MapsKt.emptyMap();
                ListScopeAction placeAll = new ListScopeAction(1, placeables);
                return measureScope.j0(width, height, alignment, placeAll);
            }
        }
    }
}
