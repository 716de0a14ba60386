/*
 * Implements a one-argument function whose behaviour is chosen by kind and applied over the
 * captured items list. PartnerListContent builds it with kind 0 as the content type for the
 * partner list. Every other kind casts the argument to g1.N_2 and passes each item, cast to
 * g1.O_2, to a g1.N_2 call with offsets 0 and 0.
 */
package app.location.share

import java.util.ArrayList

class ListScopeAction(
    val kind: Int,
    val items: ArrayList<*>,
) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? {
        // Kind 0 returns null, and every other branch falls through to return Unit.
        when (kind) {
            0 -> {
                // The element is read and then discarded. An index outside 0 until items.size
                // throws IndexOutOfBoundsException, and any valid index returns null.
                items[(a as Number).toInt()]
                return null
            }
            1 -> {
                val placementScope = a as g1.N_2
                val size = items.size
                for (i in 0 until size) {
                    g1.N_2.f(placementScope, items[i] as g1.O_2, 0, 0)
                }
            }
            2 -> {
                val placementScope = a as g1.N_2
                val lastIndex = items.lastIndex
                if (lastIndex >= 0) {
                    var i = 0
                    // Visits 0 through lastIndex inclusive, the same order and count as kind 1. An
                    // empty list gives lastIndex -1, so the check above skips the loop.
                    while (true) {
                        g1.N_2.f(placementScope, items[i] as g1.O_2, 0, 0)
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            }
            3 -> {
                val placementScope = a as g1.N_2
                val size = items.size
                for (i in 0 until size) {
                    g1.N_2.d(placementScope, items[i] as g1.O_2, 0, 0)
                }
            }
            4 -> {
                val placementScope = a as g1.N_2
                val size = items.size
                for (i in 0 until size) {
                    g1.N_2.g(placementScope, items[i] as g1.O_2, 0, 0)
                }
            }
            else -> {
                val placementScope = a as g1.N_2
                val size = items.size
                for (i in 0 until size) {
                    g1.N_2.d(placementScope, items[i] as g1.O_2, 0, 0)
                }
            }
        }
        return Unit
    }
}
