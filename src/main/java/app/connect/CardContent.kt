/*
 * Builds the body of one user card as a composable lambda. It remembers a click action built from
 * the user, context, formats and partner state. It then passes a headline, a supporting line, a
 * leading panel and a ShareStatusContent block, together with nine colors, to o0_2.a. The
 * supporting slot reads statusText and uid, and the leading ContentPanel reads isSharingEnabled
 * and hasLocation, so state written elsewhere for this card changes what those slots show.
 * isDragging is only handed to MapVisibilityAction, and selectedUser, editText and showEdit only
 * to ShareStatusContent.
 */
package app.connect

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.partner.PartnerInfoMap
import kotlinx.coroutines.CoroutineScope
import app.shared.ShareStatusContent
import app.location.share.ContentLambda
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import u0.o0_2

/**
 * Implements a three-argument function so it can be passed where a content lambda taking f0.v_2,
 * x0.o_2 and an Int is expected. Every field is captured once at construction and read on each
 * invoke.
 */
class CardContent(
    private val item: UserEntity,
    private val context: Context,
    private val scope: CoroutineScope,
    private val firestore: FirebaseFirestore,
    private val keyFormat: SimpleDateFormat,
    private val visitFormat: SimpleDateFormat,
    private val positionFormat: SimpleDateFormat,
    private val state: PartnerInfoMap,
    private val onClick: () -> Unit,
    private val isDragging: MutableState<*>,
    private val database: AppDatabase,
    private val uid: String,
    private val statusText: MutableState<String>,
    private val isSharingEnabled: MutableState<Boolean>,
    private val hasLocation: MutableState<Boolean>,
    private val selectedUser: MutableState<*>,
    private val editText: MutableState<*>,
    private val showEdit: MutableState<*>
) : (f0.v_2, x0.o_2, Int) -> Unit {
    /**
     * When changed masked with 0x11 equals 16 and composer.x() returns true, only composer.L()
     * runs and no slot is built; any other combination emits the whole card.
     */
    override fun invoke(columnScope: f0.v_2, composer: x0.o_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val modifier = Modifier
            composer.Q(2120559398)
            val user = this.item
            // The remember key covers user, context, scope, firestore, the three formats, state
            // and onClick. Changing only isDragging or database keeps the old MapVisibilityAction.
            val invalid = composer.f(user) or composer.h(context) or composer.h(scope) or composer.h(firestore) or
                composer.h(keyFormat) or composer.h(visitFormat) or composer.h(positionFormat) or composer.h(state) or
                composer.f(onClick)
            // A new MapVisibilityAction is built only when one of the keys above changed or the
            // stored value is the x0.l_2.a marker; otherwise the stored action is reused as is.
            var remembered = composer.G()
            if (invalid || remembered === x0.l_2.a) {
                remembered = MapVisibilityAction(isDragging, user, context, scope, firestore, database, keyFormat,
                    visitFormat, positionFormat, state, onClick)
                composer.a0(remembered)
            }
            // The remembered value is cast to a no-argument function, so MapVisibilityAction must
            // implement () -> Unit or this cast fails.
            val onCardClick = remembered as () -> Unit
            composer.p(false)
            // onCardClick goes into androidx.compose.foundation.a_2.d together with the plain
            // Modifier, and the result is the modifier given to o0_2.a below.
            val clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, onCardClick, 7)
            var containerColor = Q0.t_2.h
            if ((0x1fe and 1) != 0) {
                containerColor = u0.E_2.e(35, composer)
            }
            val headlineColor = u0.E_2.e(w0.l_2.p, composer)
            val leadingIconColor = u0.E_2.e(w0.l_2.q, composer)
            val overlineColor = u0.E_2.e(w0.l_2.r, composer)
            val supportingColor = u0.E_2.e(w0.l_2.s, composer)
            val trailingIconColor = u0.E_2.e(w0.l_2.t, composer)
            val disabledHeadlineBase = u0.E_2.e(w0.l_2.m, composer)
            // Each disabled color is derived by passing a w0.l_2 value and a base color through
            // Q0.t_2.b. The enabled colors above are used exactly as read.
            val disabledHeadlineColor = Q0.t_2.b(w0.l_2.b, disabledHeadlineBase)
            val disabledLeadingBase = u0.E_2.e(w0.l_2.n, composer)
            val disabledLeadingColor = Q0.t_2.b(w0.l_2.c, disabledLeadingBase)
            val disabledTrailingBase = u0.E_2.e(w0.l_2.o, composer)
            val disabledTrailingColor = Q0.t_2.b(w0.l_2.d, disabledTrailingBase)
            // The nine colors are passed by position, so their order must match the parameters of
            // u0.j0_2.
            val colors = u0.j0_2(containerColor, headlineColor, leadingIconColor, overlineColor, supportingColor,
                trailingIconColor, disabledHeadlineColor, disabledLeadingColor, disabledTrailingColor)
            // The headline is PasswordVisibilityIcon with kind 0. ContentPanel builds the same
            // class with kind 1 inside its toggle, so the two places share one type and differ
            // only by kind.
            val headline = F0.h_2.b(185962605, PasswordVisibilityIcon(user, 0), composer)
            // statusText is shown in the supporting slot with the masked uid.
            val supporting = F0.h_2.b(-401964880, ContentLambda(1, uid, statusText), composer)
            // Kind 0 is used, so user must be a UserEntity. isSharingEnabled drives the block icon and
            // hasLocation drives the second icon.
            val leading = F0.h_2.b(833715057, ContentPanel(scope, user, database, isSharingEnabled, hasLocation, 0),
                composer)
            // Arguments go to o0_2.a by position: headline, modifier, null, supporting, leading,
            // then the ShareStatusContent block built inline, colors and two zero floats. Swapping
            // any two of them changes which slot shows what.
            o0_2.a(headline, clickableModifier, null, supporting, leading,
                F0.h_2.b(2069394994, ShareStatusContent(user, selectedUser, editText, showEdit, 1), composer),
                colors, 0.0f, 0.0f, composer, 224262)
        }
    }

}
