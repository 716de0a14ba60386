/*
 * Produces one entry of a user list, selected by index into items, as a card whose look follows
 * the drag selection. For each entry it keeps three remembered states: a status text, a sharing
 * flag and a location flag. It gives them to FirestoreSubscribeTask, which is passed to x0.d_2.e
 * with the uid, and passes the same state objects to CardContent, so the card reads what the task
 * was given. The uid is shortened once per distinct value, and the ScaleLayerBlock is rebuilt only
 * when this index's selection flips.
 */
package app.connect

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import u0.N0_2

class ListItemContent(
    private val items: List<UserEntity>,
    private val firestore: FirebaseFirestore,
    private val positionFormat: SimpleDateFormat,
    private val draggedIndex: MutableState<Int?>,
    private val dragOffset: x0.X_2,
    private val context: Context,
    private val scope: CoroutineScope,
    private val keyFormat: SimpleDateFormat,
    private val visitFormat: SimpleDateFormat,
    private val state: PartnerInfoMap,
    private val onClick: () -> Unit,
    private val isDragging: MutableState<*>,
    private val database: AppDatabase,
    private val selectedUser: MutableState<*>,
    private val editText: MutableState<*>,
    private val showEdit: MutableState<*>
) : (g0.b_2, Int, x0.o_2, Int) -> Unit {
    override fun invoke(itemScope: g0.b_2, index: Int, composer: x0.o_2, changed: Int) {
        // Bit 4 or 2 for itemScope is added only when the caller left the low two bits of changed
        // clear; for example, changed 0 with composer.f returning true gives 4.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // index is handled the same way in bits 0x30. With changed 0 and composer.d(index) false,
        // 16 is added, so together with the earlier 4 the result is 20.
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
        // composer.L() is taken only when the value masked with 0x93 equals 146 and composer.x()
        // is true. For example, 20 masked gives 16, so that entry is built.
        if ((dirtyWithIndex and 0x93) == 146 && composer.x()) {
            composer.L()
        } else {
            // items is indexed directly, so an index outside its range throws before anything is
            // emitted.
            val user = this.items[index]
            composer.Q(-736123033)
            val selected = this.draggedIndex.value
            // The card is selected only when draggedIndex is non-null and equal to this index.
            val isSelected: Boolean = !(selected == null || index != selected)
            composer.Q(391893283)
            var rememberedStatus = composer.G()
            val empty = x0.l_2.a
            val policy = x0.O_2.f
            if (rememberedStatus === empty) {
                // The status text starts as a fixed placeholder string. It is created only when
                // the slot is empty, since no key is checked here.
                rememberedStatus = x0.d_2.M("\ud655\uc778 \uc911...", policy)
                composer.a0(rememberedStatus)
            }
            val statusText = rememberedStatus as MutableState<String>
            var rememberedSharing = C.m_2.h(composer, false, 391896222)
            if (rememberedSharing === empty) {
                // Both flags start true and, like the status text, are created only when their
                // slot is empty, never because of a key change.
                rememberedSharing = x0.d_2.M(true, policy)
                composer.a0(rememberedSharing)
            }
            val isSharingEnabled = rememberedSharing as MutableState<Boolean>
            var rememberedLocation = C.m_2.h(composer, false, 391898942)
            if (rememberedLocation === empty) {
                rememberedLocation = x0.d_2.M(true, policy)
                composer.a0(rememberedLocation)
            }
            val hasLocation = rememberedLocation as MutableState<Boolean>
            composer.p(false)
            val effectKey = user.uid
            composer.Q(391902330)
            // The fetch block is rebuilt when firestore, user or positionFormat change. It is passed
            // along with the uid as its key.
            val effectChanged = composer.h(firestore) or composer.f(user) or composer.h(this.positionFormat)
            var rememberedEffect = composer.G()
            if (effectChanged || rememberedEffect === empty) {
                // The task receives the same three MutableState objects that CardContent gets
                // below, plus null as its last argument.
                rememberedEffect = FirestoreSubscribeTask(firestore, user, positionFormat, statusText, isSharingEnabled,
                    hasLocation, null)
                composer.a0(rememberedEffect)
            }
            val fetchStatus = rememberedEffect as suspend (CoroutineScope) -> Unit
            composer.p(false)
            x0.d_2.e(fetchStatus, effectKey, composer)
            composer.Q(391923574)
            var displayUid = user.uid
            val uidChanged = composer.f(displayUid)
            var rememberedUid = composer.G()
            // Shortening happens inside the rebuild check, so it runs once per distinct uid. A
            // 20-character uid becomes its first 15 characters plus four asterisks, 19 in all,
            // while a uid of 15 characters or fewer stays as is.
            if (uidChanged || rememberedUid === empty) {
                // Long ids are shortened and masked.
                if (displayUid.length > 15) {
                    displayUid = displayUid.take(15) + "****"
                }
                // The shortened string itself is stored, so later invokes read maskedUid back
                // without repeating the take.
                composer.a0(displayUid)
                rememberedUid = displayUid
            }
            val maskedUid = rememberedUid as String
            composer.p(false)
            // J0.a_2.e receives 1.0 for the selected card and 0.0 for every other card. This is
            // the only part of itemModifier that depends on selection.
            val itemModifier = J0.a_2.e(
                androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.b_2.g(Modifier, 16f, 6f), 1.0f),
                if (!isSelected) 0.0f else 1.0f
            )
            composer.Q(391933929)
            // The layer block is rebuilt only when selection flips. dragOffset is captured when the
            // block is created.
            val selectionChanged = composer.g(isSelected)
            var rememberedLayer = composer.G()
            if (selectionChanged || rememberedLayer === empty) {
                rememberedLayer = ScaleLayerBlock(isSelected, dragOffset)
                composer.a0(rememberedLayer)
            }
            val layerBlock = rememberedLayer as Function1<*, *>
            composer.p(false)
            // The layer block is applied on top of itemModifier, and the result, the 12f shape and
            // the elevation go to N0_2.c together with the CardContent block.
            val cardModifier = androidx.compose.ui.graphics.a_2.a(itemModifier, layerBlock)
            val cardColors = N0_2.g(Q0.t_2.e, composer, 6)
            val shape = l0.e_2.a(12f)
            val elevation = N0_2.h(62, 2f)
            // CardContent gets maskedUid rather than user.uid, plus the three per-entry states, so
            // the card shows the shortened id next to the status held in statusText.
            N0_2.c(cardModifier, shape, cardColors, elevation, null,
                F0.h_2.b(1738548495,
                    CardContent(
                        item = user,
                        context = this.context,
                        scope = this.scope,
                        firestore = firestore,
                        keyFormat = this.keyFormat,
                        visitFormat = this.visitFormat,
                        positionFormat = this.positionFormat,
                        state = this.state,
                        onClick = this.onClick,
                        isDragging = this.isDragging,
                        database = this.database,
                        uid = maskedUid,
                        statusText = statusText,
                        isSharingEnabled = isSharingEnabled,
                        hasLocation = hasLocation,
                        selectedUser = this.selectedUser,
                        editText = this.editText,
                        showEdit = this.showEdit
                    ),
                    composer),
                composer, 196608, 16)
            // This closes the group opened before reading draggedIndex.
            composer.p(false)
        }
    }

}
