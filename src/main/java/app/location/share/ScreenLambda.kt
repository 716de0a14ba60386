/*
 * Emits Compose content for six variants over one shared MutableState. The variants cover a Close
 * or Menu icon chosen by a Boolean, a prompt with an outlined text field, a confirmation text
 * naming a UserEntity, two N0_2.f calls with the saveCancel and deleteCancel styles, and a plain
 * text field. Variants that react to input keep their callback in a slot under a fixed Q key: a
 * StateSetter for the two text fields and a StateAction for the two N0_2.f calls. Each callback is
 * created once and reused on later passes. Every branch skips through composer.L() under the same
 * test of changed's low two bits and composer.x().
 */
package app.location.share

import androidx.compose.ui.Modifier
import app.connect.TextStyles
import app.connect.ChipStyles
import app.connect.StateSetter
import app.user.UserEntity
import app.shared.StateAction
import icons.close.CloseIcon
import icons.menu.MenuIcon
import support.CallHelpers
import u0.N0_2
import u0.h0_2
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextField
import u0.q1_2
import i1.j_2
import x0.d_2
import x0.l_2
import androidx.compose.runtime.MutableState
import x0.o_2

/**
 * The type that state must hold depends on variant: Boolean for 0, String for 1 and 4, and a
 * non-null UserEntity for 2. Variant 3 and any other value only hand state to StateAction.
 */
class ScreenLambda(
    val state: MutableState<Any?>,
    val variant: Int
) : (Any?, Any?) -> Any? {

    /**
     * first is cast to o_2 and second to Number without checks, so a wrong type throws before any
     * branch runs.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as o_2
        val changed = (second as Number).toInt()

        // Any variant outside 0 to 4, such as 5 or -1, takes the last branch.
        when (variant) {
            0 -> {
                // The body re-runs unless the low two bits of changed equal 2 and the composer
                // allows skipping.
                if ((changed and 3) != 2 || !composer.x()) {
                    // Icon vectors are built once and cached
                    val icon = if (state.value as Boolean) {
                        // CloseIcon.cached is a shared field, so later compositions that find it
                        // set skip the build below.
                        var cached = CloseIcon.cached
                        if (cached == null) {
                            // Every coordinate pair in the close path falls within the 24 by 24
                            // size passed to the builder.
                            val builder = W0.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = W0.H_2.a
                            val fill = Q0.Q_2(Q0.t_2.b)
                            val path = W0.g_2(0)
                            path.h(19.0f, 6.41f)
                            path.f(17.59f, 5.0f)
                            path.f(12.0f, 10.59f)
                            path.f(6.41f, 5.0f)
                            path.f(5.0f, 6.41f)
                            path.f(10.59f, 12.0f)
                            path.f(5.0f, 17.59f)
                            path.f(6.41f, 19.0f)
                            path.f(12.0f, 13.41f)
                            path.f(17.59f, 19.0f)
                            path.f(19.0f, 17.59f)
                            path.f(13.41f, 12.0f)
                            path.a()
                            // The finished path and fill go into the builder before b() produces
                            // the value that is cached.
                            W0.e_2.a(builder, path.a, fill)
                            cached = builder.b()
                            CloseIcon.cached = cached
                        }
                        // Both the miss path and the hit path return the cached object, so each
                        // pass after the first hands the same instance to h0_2.a.
                        cached
                    } else {
                        var cached = MenuIcon.cached
                        if (cached == null) {
                            val builder = W0.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = W0.H_2.a
                            val fill = Q0.Q_2(Q0.t_2.b)
                            val path = W0.g_2(0)
                            // Three runs, each ended by path.a(), make up the menu path, and all
                            // of them are added with one fill below.
                            path.h(3.0f, 18.0f)
                            path.e(18.0f)
                            path.l(-2.0f)
                            path.f(3.0f, 16.0f)
                            path.l(2.0f)
                            path.a()
                            path.h(3.0f, 13.0f)
                            path.e(18.0f)
                            path.l(-2.0f)
                            path.f(3.0f, 11.0f)
                            path.l(2.0f)
                            path.a()
                            path.h(3.0f, 6.0f)
                            path.l(2.0f)
                            path.e(18.0f)
                            path.f(21.0f, 6.0f)
                            path.f(3.0f, 6.0f)
                            path.a()
                            W0.e_2.a(builder, path.a, fill)
                            cached = builder.b()
                            MenuIcon.cached = cached
                        }
                        cached
                    }
                    // The description "Menu" is passed for both icons, whichever one was chosen.
                    h0_2.a(
                        icon,
                        "Menu",
                        null,
                        Q0.t_2.b,
                        composer,
                        3120,
                        4
                    )
                } else {
                    composer.L()
                }
                return Unit
            }

            1 -> {
                if ((changed and 3) != 2 || !composer.x()) {
                    val root = Modifier
                    // The column uses J0.b_2.c0, flag 0 and a bare Modifier. keyHash and locals
                    // are captured before U() opens the node.
                    val measurePolicy = f0.s_2.a(f0.k_2.c, J0.b_2.c0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.d(root, composer)
                    val factory = j_2.b
                    // The column node is created on insertion, reused on recomposition, and closed
                    // by composer.p(true).
                    composer.U()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.d0()
                    }
                    d_2.T(j_2.f, measurePolicy, composer)
                    d_2.T(j_2.e, locals, composer)
                    val setKeyHash = j_2.g
                    // C.m_2.r runs only on insertion or when G() returns something other than
                    // keyHash.
                    if (composer.O || composer.G() != keyHash) {
                        C.m_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    d_2.T(j_2.d, materialized, composer)
                    // The prompt takes flags 6, 0 and 131070 and otherwise default arguments.
                    // Variant 2 passes 0 in place of 6.
                    q1_2.b(
                        "사용자의 이름을 입력해주세요.",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                    // Emitted between the prompt text and the field, built from c_2.d(root, 8f).
                    f0.c_2.a(androidx.compose.foundation.layout.c_2.d(root, 8f), composer)
                    // state.value must be a String here. The field shows it and writes edits back
                    // through StateSetter.
                    val str = state.value as String
                    // Built from the bare root with 1.0f.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
                    // The callback is created once per slot. l_2.a marks a fresh
                    // slot, and later recompositions reuse the stored instance, so the field keeps
                    // the same callback.
                    composer.Q(-467407072)
                    // Each remembered callback has its own Q key: -467407072 here, and
                    // -1237065892, -1237073838 and -1237046466 in variant 3, variant 4 and the
                    // last branch.
                    var remembered = composer.G()
                    if (remembered === l_2.a) {
                        remembered = StateSetter(state, 3)
                        composer.a0(remembered)
                    }
                    // StateSetter(state, 3) must accept one argument, as this cast to a
                    // one-argument function requires.
                    val onValueChange = remembered as (Any?) -> Any?
                    composer.p(false)
                    // The field shows str, which is read from state on each pass, so edits written
                    // back through StateSetter appear once the state changes.
                    OutlinedTextField(
                        str,
                        onValueChange,
                        fieldModifier,
                        false,
                        false,
                        null,
                        null,
                        ChipStyles.nameLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        12583344,
                        12582912,
                        0,
                        8257400
                    )
                    // Closes the column opened by U(). Its children are the text, the 8f element
                    // and the field, in that order.
                    composer.p(true)
                } else {
                    composer.L()
                }
                return Unit
            }

            2 -> {
                if ((changed and 3) != 2 || !composer.x()) {
                    // state must hold a UserEntity whenever this variant is composed, since a null
                    // entry throws at entry!!. The entry's name appears in single quotes inside
                    // the confirmation sentence.
                    val entry = state.value as UserEntity?
                    q1_2.b(
                        CallHelpers.concat(StringBuilder("'"), entry!!.name, "'을 삭제하시겠습니까?"),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.L()
                }
                return Unit
            }

            3 -> {
                if ((changed and 3) != 2 || !composer.x()) {
                    // The StateAction with 8 is built on the first composition of this slot and
                    // reused afterwards, so onClick keeps one identity across passes.
                    composer.Q(-1237065892)
                    var remembered = composer.G()
                    if (remembered === l_2.a) {
                        remembered = StateAction(state, 8)
                        composer.a0(remembered)
                    }
                    // The stored value is cast back on every pass, so StateAction must be a
                    // no-argument function.
                    val onClick = remembered as () -> Any?
                    composer.p(false)
                    // onClick goes first, with TextStyles.saveCancel and flags 805306374 and 510.
                    // The last branch repeats this call with deleteCancel.
                    N0_2.f(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        TextStyles.saveCancel,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.L()
                }
                return Unit
            }

            4 -> {
                if ((changed and 3) != 2 || !composer.x()) {
                    // state must hold a String. Edits go back through the remembered
                    // StateSetter.
                    val text = state.value as String
                    composer.Q(-1237073838)
                    var remembered = composer.G()
                    if (remembered === l_2.a) {
                        remembered = StateSetter(state, 6)
                        composer.a0(remembered)
                    }
                    val onValueChange = remembered as (Any?) -> Any?
                    composer.p(false)
                    // Unlike variant 1, this field gets no modifier, and its setter is built with
                    // 6 instead of 3.
                    TextField(
                        text,
                        onValueChange,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        12582912,
                        0, 8257532
                    )
                } else {
                    composer.L()
                }
                return Unit
            }

            else -> {
                // Mirrors variant 3, but remembers a StateAction with 9 and passes
                // TextStyles.deleteCancel.
                if ((changed and 3) != 2 || !composer.x()) {
                    composer.Q(-1237046466)
                    var remembered = composer.G()
                    if (remembered === l_2.a) {
                        remembered = StateAction(state, 9)
                        composer.a0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.p(false)
                    N0_2.f(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        TextStyles.deleteCancel,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.L()
                }
                return Unit
            }
        }
    }
}
