/*
 * Selects one of three callbacks by kind, with host and steps cast differently in each: a pager
 * and a step list in kind 0, a PartnerInfoMap and a callback in kind 1, and two MutableState
 * values in any other kind. Kind 0 picks the button text from the pager position, and kind 1
 * forwards to SharingSheet.SharingBottomSheetHost. The last kind remembers one StateSetter over
 * host for androidx.compose.ui.layout.a_2.d and lets steps choose the box color.
 */
package app.location.share

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.location.sheet.SharingSheet
import app.connect.StateSetter
import app.connect.TextStyles
import app.partner.PartnerInfoMap
import u0.a1_2
import u0.q1_2

class WizardStepLambda(
    @JvmField val kind: Int,
    @JvmField val host: Any?,
    @JvmField val steps: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val rowScope = p1 as f0.S_2
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 17 != 16 || !composer.x()) {
                    val pager = host as i0.d_2
                    val stepList = steps as List<*>
                    // The last step shows the start label instead of "next"
                    val label = if (pager.j() == stepList.size - 1) "시작하기" else "다음으로"
                    q1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                } else {
                    composer.L()
                }
                return Unit
            }

            1 -> {
                val scope = p1 as Y.w_2
                val composer = p2 as x0.o_2
                (p3 as Number).toInt()
                SharingSheet.SharingBottomSheetHost(
                    host as PartnerInfoMap,
                    steps as () -> Any?,
                    composer,
                    8,
                )
                return Unit
            }

            else -> {
                val scope = p1 as Y.w_2
                val composer = p2 as x0.o_2
                (p3 as Number).toInt()
                val indicatorModifier = androidx.compose.foundation.layout.c_2.i(Modifier, 100f)
                composer.Q(28537637)
                var sizeCallback = composer.G()
                // The StateSetter is built once and stored with a0, and later passes reuse the one
                // G() returns.
                if (sizeCallback === x0.l_2.a) {
                    sizeCallback = StateSetter(host as MutableState<*>, 5)
                    composer.a0(sizeCallback)
                }
                val onSized = sizeCallback as (Any?) -> Any?
                composer.p(false)
                // steps must hold a non-null Boolean: true picks Q0.t_2.f, false the t_2.b value,
                // and null throws on the cast.
                val boxColor = if ((steps as MutableState<*>).value as Boolean) Q0.t_2.f else Q0.t_2.b(0.8f, Q0.t_2.c)
                a1_2.a(
                    androidx.compose.ui.layout.a_2.d(indicatorModifier, onSized),
                    l0.e_2.a,
                    boxColor,
                    0L,
                    0.0f,
                    8f,
                    null,
                    TextStyles.deleteIconBox,
                    composer,
                    12779526,
                    88,
                )
                return Unit
            }
        }
    }
}
