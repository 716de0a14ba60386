/*
 * Draws the map's top-end controls as a column: a menu button, the menu entries while the menu is
 * open, a spacer, and the pill for the partner sheet. The menu's open flag lives in a remembered
 * state that starts false. The menu button's ActionLambda holds both onHideSheet and that flag.
 * Each entry clears the flag before it passes its panel title to onTitleChange, so picking a panel
 * also closes the menu.
 */
package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.location.share.ActionLambda
import app.location.share.ContentLambda
import app.location.share.ScreenLambda
import u0.N0_2
import u0.q1_2

object ActionButtonsKt {
    /** Title of each panel the menu opens, with its menu label. */
    private val PANELS = listOf("people" to "사용자 관리", "qr" to "내 QR 코드", "scan" to "QR 스캔", "settings" to "설정")

    /**
     * The map's buttons at the top end: the menu (opening it hides the partner sheet) with one entry
     * per panel, and the pill that shows or hides the partner sheet.
     */
    @JvmStatic
    fun ActionButtons(onShowSheet: () -> Any?, onHideSheet: () -> Any?, onTitleChange: (Any?) -> Any?, composer: x0.o_2,
                      changed: Int) {
        composer.Q(-1286934471)
        // expanded starts false, so the first draw shows only the menu button and the pill.
        val expanded: MutableState<Boolean> = x0.remember(composer) { x0.d_2.M(false, x0.O_2.f) }
        val onMenu: () -> Any? = x0.remember(composer) { ActionLambda(0, onHideSheet, expanded) }
        composer.p(false)

        val modifier = Modifier
        val columnModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 16f, 0.0f)
        val columnPolicy = f0.s_2.a(f0.k_2.c, J0.b_2(1f, Float.NaN), composer, 48)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = J0.a_2.d(columnModifier, composer)
        composer.U()
        if (composer.O) {
            composer.l(i1.j_2.b)
        } else {
            composer.d0()
        }
        x0.d_2.T(i1.j_2.f, columnPolicy, composer)
        x0.d_2.T(i1.j_2.e, locals, composer)
        if (composer.O || composer.G() != keyHash) {
            C.m_2.r(keyHash, composer, keyHash, i1.j_2.g)
        }
        x0.d_2.T(i1.j_2.d, materialized, composer)
        val buttonBackground = androidx.compose.foundation.a_2.a(modifier, Q0.t_2.e, l0.e_2.a)
        N0_2.e(onMenu, buttonBackground, false, null, null, F0.h_2.b(-1286897218, ScreenLambda(expanded, 0), composer),
            composer, 196608, 28)
        composer.Q(-1286890113)
        if (expanded.value) {
            // Entries follow PANELS order. onTitleChange receives the first value of each pair,
            // such as "qr". The second value is only drawn as the entry's text.
            for ((title, label) in PANELS) {
                composer.Q(title.hashCode())
                // The click closes the menu before it reports the title. The menu is therefore
                // already closed when the caller reacts to the title.
                val onOpen: () -> Any? = x0.remember(composer) {
                    {
                        expanded.value = false
                        onTitleChange(title)
                    }
                }
                val labelContent = { _: Any?, c: Any?, _: Any? ->
                    q1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c as x0.o_2, 0, 0, 131070)
                }
                N0_2.f(onOpen, androidx.compose.foundation.a_2.a(modifier, Q0.t_2.e, l0.e_2.a(8f)), false, null, null, null,
                    null, null, null, F0.h_2.b(-1286872006, labelContent, composer), composer, 805306368, 508)
                composer.p(false)
            }
        }
        composer.p(false)
        f0.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 8f), composer)
        // The pill gets both onShowSheet and onHideSheet. The menu button gets only the hide
        // callback.
        val pill = ContentLambda(0, onShowSheet, onHideSheet)
        u0.a1_2.a(null, l0.e_2.a(24f), Q0.t_2.e, 0L, 0.0f, 4f, null, F0.h_2.b(-1286846133, pill, composer), composer, 12582912,
            89)
        composer.p(true)
    }
}
