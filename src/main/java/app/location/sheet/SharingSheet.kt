/*
 * Hosts the people panel. It remembers the list, drag, selection and dialog states, and it
 * collects the other users from the database into members. CopyListState is passed with the
 * current members and the drag flag; it copies members into items. PeopleContent receives nearly
 * every state and draws the list on a full-size surface. The rename and delete dialogs show while
 * their flags are set, and each confirms through a ContentPanel built with the selected user.
 */
package app.location.sheet

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.connect.ContentPanel
import app.connect.CopyListState
import app.connect.PeopleContent
import app.connect.TextStyles
import app.location.share.ActionLambda
import app.location.share.ScreenLambda
import app.partner.PartnerInfoMap
import app.shared.StateAction
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

object SharingSheet {
    /**
     * The people panel: the registered partners (kept in step with the database except while a card
     * is dragged), their list, and the rename and delete dialogs that the list opens.
     */
    @JvmStatic
    fun SharingBottomSheetHost(saver: PartnerInfoMap, onBack: () -> Any?, composer: x0.o_2, changed: Int) {
        val context = composer.k(LocalContext) as Context
        val policy = x0.O_2.f
        composer.Q(1432205006)
        val lazyListState: LazyListState = x0.remember(composer) { LazyListState() }
        val members: MutableState<List<UserEntity>> = x0.remember(composer) { x0.d_2.M<List<UserEntity>>(emptyList<UserEntity>(), policy) }
        // items is the list actually drawn, separate from members. A drag can reorder items
        // without touching members or the database until the drag is over.
        val items: MutableState<List<UserEntity>> = x0.remember(composer) { x0.d_2.M<List<UserEntity>>(emptyList<UserEntity>(), policy) }
        val draggedIndex: MutableState<Int?> = x0.remember(composer) { x0.d_2.M<Int?>(null, policy) }
        val deleteZone: MutableState<P0.d_2?> = x0.remember(composer) { x0.d_2.M<P0.d_2?>(null, policy) }
        val isOverDelete: MutableState<Boolean> = x0.remember(composer) { x0.d_2.M<Boolean>(false, policy) }
        val listCoords: MutableState<g1.p_2?> = x0.remember(composer) { x0.d_2.M<g1.p_2?>(null, policy) }
        val isDragging: MutableState<Boolean> = x0.remember(composer) { x0.d_2.M<Boolean>(false, policy) }
        val selectedUser: MutableState<UserEntity?> = x0.remember(composer) { x0.d_2.M<UserEntity?>(null, policy) }
        val showDelete: MutableState<Boolean> = x0.remember(composer) { x0.d_2.M<Boolean>(false, policy) }
        val editText: MutableState<String> = x0.remember(composer) { x0.d_2.M<String>("", policy) }
        val showEdit: MutableState<Boolean> = x0.remember(composer) { x0.d_2.M<Boolean>(false, policy) }
        val dragOffset: x0.X_2 = x0.remember(composer) { x0.X_2(0f) }
        // Document key, lookup time (sortable, as the log is ordered by it) and position time.
        val (keyFormat, visitFormat, positionFormat) = x0.remember(composer) {
            // keyFormat gives 14 digits with no separators, which suits a document key. The other
            // two give the same fields with dashes, a space and colons, so their text still sorts
            // in time order.
            listOf("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss").map { SimpleDateFormat(it, Locale.getDefault()) }
        }
        composer.p(false)
        val database = AppDatabase.getInstance(context)
        val firestore = FirebaseFirestore.getInstance()
        val scope = composer.scope

        // The partners follow the database; the list copies them whenever no card is dragged.
        composer.Q(1432254114)
        val collect: suspend CoroutineScope.() -> Unit = x0.remember(composer) {
            { database.userRepository().observeOtherUsers().collect(FlowCollector<List<UserEntity>> { members.value = it }) }
        }
        composer.p(false)
        x0.d_2.e(collect, Unit, composer)
        x0.d_2.e(CopyListState(isDragging, members, items, null), listOf(members.value, isDragging.value), composer)

        // The formats are passed as position, key and lookup time, in that order. A mix-up here
        // would swap which text is stored where.
        val content = PeopleContent(onBack as () -> Unit, lazyListState, scope, firestore, positionFormat, context, keyFormat,
            visitFormat, saver, items, draggedIndex, deleteZone, isOverDelete, listCoords, isDragging, selectedUser,
            showDelete, database, dragOffset, editText, showEdit)
        u0.a1_2.a(androidx.compose.foundation.layout.c_2.b, null, Q0.t_2.e, 0L, 0.0f, 0.0f, null,
            F0.h_2.b(-2125488521, content, composer), composer, 12582918, 122)

        composer.Q(1432304655)
        if (showEdit.value) {
            // StateAction gets only showEdit, so dismissing leaves selectedUser and editText as
            // they were.
            val rememberedDismiss = x0.remember(composer) { StateAction(showEdit, 8) }
            val confirm = ContentPanel(scope, database, selectedUser as MutableState<Boolean>, editText as MutableState<Boolean>, showEdit)
            // In Material3's AlertDialog order, ScreenLambda kind 3 fills the dismiss button and
            // kind 4 the text slot holding the name field.
            androidx.compose.material3.AlertDialog(rememberedDismiss as () -> Unit, F0.h_2.b(-1517349120, confirm, composer),
                null, F0.h_2.b(-1517343358, ScreenLambda(showEdit, 3), composer), null, TextStyles.editNameTitle,
                F0.h_2.b(-1517337406, ScreenLambda(editText, 4), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1769520, 0, 16276)
        }
        composer.p(false)
        composer.Q(1432339227)
        if (showDelete.value) {
            // The delete dismiss action gets both showDelete and selectedUser. The rename dismiss
            // gets only its flag.
            val rememberedDismiss = x0.remember(composer) { ActionLambda(showDelete, selectedUser) }
            // The delete confirm also receives saver, the partner info map, which the rename
            // confirm does not get.
            val confirm = ContentPanel(scope, saver, database, selectedUser as MutableState<Boolean>, showDelete, 2)
            // ScreenLambda kind 5 fills the dismiss button, and kind 2 shows the selected user in
            // the text slot.
            androidx.compose.material3.AlertDialog(rememberedDismiss as () -> Any?, F0.h_2.b(-1517310590, confirm, composer),
                null, F0.h_2.b(-1517304828, ScreenLambda(showDelete, 5), composer), null, TextStyles.deleteUserTitle,
                F0.h_2.b(-1517298876, ScreenLambda(selectedUser, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1769520, 0, 16276)
        }
        composer.p(false)
    }
}
