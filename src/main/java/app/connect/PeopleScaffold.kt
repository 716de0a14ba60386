/*
 * Fills the padded scaffold area with a box holding a partner map and a status panel. While
 * titleState is null, it adds a saved-areas sheet over a tappable scrim, an animated message and
 * action buttons. saver is the shared data object: its markers go to PartnerMap, and the saver
 * itself goes to StatusPanel, SavedAreasSheet, MapStateLambda and MarkerSaver. The state holders
 * are read on each pass. Callbacks are stored through composer.a0 and rebuilt only when context or
 * saver reports a change or the stored value equals the marker x0.l_2.a.
 */
package app.connect

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.actions.ActionButtonsKt
import app.mapui.PartnerMapKt
import app.panel.StatusPanelKt
import app.partner.PartnerInfoMap
import app.places.SavedAreasKt
import app.location.share.ActionLambda
import app.location.share.ScanScreenLambda
import app.shared.StateAction
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat

class PeopleScaffold(
    val cameraPositionState: com.google.maps.android.compose.CameraPositionState,
    val locationGranted: Boolean,
    val saver: PartnerInfoMap,
    val context: Context,
    val dateFormat: SimpleDateFormat,
    val markerIcon: MutableState<*>,
    val titleState: MutableState<*>,
    val subtitleState: MutableState<*>,
    val checkedState: MutableState<*>,
    val itemsState: MutableState<*>,
    val showDialog: MutableState<*>,
    val membersState: MutableState<*>,
    val messageState: MutableState<*>,
) : (PaddingValues, x0.o_2, Int) -> Unit {
    /**
     * dirty starts as changed and gains one padding bit before the skip test.
     */
    override fun invoke(padding: PaddingValues, composer: x0.o_2, changed: Int) {
        var dirty = changed

        // If bits 2 and 4 of changed (mask 6) are both clear, padding is checked:
        // composer.f(padding) true adds 4, false adds 2.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.f(padding)) 4 else 2
        }

        // Example: changed = 16 and composer.f(padding) false give dirty 18, and 18 and 0x13 = 18,
        // so composer.x() decides the skip. If composer.f is true, dirty is 20, 20 and 0x13 = 16,
        // and the body always runs.
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.L()
        } else {
            val modifier = Modifier
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.b
            val paddedModifier = androidx.compose.foundation.layout.b_2.e(fillMaxSize, padding)
            val boxPolicy = f0.o_2.e(J0.b_2.a, false)
            val boxKey = composer.P
            val boxLocals = composer.m()
            val boxModifier = J0.a_2.d(paddedModifier, composer)
            val nodeFactory = i1.j_2.b
            composer.U()

            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }

            val setMeasurePolicy = i1.j_2.f
            x0.d_2.T(setMeasurePolicy, boxPolicy, composer)
            val setLocals = i1.j_2.e
            x0.d_2.T(setLocals, boxLocals, composer)
            val setCompositeKey = i1.j_2.g

            if (composer.O || composer.G() != boxKey) {
                C.m_2.r(boxKey, composer, boxKey, setCompositeKey)
            }

            val setModifier = i1.j_2.d
            x0.d_2.T(setModifier, boxModifier, composer)
            composer.Q(95868169)
            val contextChanged = composer.h(context)
            var cachedLoad = composer.G()
            val empty = x0.l_2.a

            // onLoad is rebuilt whenever context changes and captures markerIcon. PartnerMap
            // receives it together with markerIcon.value, which may be null.
            if (contextChanged || cachedLoad == empty) {
                cachedLoad = ActionLambda(1, context, markerIcon)
                composer.a0(cachedLoad)
            }

            val onLoad = cachedLoad as () -> Unit
            composer.p(false)
            val loadValue = markerIcon.value as BitmapDescriptor?

            PartnerMapKt.PartnerMap(cameraPositionState, locationGranted, saver.markers, onLoad, loadValue, composer, 0)
            val title = titleState.value as String?
            composer.Q(95876100)
            var cachedTitleAction = composer.G()

            if (cachedTitleAction == empty) {
                cachedTitleAction = StateAction(titleState, 2)
                composer.a0(cachedTitleAction)
            }

            val onTitleAction = cachedTitleAction as () -> Unit
            composer.p(false)
            // checkedState.value, and showDialog.value below, are cast to non-null Boolean, so
            // either holder containing null makes the cast throw; subtitle and items may be null.
            val subtitle = subtitleState.value as String?
            val checked = checkedState.value as Boolean
            val items = itemsState.value as List<*>?
            composer.Q(95886701)
            var cachedCheckedSetter = composer.G()

            if (cachedCheckedSetter == empty) {
                // Like the title action above, this setter is built once with no input check and
                // stays bound to the first checkedState instance.
                cachedCheckedSetter = StateSetter(checkedState, 0)
                composer.a0(cachedCheckedSetter)
            }

            val onCheckedChange = cachedCheckedSetter as (Any?) -> Unit
            composer.p(false)
            StatusPanelKt.StatusPanel(title, onTitleAction, saver, subtitle, checked, items, dateFormat, onCheckedChange, composer, 12583472)
            composer.Q(95890295)

            // Whenever titleState holds a non-null String, nothing in this block is composed,
            // leaving only the map and StatusPanel.
            if ((titleState.value as String?) == null) {
                composer.Q(95890817)

                if (showDialog.value as Boolean) {
                    // Dimmed backdrop that closes the sheet when tapped
                    val scrim = androidx.compose.foundation.a_2.a(fillMaxSize, Q0.t_2.b(0.5f, Q0.t_2.b), Q0.K_2.a)
                    composer.Q(95895891)
                    var cachedInteraction = composer.G()

                    // The interaction source is created once and reused on every later pass, so
                    // the a_2.c call always gets the same instance.
                    if (cachedInteraction == empty) {
                        cachedInteraction = e0.j_2()
                        composer.a0(cachedInteraction)
                    }

                    val interactionSource = cachedInteraction as e0.j_2

                    var cachedDismiss = C.m_2.h(composer, false, 95897801)

                    if (cachedDismiss == empty) {
                        // StateAction gets showDialog with a different int in four places: 3 for
                        // the scrim, 4 for the sheet, 5 and 6 for the buttons. The int is all that
                        // separates them, and none checks inputs, so each stays bound to the first
                        // showDialog instance.
                        cachedDismiss = StateAction(showDialog, 3)
                        composer.a0(cachedDismiss)
                    }

                    val onDismiss = cachedDismiss as () -> Unit
                    composer.p(false)
                    // The scrim is emitted before SavedAreasSheet in the same parent, with 20.0f
                    // passed through J0.a_2.e.
                    f0.o_2.a(J0.a_2.e(androidx.compose.foundation.a_2.c(scrim, interactionSource, null, false, null, onDismiss, 28), 20.0f), composer, 0)

                    val members = membersState.value as List<*>?
                    composer.Q(95906128)
                    // members may be null and is passed unchanged to SavedAreasSheet along with
                    // saver.
                    val saverChanged = composer.h(saver)
                    var cachedItemAction = composer.G()

                    // MapStateLambda and MarkerSaver both capture saver, so both are
                    // rebuilt when it changes. Otherwise they would keep writing to the previous
                    // PartnerInfoMap.
                    if (saverChanged || cachedItemAction == empty) {
                        cachedItemAction = MapStateLambda(saver, 1)
                        composer.a0(cachedItemAction)
                    }

                    val onItemClick = cachedItemAction as (Any?) -> Unit
                    var cachedClose = C.m_2.h(composer, false, 95908425)

                    if (cachedClose == empty) {
                        cachedClose = StateAction(showDialog, 4)
                        composer.a0(cachedClose)
                    }

                    val onClose = cachedClose as () -> Unit
                    composer.p(false)
                    composer.Q(95910772)
                    // saver is checked a second time instead of reusing saverChanged, so each
                    // stored callback has its own check.
                    val saverChangedForMarker = composer.h(saver)
                    var cachedMarkerSaver = composer.G()

                    if (saverChangedForMarker || cachedMarkerSaver == empty) {
                        cachedMarkerSaver = MarkerSaver(saver)
                        composer.a0(cachedMarkerSaver)
                    }

                    val onSaveMarker = cachedMarkerSaver as (String, String, LatLng, String) -> Unit
                    composer.p(false)
                    SavedAreasKt.SavedAreasSheet(members, saver, onItemClick, onClose, onSaveMarker, composer, 3136)
                }

                composer.p(false)
                val actionsModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 100f, 0.0f, 0.0f, 13)
                val actionsPolicy = f0.o_2.e(J0.b_2.b, false)
                val actionsKey = composer.P
                val actionsLocals = composer.m()
                val actionsMaterialized = J0.a_2.d(actionsModifier, composer)
                composer.U()

                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }

                x0.d_2.T(setMeasurePolicy, actionsPolicy, composer)
                x0.d_2.T(setLocals, actionsLocals, composer)

                if (composer.O || composer.G() != actionsKey) {
                    C.m_2.r(actionsKey, composer, actionsKey, setCompositeKey)
                }

                x0.d_2.T(setModifier, actionsMaterialized, composer)

                // Unlike the other callbacks, this content lambda is created on every pass and is
                // not stored through a0.
                val message = ScanScreenLambda(messageState, 2)

                // The message is shown only while messageState holds a non-null String.
                androidx.compose.animation.a_2.c((messageState.value as String?) != null, null, Y.G_2.c(null, 3), Y.G_2.d(null, 3), null, F0.h_2.b(1549273511, message, composer), composer, 200064, 18)

                // C.m_2.h gets true here, where every other call passes false. Its result is
                // compared with the same marker x0.l_2.a as G() values.
                var cachedShow = C.m_2.h(composer, true, 95935497)

                if (cachedShow == empty) {
                    cachedShow = StateAction(showDialog, 5)
                    composer.a0(cachedShow)
                }

                val onShowDialog = cachedShow as () -> Unit
                var cachedHide = C.m_2.h(composer, false, 95937782)

                if (cachedHide == empty) {
                    cachedHide = StateAction(showDialog, 6)
                    composer.a0(cachedHide)
                }

                val onHideDialog = cachedHide as () -> Unit
                var cachedTitleSetter = C.m_2.h(composer, false, 95940514)

                if (cachedTitleSetter == empty) {
                    cachedTitleSetter = StateSetter(titleState, 1)
                    composer.a0(cachedTitleSetter)
                }

                val onTitleChange = cachedTitleSetter as (Any?) -> Unit
                composer.p(false)
                ActionButtonsKt.ActionButtons(onShowDialog, onHideDialog, onTitleChange, composer, 438)
            }

            // p(false) follows Q(95890295) and p(true) follows the outer box's U() from the top of
            // this method.
            composer.p(false)
            composer.p(true)
        }
    }
}
