/*
 * Builds an outer node and, inside it, a box and a row, each through the same sequence: read P and
 * m(), materialize the modifier with J0.a_2.d, call U, then l(nodeFactory) when O is true or d0
 * otherwise, set policy, locals, hash and modifier, and finish with p(true). The box hands tabs to
 * a WizardPageLambda and tabState to O4.a_2.e. The row compares tabState.j() with each index. The
 * button content is a WizardStepLambda of kind 0 over the same tabState and tabs, passed to
 * N0_2.b.
 */
package app.location.share

import androidx.compose.ui.Modifier
import app.location.common.CommonComposables
import C.m_2
import app.location.theme.AppColors
import u0.N0_2

/**
 * Draws a column holding the pager, a row with one dot per tab, and a full-width button that calls
 * onNext. Pager, dots and button label all read tabState, so they follow the same page.
 */
class TabCardContent(
    @JvmField val onNext: () -> Any?,
    @JvmField val tabState: i0.d_2,
    @JvmField val tabs: List<*>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as f0.v_2
        val composer = p2 as x0.o_2
        val flags = (p3 as Number).toInt()
        // Only flags that mask to 16, with x() returning true, take the short path that calls L();
        // flags 0 or 17 build everything.
        if (flags and 17 == 16 && composer.x()) {
            composer.L()
        } else {
            val modifier = Modifier
            val fillMax = androidx.compose.foundation.layout.c_2.b

            // Outer column node
            val columnPolicy = f0.s_2.a(f0.k_2.c, J0.b_2.c0, composer, 0)
            // The hash, locals and materialized modifier are read before U is called, the same
            // order the box and row use below.
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = J0.a_2.d(fillMax, composer)
            val nodeFactory = i1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = i1.j_2.f
            x0.d_2.T(setMeasurePolicy, columnPolicy, composer)
            val setLocals = i1.j_2.e
            x0.d_2.T(setLocals, columnLocals, composer)
            val setKeyHash = i1.j_2.g
            if (composer.O || composer.G() != columnHash) {
                m_2.r(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = i1.j_2.d
            x0.d_2.T(setModifier, columnModifier, composer)

            // Box holding the pager
            val pagerBoxModifier = f0.v_2.b(modifier)
            val boxPolicy = f0.o_2.e(J0.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = J0.a_2.d(pagerBoxModifier, composer)
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            x0.d_2.T(setMeasurePolicy, boxPolicy, composer)
            x0.d_2.T(setLocals, boxLocals, composer)
            if (composer.O || composer.G() != boxHash) {
                m_2.r(boxHash, composer, boxHash, setKeyHash)
            }
            x0.d_2.T(setModifier, boxModifier, composer)
            // A new WizardPageLambda over tabs is created on every call, and O4.a_2.e receives it
            // together with tabState and fillMax.
            val pageContent = F0.h_2.b(205749750, WizardPageLambda(tabs), composer)
            O4.a_2.e(0.0f, 0, 48, 3072, pageContent, null, fillMax, null, null, null, null, null, tabState, null, composer, false, false)
            // Closes the box node. Each U must be paired with p(true) in nesting
            // order.
            composer.p(true)

            // Row of page indicator dots
            val rowWidthModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val bottomPadding = 16f
            // bottomPadding is reused as the 16f passed to b_2.f for the button below.
            val rowModifier = androidx.compose.foundation.layout.b_2.i(rowWidthModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            val rowPolicy = f0.P_2.a(f0.k_2.e, J0.b_2.Z, composer, 6)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = J0.a_2.d(rowModifier, composer)
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            x0.d_2.T(setMeasurePolicy, rowPolicy, composer)
            x0.d_2.T(setLocals, rowLocals, composer)
            if (composer.O || composer.G() != rowHash) {
                m_2.r(rowHash, composer, rowHash, setKeyHash)
            }
            x0.d_2.T(setModifier, rowMaterialized, composer)
            // The dot loop is wrapped in its own group, closed by p(false) before the row
            // closes.
            composer.Q(-2038615523)
            val size = tabs.size
            for (index in 0 until size) {
                // With three tabs and tabState.j() returning 1, index 1 gets AppColors.primary and
                // indexes 0 and 2 get Q0.t_2.d; an empty tabs list makes no f0.o_2.a calls.
                val dotColor = if (tabState.j() == index) AppColors.primary else Q0.t_2.d
                // The dot modifier is built from the inside out: b_2.f with 4f, clipToShape with
                // l0.e_2.a, a_2.a with the dot color, then c_2.i with 8f.
                f0.o_2.a(
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.a_2.a(
                            CommonComposables.clipToShape(androidx.compose.foundation.layout.b_2.f(modifier, 4f), l0.e_2.a),
                            dotColor,
                            Q0.K_2.a,
                        ),
                        8f,
                    ),
                    composer,
                    0,
                )
            }
            composer.p(false)
            composer.p(true)

            // Next / start button
            val buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), bottomPadding)
            val contentPadding = u0.r_2.a
            val buttonColors = u0.r_2.a(AppColors.primary, composer)
            // WizardStepLambda kind 0 compares tabState.j() with tabs.size - 1, so the text it
            // passes follows the page read here.
            val buttonContent = F0.h_2.b(1153829166, WizardStepLambda(0, tabState, tabs), composer)
            // onNext is passed as it is; nothing in this class writes tabState.
            N0_2.b(onNext, buttonModifier, false, null, buttonColors, null, null, null, null, buttonContent, composer, 805306416, 492)
            // Closes the outer column.
            composer.p(true)
        }
        return Unit
    }
}
