package app.location.sheet

import android.content.Context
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
        val empty = x0.l_2.a
        val policy = x0.O_2.f
        composer.Q(1432205006)
        var rememberedList = composer.G()
        if (rememberedList === empty) {
            rememberedList = g0.w_2()
            composer.a0(rememberedList)
        }
        val lazyListState = rememberedList as g0.w_2
        var rememberedMembers = composer.G()
        if (rememberedMembers === empty) {
            rememberedMembers = x0.d_2.M<List<UserEntity>>(emptyList<UserEntity>(), policy)
            composer.a0(rememberedMembers)
        }
        val members = rememberedMembers as x0.U_2<List<UserEntity>>
        var rememberedItems = composer.G()
        if (rememberedItems === empty) {
            rememberedItems = x0.d_2.M<List<UserEntity>>(emptyList<UserEntity>(), policy)
            composer.a0(rememberedItems)
        }
        val items = rememberedItems as x0.U_2<List<UserEntity>>
        var rememberedDraggedIndex = composer.G()
        if (rememberedDraggedIndex === empty) {
            rememberedDraggedIndex = x0.d_2.M<Int?>(null, policy)
            composer.a0(rememberedDraggedIndex)
        }
        val draggedIndex = rememberedDraggedIndex as x0.U_2<Int?>
        var rememberedDeleteZone = composer.G()
        if (rememberedDeleteZone === empty) {
            rememberedDeleteZone = x0.d_2.M<P0.d_2?>(null, policy)
            composer.a0(rememberedDeleteZone)
        }
        val deleteZone = rememberedDeleteZone as x0.U_2<P0.d_2?>
        var rememberedIsOverDelete = composer.G()
        if (rememberedIsOverDelete === empty) {
            rememberedIsOverDelete = x0.d_2.M<Boolean>(false, policy)
            composer.a0(rememberedIsOverDelete)
        }
        val isOverDelete = rememberedIsOverDelete as x0.U_2<Boolean>
        var rememberedListCoords = composer.G()
        if (rememberedListCoords === empty) {
            rememberedListCoords = x0.d_2.M<g1.p_2?>(null, policy)
            composer.a0(rememberedListCoords)
        }
        val listCoords = rememberedListCoords as x0.U_2<g1.p_2?>
        var rememberedIsDragging = composer.G()
        if (rememberedIsDragging === empty) {
            rememberedIsDragging = x0.d_2.M<Boolean>(false, policy)
            composer.a0(rememberedIsDragging)
        }
        val isDragging = rememberedIsDragging as x0.U_2<Boolean>
        var rememberedSelectedUser = composer.G()
        if (rememberedSelectedUser === empty) {
            rememberedSelectedUser = x0.d_2.M<UserEntity?>(null, policy)
            composer.a0(rememberedSelectedUser)
        }
        val selectedUser = rememberedSelectedUser as x0.U_2<UserEntity?>
        var rememberedShowDelete = composer.G()
        if (rememberedShowDelete === empty) {
            rememberedShowDelete = x0.d_2.M<Boolean>(false, policy)
            composer.a0(rememberedShowDelete)
        }
        val showDelete = rememberedShowDelete as x0.U_2<Boolean>
        var rememberedEditText = composer.G()
        if (rememberedEditText === empty) {
            rememberedEditText = x0.d_2.M<String>("", policy)
            composer.a0(rememberedEditText)
        }
        val editText = rememberedEditText as x0.U_2<String>
        var rememberedShowEdit = composer.G()
        if (rememberedShowEdit === empty) {
            rememberedShowEdit = x0.d_2.M<Boolean>(false, policy)
            composer.a0(rememberedShowEdit)
        }
        val showEdit = rememberedShowEdit as x0.U_2<Boolean>
        var rememberedOffset = composer.G()
        if (rememberedOffset === empty) {
            rememberedOffset = x0.X_2(0f)
            composer.a0(rememberedOffset)
        }
        val dragOffset = rememberedOffset as x0.X_2
        // Document key, lookup time (sortable, as the log is ordered by it) and position time.
        var rememberedFormats = composer.G()
        if (rememberedFormats === empty) {
            rememberedFormats = listOf("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")
                .map { SimpleDateFormat(it, Locale.getDefault()) }
            composer.a0(rememberedFormats)
        }
        val (keyFormat, visitFormat, positionFormat) = rememberedFormats as List<SimpleDateFormat>
        composer.p(false)
        val database = AppDatabase.getInstance(context)
        val firestore = FirebaseFirestore.getInstance()
        val scope = composer.scope

        // The partners follow the database; the list copies them whenever no card is dragged.
        composer.Q(1432254114)
        var rememberedCollect = composer.G()
        if (rememberedCollect === empty) {
            val collect: suspend CoroutineScope.() -> Unit = {
                database.userRepository().observeOtherUsers().collect(FlowCollector<List<UserEntity>> { members.value = it })
            }
            rememberedCollect = collect
            composer.a0(rememberedCollect)
        }
        composer.p(false)
        x0.d_2.e(rememberedCollect!!, Unit, composer)
        x0.d_2.e(CopyListState(isDragging, members, items, null), listOf(members.value, isDragging.value), composer)

        val content = PeopleContent(onBack as () -> Unit, lazyListState, scope, firestore, positionFormat, context, keyFormat,
            visitFormat, saver, items, draggedIndex, deleteZone, isOverDelete, listCoords, isDragging, selectedUser,
            showDelete, database, dragOffset, editText, showEdit)
        u0.a1_2.a(androidx.compose.foundation.layout.c_2.b, null, Q0.t_2.e, 0L, 0.0f, 0.0f, null,
            F0.h_2.b(-2125488521, content, composer), composer, 12582918, 122)

        composer.Q(1432304655)
        if (showEdit.value) {
            var rememberedDismiss = composer.G()
            if (rememberedDismiss === empty) {
                rememberedDismiss = StateAction(showEdit, 8)
                composer.a0(rememberedDismiss)
            }
            val confirm = ContentPanel(scope, database, selectedUser as x0.U_2<Boolean>, editText as x0.U_2<Boolean>, showEdit)
            androidx.compose.material3.AlertDialog(rememberedDismiss as () -> Unit, F0.h_2.b(-1517349120, confirm, composer),
                null, F0.h_2.b(-1517343358, ScreenLambda(showEdit, 3), composer), null, TextStyles.textStyleJ,
                F0.h_2.b(-1517337406, ScreenLambda(editText, 4), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1769520, 0, 16276)
        }
        composer.p(false)
        composer.Q(1432339227)
        if (showDelete.value) {
            var rememberedDismiss = composer.G()
            if (rememberedDismiss === empty) {
                rememberedDismiss = ActionLambda(showDelete, selectedUser)
                composer.a0(rememberedDismiss)
            }
            val confirm = ContentPanel(scope, saver, database, selectedUser as x0.U_2<Boolean>, showDelete, 2)
            androidx.compose.material3.AlertDialog(rememberedDismiss as () -> Any?, F0.h_2.b(-1517310590, confirm, composer),
                null, F0.h_2.b(-1517304828, ScreenLambda(showDelete, 5), composer), null, TextStyles.textStyleB,
                F0.h_2.b(-1517298876, ScreenLambda(selectedUser, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1769520, 0, 16276)
        }
        composer.p(false)
    }
}
