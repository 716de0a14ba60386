/*
 * Renders the location-sharing screen body. An outer column holds the u0.p_2.b block, which gets
 * the title, NavigationIconContent for onBack and ScanScreenLambda for actionState. A padded
 * column follows with a label-and-switch row, a gap, a history heading, a spacer and a lazy list
 * over locationLogs. The switch and list callbacks are kept in composer slots and rebuilt only
 * when their inputs change. All three nodes follow the same U(), l or d0, then setter sequence.
 */
package app.location.share

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.shared.NavigationIconContent
import app.ui.ShareScreenLambda
import u0.N0_2
import u0.q1_2
import u0.y1_2
import u0.z1_2

class ShareScreen(
    val onBack: () -> Any?,
    val actionState: MutableState<*>,
    val locationLogs: List<*>,
    val shareEnabled: Boolean,
    val onShareToggle: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any {
        val composer = a as x0.o_2
        // Only the low two bits of b are tested. With b = 2, or any value whose low bits are
        // binary 10, and composer.x() true, just composer.L() runs. With 0, 1 or 3 in those bits
        // the body always renders.
        if (((b as Number).toInt() and 3) != 2 || !composer.x()) {
            val modifier = Modifier
            val verticalArrangement = f0.k_2.c
            val horizontalAlignment = J0.b_2.c0
            // Outer column node
            val columnPolicy = f0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = J0.a_2.d(modifier, composer)
            // The inner column and the row reuse nodeFactory and the setters read below, so all
            // three nodes are created and updated the same way.
            val nodeFactory = i1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = i1.j_2.f
            x0.d_2.T(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = i1.j_2.e
            x0.d_2.T(setLocalMap, localMap, composer)
            val setKeyHash = i1.j_2.g
            if (composer.O || composer.G() != keyHash) {
                C.m_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = i1.j_2.d
            x0.d_2.T(setModifier, materialized, composer)
            u0.p_2.b(ShareScreenSingletons.title, null, F0.h_2.b(115966033, NavigationIconContent(onBack, 0), composer), F0.h_2.b(-10940934, ScanScreenLambda(actionState, 0), composer), 0.0f, null, null, composer, 3462, 242)
            // Padded inner column node
            val paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, 16f)
            // This column gets the 16f padding built just above, and the row, heading, spacer and
            // list all sit inside it.
            val innerPolicy = f0.s_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.m()
            val innerMaterialized = J0.a_2.d(paddedModifier, composer)
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            x0.d_2.T(setMeasurePolicy, innerPolicy, composer)
            x0.d_2.T(setLocalMap, innerLocalMap, composer)
            if (composer.O || composer.G() != innerKeyHash) {
                C.m_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            x0.d_2.T(setModifier, innerMaterialized, composer)
            // Row node with the title text and the share switch
            val rowAlignment = J0.b_2.a0
            val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val rowPolicy = f0.P_2.a(f0.k_2.a, rowAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.m()
            val rowMaterialized = J0.a_2.d(rowModifier, composer)
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            x0.d_2.T(setMeasurePolicy, rowPolicy, composer)
            x0.d_2.T(setLocalMap, rowLocalMap, composer)
            if (composer.O || composer.G() != rowKeyHash) {
                C.m_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            x0.d_2.T(setModifier, rowMaterialized, composer)
            q1_2.b("내 위치 공유", f0.S_2.a(), 0L, 0L, null, w1.m_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131036)
            // This group is closed by the p(false) below. The callback is rebuilt only when
            // composer.f(onShareToggle) reports a change or the slot still holds the x0.l_2.a
            // marker. Otherwise the stored instance is reused.
            composer.Q(-1069910907)
            val toggleChanged = composer.f(onShareToggle)
            var toggleCallback = composer.G()
            // The same slot marker is compared again below when the list builder is remembered.
            val empty = x0.l_2.a
            if (toggleChanged || toggleCallback === empty) {
                toggleCallback = ShareScreenLambda(onShareToggle, 2)
                composer.a0(toggleCallback)
            }
            val onCheckedChange = toggleCallback as (Any?) -> Any?
            composer.p(false)
            // The switch's checked state comes only from shareEnabled, and this class keeps no
            // state of its own. A toggle therefore shows only after the caller recomposes with a
            // new value.
            androidx.compose.material3.a_2.a(shareEnabled, onCheckedChange, null, null, false, null, null, composer, 0)
            // Closes the row, so the gap, heading, spacer and list below are children of the inner
            // column.
            composer.p(true)
            N0_2.d(androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, 20f, 1), 0.0f, 0L, composer, 6, 6)
            q1_2.b("최근 조회 기록", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.k(z1_2.a) as y1_2).h, composer, 6, 0, 65534)
            f0.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 8f), composer)
            val listModifier = f0.v_2.b(modifier)
            // The list builder is rebuilt only when composer.h(locationLogs) reports a change or the
            // slot is empty. A list with the same identity keeps the old builder.
            composer.Q(387759638)
            val logsChanged = composer.h(locationLogs)
            var listContent = composer.G()
            if (logsChanged || listContent === empty) {
                listContent = ShareScreenLambda(locationLogs, 3)
                composer.a0(listContent)
            }
            val listBuilder = listContent as (Any?) -> Any?
            composer.p(false)
            // The list receives listModifier and the remembered builder. locationLogs reaches it
            // only through that builder.
            c3.a_2.c(listModifier, null, null, false, null, null, null, false, listBuilder, composer, 0, 254)
            composer.p(true)
            // The previous p(true) closes the inner padded column and this one closes the outer
            // column. Their order must mirror the U() calls above.
            composer.p(true)
        } else {
            composer.L()
        }
        return Unit
    }
}
