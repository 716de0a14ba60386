/*
 * Composes the people screen as a column: first a top bar whose colors fall back to the theme's
 * ColorScheme, then a box whose content depends on the people list. An empty list gives a fixed
 * icon and a two-line hint. Any other list gives animated content from WizardStepLambda, shown
 * while draggedIndex is non-null, plus a list driven by lazyListState. The constructor's
 * MutableState holders are shared: ScreenLoadJob, FeedItemsBuilder, StateSetter and
 * WizardStepLambda receive overlapping sets of them, so all of them work on the same instances.
 * Callbacks are stored through composer.a0 and reused from composer.G() until an input check
 * reports true or the stored value equals the marker x0.l_2.a.
 */
package app.connect

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.location.share.WizardStepLambda
import app.partner.PartnerInfoMap
import app.shared.NavigationIconContent
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import u0.q1_2
import u0.w1_2
import u0.x1_2
import u0.y1_2
import u0.z1_2

/**
 * Every holder is typed MutableState<*>, so each read below casts value where it is used. A holder
 * carrying another type fails at that cast, except for the generic casts passed to ScreenLoadJob:
 * those are unchecked at run time and fail only when an element is used.
 */
class PeopleContent(
    val onBack: () -> Unit,
    val lazyListState: LazyListState,
    val scope: CoroutineScope,
    val firestore: FirebaseFirestore,
    val positionFormat: SimpleDateFormat,
    val context: Context,
    val keyFormat: SimpleDateFormat,
    val visitFormat: SimpleDateFormat,
    val saver: PartnerInfoMap,
    val people: MutableState<*>,
    val draggedIndex: MutableState<*>,
    val deleteZone: MutableState<*>,
    val isOverDelete: MutableState<*>,
    val listCoords: MutableState<*>,
    val isDragging: MutableState<*>,
    val selectedUser: MutableState<*>,
    val showDelete: MutableState<*>,
    val database: AppDatabase,
    val dragOffset: x0.X_2,
    val editText: MutableState<*>,
    val showEdit: MutableState<*>,
) : (x0.o_2, Int) -> Unit {
    /**
     * The column, the box and, when the list is empty, the inner column each follow one sequence.
     * It reads composer.P and composer.m() and derives the modifier, calls U(), then calls
     * l(nodeFactory) or d0() depending on composer.O. Finally x0.d_2.T applies the policy, the
     * locals, the key step and the modifier, in that order.
     */
    override fun invoke(composer: x0.o_2, changed: Int) {
        // Only the low two bits of changed are tested. changed = 2 or 6 gives 2, and composer.x()
        // then decides whether L() replaces the body; changed = 0, 1 or 3 always runs the body.
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            val modifier = Modifier
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.b
            val columnPolicy = f0.s_2.a(f0.k_2.c, J0.b_2.c0, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = J0.a_2.d(fillMaxSize, composer)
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

            val setCompositeKey = i1.j_2.g

            // The key step runs when composer.O is true or when composer.G() no longer equals
            // columnKey, the P value read before U(); otherwise it is skipped.
            if (composer.O || composer.G() != columnKey) {
                C.m_2.r(columnKey, composer, columnKey, setCompositeKey)
            }

            val setModifier = i1.j_2.d
            x0.d_2.T(setModifier, columnModifier, composer)

            // Top app bar: unspecified colors (16L) fall back to the theme defaults
            val title = TextStyles.findUserTitle
            val navigationIcon = F0.h_2.b(-1413260443, NavigationIconContent(onBack, 2), composer)
            x1_2.a
            var containerColor = Q0.t_2.h
            val unspecifiedColor = Q0.t_2.i
            val defaultColors = x1_2.a(composer.k(u0.E_2.a) as ColorScheme)
            if (containerColor == 16L) {
                containerColor = defaultColors.a
            }
            // The four remaining slots all depend on the single value Q0.t_2.i. If it is not 16L,
            // all four become that one color; if it is 16L, they take defaultColors b, c, d and e,
            // the order in which w1_2 receives them.
            val scrolledColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.b
            val navigationColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.c
            val titleColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.d
            val actionColor = if (unspecifiedColor != 16L) unspecifiedColor else defaultColors.e

            u0.p_2.b(title, null, navigationIcon, null, 0.0f, null, w1_2(containerColor, scrolledColor, navigationColor, titleColor, actionColor), composer, 390, 186)

            val boxModifier = f0.v_2.b(fillMaxSize)
            val boxPolicy = f0.o_2.e(J0.b_2.a, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = J0.a_2.d(boxModifier, composer)
            composer.U()

            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }

            x0.d_2.T(setMeasurePolicy, boxPolicy, composer)
            x0.d_2.T(setLocals, boxLocals, composer)

            if (composer.O || composer.G() != boxKey) {
                C.m_2.r(boxKey, composer, boxKey, setCompositeKey)
            }

            x0.d_2.T(setModifier, boxMaterialized, composer)

            val boxScope = androidx.compose.foundation.layout.a_2.a

            // The cast requires people to hold a List. An empty list selects the icon-and-hint
            // branch and any other list selects the card-and-list branch, so adding the first
            // person switches branches on the next pass.
            if ((people.value as List<*>).isEmpty()) {
                // Empty state: icon and hint text
                composer.Q(-165032301)

                val emptyModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, 32f)
                val centerHorizontally = J0.b_2.d0
                val emptyPolicy = f0.s_2.a(f0.k_2.e, centerHorizontally, composer, 54)
                val emptyKey = composer.P
                val emptyLocals = composer.m()
                val emptyMaterialized = J0.a_2.d(emptyModifier, composer)
                composer.U()

                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }

                x0.d_2.T(setMeasurePolicy, emptyPolicy, composer)
                x0.d_2.T(setLocals, emptyLocals, composer)

                if (composer.O || composer.G() != emptyKey) {
                    C.m_2.r(emptyKey, composer, emptyKey, setCompositeKey)
                }

                x0.d_2.T(setModifier, emptyMaterialized, composer)

                // The vector is read from x.c_2.b and built only while that field is null. The
                // result is written back, so the path steps below run on the first pass and later
                // passes reuse the stored vector.
                var icon = x.c_2.b

                if (icon == null) {
                    val builder = W0.e_2("Filled.PeopleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    W0.H_2.a
                    val pathBuilder = W0.g_2(0)
                    pathBuilder.h(16.5f, 13.0f)
                    pathBuilder.c(-1.2f, 0.0f, -3.07f, 0.34f, -4.5f, 1.0f)
                    pathBuilder.c(-1.43f, -0.67f, -3.3f, -1.0f, -4.5f, -1.0f)
                    pathBuilder.b(5.33f, 13.0f, 1.0f, 14.08f, 1.0f, 16.25f)
                    pathBuilder.f(1.0f, 19.0f)
                    pathBuilder.e(22.0f)
                    pathBuilder.l(-2.75f)
                    pathBuilder.c(0.0f, -2.17f, -4.33f, -3.25f, -6.5f, -3.25f)
                    pathBuilder.a()
                    pathBuilder.h(12.5f, 17.5f)
                    pathBuilder.e(-10.0f)
                    pathBuilder.l(-1.25f)
                    pathBuilder.c(0.0f, -0.54f, 2.56f, -1.75f, 5.0f, -1.75f)
                    pathBuilder.j(5.0f, 1.21f, 5.0f, 1.75f)
                    pathBuilder.l(1.25f)
                    pathBuilder.a()
                    pathBuilder.h(21.5f, 17.5f)
                    pathBuilder.f(14.0f, 17.5f)
                    pathBuilder.l(-1.25f)
                    pathBuilder.c(0.0f, -0.46f, -0.2f, -0.86f, -0.52f, -1.22f)
                    pathBuilder.c(0.88f, -0.3f, 1.96f, -0.53f, 3.02f, -0.53f)
                    pathBuilder.c(2.44f, 0.0f, 5.0f, 1.21f, 5.0f, 1.75f)
                    pathBuilder.l(1.25f)
                    pathBuilder.a()
                    pathBuilder.h(7.5f, 12.0f)
                    pathBuilder.c(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
                    pathBuilder.i(9.43f, 5.0f, 7.5f, 5.0f)
                    pathBuilder.i(4.0f, 6.57f, 4.0f, 8.5f)
                    pathBuilder.i(5.57f, 12.0f, 7.5f, 12.0f)
                    pathBuilder.a()
                    pathBuilder.h(7.5f, 6.5f)
                    pathBuilder.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                    pathBuilder.j(-0.9f, 2.0f, -2.0f, 2.0f)
                    pathBuilder.j(-2.0f, -0.9f, -2.0f, -2.0f)
                    pathBuilder.j(0.9f, -2.0f, 2.0f, -2.0f)
                    pathBuilder.a()
                    pathBuilder.h(16.5f, 12.0f)
                    pathBuilder.c(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
                    pathBuilder.i(18.43f, 5.0f, 16.5f, 5.0f)
                    pathBuilder.i(13.0f, 6.57f, 13.0f, 8.5f)
                    pathBuilder.j(1.57f, 3.5f, 3.5f, 3.5f)
                    pathBuilder.a()
                    pathBuilder.h(16.5f, 6.5f)
                    pathBuilder.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                    pathBuilder.j(-0.9f, 2.0f, -2.0f, 2.0f)
                    pathBuilder.j(-2.0f, -0.9f, -2.0f, -2.0f)
                    pathBuilder.j(0.9f, -2.0f, 2.0f, -2.0f)
                    pathBuilder.a()
                    // nodes is read from the builder's field a after the last close step, so any
                    // added path step must come before this line.
                    val nodes = pathBuilder.a

                    W0.e_2.a(builder, nodes, Q0.Q_2(Q0.t_2.b))
                    icon = builder.b()
                    x.c_2.b = icon
                }

                val iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 64f)
                // hintColor feeds both the icon tint, at 0.5f through Q0.t_2.b, and the hint text,
                // so changing this one value recolors both.
                val hintColor = Q0.t_2.c

                u0.h0_2.a(icon, null, iconModifier, Q0.t_2.b(0.5f, hintColor), composer, 3504, 0)
                f0.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 16f), composer)
                val typography = (composer.k(z1_2.a) as y1_2).j

                // The hint text contains a \n, so it renders on two lines.
                q1_2.b(
                    "등록된 사용자가 없습니다.\n상대방의 QR 코드를 스캔하여 등록해 주세요.",
                    null,
                    hintColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    C1.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    390,
                    0,
                    65018
                )
                // Each branch closes what it opened. Here p(true) follows the inner column's U()
                // and p(false) follows Q(-164032301)'s counterpart Q(-165032301); the list branch
                // closes each of its Q calls with its own p(false).
                composer.p(true)
                composer.p(false)
            } else {
                composer.Q(-164000187)

                // The info card shows only while draggedIndex holds a non-null Int.
                val visible = (draggedIndex.value as Int?) != null
                // Enter and exit differ only in Y.G_2.c versus Y.G_2.d and Y.L_2 versus Y.M_2.
                // Both use 400.0f for Z.e_2.o, origin Q0.S_2.b and mask 55, so editing one side
                // alone leaves the two animations unmatched.
                val enterBase = Y.G_2.c(null, 3)
                val enterSpring = Z.e_2.o(400.0f, null, 5)
                val enterOrigin = Q0.S_2.b
                val enter = enterBase.a(Y.L_2(Y.X_2(null, null, null, Y.S_2(0.0f, enterOrigin, enterSpring), false, null, 55)))

                val exitBase = Y.G_2.d(null, 3)
                val exitSpring = Z.e_2.o(400.0f, null, 5)
                val exitOrigin = Q0.S_2.b
                val exitScale = Y.M_2(Y.X_2(null, null, null, Y.S_2(0.0f, exitOrigin, exitSpring), false, null, 55))
                val exit = exitBase.a(exitScale)

                // deleteZone and isOverDelete are the same holder instances later passed to
                // ScreenLoadJob.
                val infoCard = WizardStepLambda(2, deleteZone, isOverDelete)

                androidx.compose.animation.a_2.c(
                    visible,
                    J0.a_2.e(androidx.compose.foundation.layout.b_2.i(boxScope.a(modifier, J0.b_2.X), 0.0f, 0.0f, 0.0f, 40f, 7), 10.0f),
                    enter,
                    exit,
                    null,
                    F0.h_2.b(791347693, infoCard, composer),
                    composer,
                    200064,
                    16
                )

                composer.Q(1795860154)

                var cachedPositionSetter = composer.G()
                val empty = x0.l_2.a

                // No input is checked, so StateSetter(listCoords, 4) is built on the first pass
                // only and stays bound to the listCoords instance seen then.
                if (cachedPositionSetter == empty) {
                    cachedPositionSetter = StateSetter(listCoords, 4)
                    composer.a0(cachedPositionSetter)
                }

                val onPositioned = cachedPositionSetter as (Any?) -> Unit
                composer.p(false)

                // The list's modifier chain starts here: onPositioned and then loadJob, through
                // c1.y_2.a, are attached to fillMaxSize before the list receives the result.
                val positionedModifier = androidx.compose.ui.layout.a_2.d(fillMaxSize, onPositioned)

                composer.Q(1795865723)

                // The load job is rebuilt only when lazyListState or scope changes. The state holders
                // are not compared, so a new holder instance alone keeps the old job.
                val listStateChanged = composer.f(lazyListState)
                // `or` on Booleans is not short-circuit, so composer.h(scope) is called even when
                // composer.f(lazyListState) is already true. Switching to || would change how many
                // checks run on a pass.
                val loadChanged = listStateChanged or composer.h(scope)
                var cachedLoadJob = composer.G()

                if (loadChanged || cachedLoadJob == empty) {
                    // database and dragOffset are not checked either, so the job keeps the values
                    // from the pass that built it until lazyListState or scope changes.
                    cachedLoadJob = ScreenLoadJob(lazyListState, isDragging as MutableState<Boolean>, draggedIndex as MutableState<Int?>, scope, isOverDelete as MutableState<Boolean>, people as MutableState<List<app.user.UserEntity>>, selectedUser as MutableState<app.user.UserEntity?>, showDelete as MutableState<Boolean>, database, dragOffset, listCoords, deleteZone)
                    composer.a0(cachedLoadJob)
                }

                val loadJob = cachedLoadJob as (Any?, Any?) -> Any?
                composer.p(false)
                val pointerModifier = c1.y_2.a(positionedModifier, Unit, loadJob)
                composer.Q(1795971570)

                // The items builder is rebuilt when any of firestore, the three formats, context,
                // scope, saver or onBack changes. The state holders it captures are not
                // compared.
                val firestoreChanged = composer.h(firestore)
                // Each name describes only its last check; each value is the running `or` of all
                // checks so far. itemsChanged ends up as the `or` of all eight: firestore,
                // positionFormat, context, scope, keyFormat, visitFormat, saver and onBack.
                val positionFormatChanged = firestoreChanged or composer.h(positionFormat)
                val contextChanged = positionFormatChanged or composer.h(context) or composer.h(scope)
                val keyFormatChanged = contextChanged or composer.h(keyFormat)
                val visitFormatChanged = keyFormatChanged or composer.h(visitFormat)
                val itemsChanged = visitFormatChanged or composer.h(saver) or composer.f(onBack)
                var cachedItems = composer.G()

                if (itemsChanged || cachedItems == empty) {
                    // FeedItemsBuilder receives sixteen values. database and dragOffset, like the
                    // holders, are not checked and stay as captured on the build pass.
                    cachedItems = FeedItemsBuilder(
                        people,
                        firestore,
                        positionFormat,
                        draggedIndex,
                        dragOffset,
                        context,
                        scope,
                        keyFormat,
                        visitFormat,
                        saver,
                        onBack,
                        isDragging,
                        database,
                        selectedUser,
                        editText,
                        showEdit
                    )

                    composer.a0(cachedItems)
                }

                val itemsContent = cachedItems as (Any?) -> Unit
                composer.p(false)
                // The list gets the same lazyListState instance handed to ScreenLoadJob, so the
                // job and the list share one scroll state.
                c3.a_2.c(pointerModifier, lazyListState, null, false, null, null, null, false, itemsContent, composer, 0, 252)
                composer.p(false)
            }

            // These two p(true) calls close the box and then the outer column, the reverse order
            // of their U() calls.
            composer.p(true)
            composer.p(true)
        }
    }
}
