/*
 * Fills a LazyListScope with one interval holding one entry per UserEntity in feedItems. Each
 * entry's content is a ListItemContent built from that list plus the Firestore handle, the date
 * formats, the drag, selection and edit state, the database and the click callback. The
 * MutableState holders are passed on as given, so the entries and the caller share them.
 */
package app.connect

import android.content.Context
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.list.ItemKeySelector
import app.location.share.ListIndexLambda
import app.partner.PartnerInfoMap
import x0.X_2
import androidx.compose.runtime.MutableState
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat

class FeedItemsBuilder(
    private val feedItems: MutableState<*>,
    private val firestore: FirebaseFirestore,
    private val positionFormat: SimpleDateFormat,
    private val draggedIndex: MutableState<*>,
    private val dragOffset: X_2,
    private val context: Context,
    private val scope: CoroutineScope,
    private val keyFormat: SimpleDateFormat,
    private val visitFormat: SimpleDateFormat,
    private val saver: PartnerInfoMap,
    private val onClick: () -> Unit,
    private val isDragging: MutableState<*>,
    private val userDb: AppDatabase,
    private val selectedUser: MutableState<*>,
    private val editText: MutableState<*>,
    private val showEdit: MutableState<*>
) : (LazyListScope) -> Unit {
    /**
     * Each call adds exactly one interval sized to the list, so an empty list adds an interval
     * with no entries.
     */
    override operator fun invoke(lazyListScope: LazyListScope) {
        // The list is read once and the same snapshot is handed to every item.
        val items = feedItems.value as List<UserEntity>
        // The key function is built from the same snapshot as the content, so keys and entries
        // follow one item order.
        val itemKey = G1.b_2(1, ItemKeySelector(3), items)
        // The cast to MutableState<Int?> is not checked at run time, so a holder of another type
        // fails only where a value is read.
        lazyListScope.intervals.addInterval(items.size, LazyListInterval(itemKey, ListIndexLambda(0, items),
            ComposableLambda(-1399305434,
                ListItemContent(
                    items,
                    firestore,
                    positionFormat,
                    draggedIndex as MutableState<Int?>,
                    dragOffset,
                    context,
                    scope,
                    keyFormat,
                    visitFormat,
                    saver,
                    onClick,
                    isDragging,
                    userDb,
                    selectedUser,
                    editText,
                    showEdit
                ), true)))
    }
}
