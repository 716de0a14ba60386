/*
 * Renders a small control for a user card or a partner entry, with the branch picked by kind on
 * each invoke. Every branch follows one pattern. It reads the remembered value, builds a new
 * action only when its checked keys changed or the value is still x0.l_2.a, casts it to () -> Unit
 * and hands it to an N0_2 button call. Kind 0 also emits two nested layout nodes and picks a
 * status icon from isEnabled and isVisible. database is passed to every action it builds, and
 * isEnabled and isVisible go to both BackPressAction variants.
 */
package app.connect

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.partner.PartnerInfoMap
import kotlinx.coroutines.CoroutineScope
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import u0.N0_2

/**
 * Three layouts are chosen by kind: 0 is a row with a user label toggle and a status icon, 1
 * is a plain button, and any other value is a tinted button. databaseViewModel is cast per kind: a
 * UserEntity for 0, an MutableState for 1, a PartnerInfoMap otherwise.
 */
class ContentPanel(
    private val scope: CoroutineScope,
    private val databaseViewModel: Any,
    private val database: AppDatabase,
    private val isEnabled: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val kind: Int,
) : (x0.o_2, Int) -> Unit {

    /**
     * This constructor always uses kind 1, so databaseViewModel must be an MutableState or the cast in
     * that branch fails.
     */
    constructor(
        scope: CoroutineScope,
        database: AppDatabase,
        isEnabled: MutableState<Boolean>,
        isVisible: MutableState<Boolean>,
        databaseViewModel: MutableState<*>,
    ) : this(scope, databaseViewModel, database, isEnabled, isVisible, 1)

    /**
     * Every branch tests changed against mask 3. When the result is 2 and composer.x() is true,
     * only composer.L() runs for that branch.
     */
    override fun invoke(composer: x0.o_2, changed: Int) {
        // empty holds x0.l_2.a, the value each branch compares a remembered slot against before it
        // builds a fresh action.
        val empty = x0.l_2.a
        when (this.kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val verticalAlignment = J0.b_2.d0
                    val modifier = Modifier
                    // The outer layout takes the f0.k_2.c arrangement and the J0.b_2.d0 alignment.
                    // Its policy, locals, key hash and modifier are then applied in the same order
                    // that the inner layout uses further down.
                    val outerPolicy = f0.s_2.a(f0.k_2.c, verticalAlignment, composer, 48)
                    val outerKeyHash = composer.P
                    val outerLocals = composer.m()
                    val outerModifier = J0.a_2.d(modifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    val setMeasurePolicy = i1.j_2.f
                    x0.d_2.T(setMeasurePolicy, outerPolicy, composer)
                    val setLocals = i1.j_2.e
                    x0.d_2.T(setLocals, outerLocals, composer)
                    val setKeyHash = i1.j_2.g
                    // The key hash setter runs only when composer.O is true or composer.G()
                    // returns something other than outerKeyHash, so an equal hash is not written
                    // again.
                    if (composer.O || composer.G() != outerKeyHash) {
                        C.m_2.r(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = i1.j_2.d
                    x0.d_2.T(setModifier, outerModifier, composer)
                    composer.Q(1565453965)
                    val scopeChanged = composer.h(scope)
                    // This cast runs on every kind-0 invoke, before the rebuild check, so a
                    // databaseViewModel that is not a UserEntity fails here even when an action is
                    // already stored.
                    val user = databaseViewModel as UserEntity
                    // The LaunchTaskAction is reused only while both scope and user are unchanged.
                    // A new user object rebuilds it, but a changed database alone does not.
                    val invalid = scopeChanged or composer.f(user)
                    var remembered = composer.G()
                    if (invalid || remembered === empty) {
                        remembered = LaunchTaskAction(scope, database, user)
                        composer.a0(remembered)
                    }
                    val onToggle = remembered as () -> Unit
                    composer.p(false)
                    // The toggle's content is PasswordVisibilityIcon with kind 1 for the same
                    // user, and its click runs the remembered LaunchTaskAction.
                    N0_2.e(onToggle, null, false, null, null, F0.h_2.b(961172804, PasswordVisibilityIcon(user, 1), composer),
                        composer, 196608, 30)
                    // The inner layout uses f0.k_2.a and J0.b_2.Z. It reuses nodeFactory and the
                    // setters taken for the outer layout, so both nodes are written the same way.
                    val innerPolicy = f0.P_2.a(f0.k_2.a, J0.b_2.Z, composer, 0)
                    val innerKeyHash = composer.P
                    val innerLocals = composer.m()
                    val innerModifier = J0.a_2.d(modifier, composer)
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    x0.d_2.T(setMeasurePolicy, innerPolicy, composer)
                    x0.d_2.T(setLocals, innerLocals, composer)
                    if (composer.O || composer.G() != innerKeyHash) {
                        C.m_2.r(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    x0.d_2.T(setModifier, innerModifier, composer)
                    // The icon choice is ordered. isEnabled false wins even when isVisible is also
                    // false, and the second icon shows only while isEnabled is true and isVisible
                    // is false. When both are true, no icon is emitted, though a Q call with its
                    // own key still runs.
                    if (!this.isEnabled.value) {
                        composer.Q(-237825580)
                        // Builds the block icon once and caches it.
                        var blockIcon = E.f_2.c
                        if (blockIcon == null) {
                            // The builder gets a 24 by 24 size and viewport, which covers the
                            // coordinates from 2 to 22 used by the path below.
                            val iconBuilder = W0.e_2("Filled.Block", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = W0.H_2.a
                            val black = Q0.t_2.b
                            val fill = Q0.Q_2(black)
                            val path = W0.g_2(0)
                            path.h(12.0f, 2.0f)
                            path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                            path.j(4.48f, 10.0f, 10.0f, 10.0f)
                            path.j(10.0f, -4.48f, 10.0f, -10.0f)
                            path.i(17.52f, 2.0f, 12.0f, 2.0f)
                            path.a()
                            path.h(4.0f, 12.0f)
                            path.c(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
                            path.c(1.85f, 0.0f, 3.55f, 0.63f, 4.9f, 1.69f)
                            path.f(5.69f, 16.9f)
                            path.b(4.63f, 15.55f, 4.0f, 13.85f, 4.0f, 12.0f)
                            path.a()
                            path.h(12.0f, 20.0f)
                            path.c(-1.85f, 0.0f, -3.55f, -0.63f, -4.9f, -1.69f)
                            path.f(18.31f, 7.1f)
                            path.b(19.37f, 8.45f, 20.0f, 10.15f, 20.0f, 12.0f)
                            path.c(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f)
                            path.a()
                            W0.e_2.a(iconBuilder, path.a, fill)
                            blockIcon = iconBuilder.b()
                            E.f_2.c = blockIcon
                        }
                        val iconTint = Q0.t_2.f
                        // The icon size is set by passing 14f to c_2.i and the tint is Q0.t_2.f.
                        // The second icon uses the same 14f size but Q0.t_2.c.
                        u0.h0_2.a(blockIcon, "\uacf5\uc720 \uaebc\uc9d0",
                            androidx.compose.foundation.layout.c_2.i(modifier, 14f), iconTint, composer, 3504, 0)
                    } else if (!this.isVisible.value) {
                        composer.Q(-237713267)
                        // c4.u_2.n() is called on every invoke that reaches this branch; unlike
                        // the block icon, its result is not stored here.
                        val noLocationIcon = c4.u_2.n()
                        val iconTint = Q0.t_2.c
                        u0.h0_2.a(noLocationIcon, "\uc88c\ud45c \uc5c6\uc74c",
                            androidx.compose.foundation.layout.c_2.i(modifier, 14f), iconTint, composer, 3504, 0)
                    } else {
                        composer.Q(-237624855)
                    }
                    composer.p(false)
                    composer.p(true)
                    composer.p(true)
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // The action is keyed only on scope. Changes to database, isEnabled, isVisible or
                    // the target state alone keep the old action.
                    composer.Q(-1237071216)
                    val scopeChanged = composer.h(scope)
                    var remembered = composer.G()
                    if (scopeChanged || remembered === empty) {
                        // In this branch the cast sits inside the rebuild check, so a wrong
                        // databaseViewModel type fails only when the action is actually rebuilt.
                        val targetState = databaseViewModel as MutableState<*>
                        // targetState and the final 1 go to BackPressAction here. The else branch
                        // instead uses the five-argument constructor that takes a PartnerInfoMap.
                        remembered = BackPressAction(scope, database, isEnabled, isVisible, targetState, 1)
                        composer.a0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    // This button is labelled with TextStyles.save and gets no custom colors,
                    // unlike the else branch, which passes buttonColors.
                    N0_2.f(onClick, null, false, null, null, null, null, null, null,
                        TextStyles.save, composer, 805306368, 510)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    val contentPadding = u0.r_2.a
                    // buttonColors is derived from Q0.t_2.f and passed in the fifth argument of
                    // N0_2.b.
                    val buttonColors = u0.r_2.a(Q0.t_2.f, composer)
                    composer.Q(-1237053249)
                    val scopeChanged = composer.h(scope)
                    // Here the PartnerInfoMap is cast before the check and also used as a key.
                    // Every invoke therefore fails on a wrong type, and a different partner object
                    // rebuilds the action.
                    val partnerInfo = databaseViewModel as PartnerInfoMap
                    val invalid = scopeChanged or composer.h(partnerInfo)
                    var remembered = composer.G()
                    if (invalid || remembered === empty) {
                        remembered = BackPressAction(scope, database, partnerInfo, isEnabled, isVisible)
                        composer.a0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.p(false)
                    N0_2.b(onClick, null, false, null, buttonColors, null, null, null, null,
                        TextStyles.delete, composer, 805306368, 494)
                }
            }
        }
    }
}
