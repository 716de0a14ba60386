/*
 * Registers the partner list's single lazy interval. The interval carries the item count, keys
 * from G1.b_2 over partners, a ListScopeAction(0) content type, and PartnerItems wrapped as a
 * composable lambda.
 */
package app.location.share

import android.content.Context
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.runtime.internal.ComposableLambda
import app.list.ItemKeySelector
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

class PartnerListContent(
    val partners: ArrayList<UserEntity>,
    val partnerInfo: PartnerInfoMap,
    val scope: CoroutineScope,
    val firestore: FirebaseFirestore,
    val context: Context,
    val docIdFormat: SimpleDateFormat,
    val timeFormat: SimpleDateFormat,
    val locationSaver: (Any?, Any?, Any?, Any?) -> Any?,
    val onSelect: (Any?) -> Any?,
    val database: AppDatabase,
) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any {
        val listScope = a as androidx.compose.foundation.lazy.LazyListScope
        val keySelector = ItemKeySelector(3)
        // The count is read once here, while ListScopeAction and PartnerItems index the same list
        // later. An empty list registers an interval of zero items.
        val count = partners.size
        val itemKey = G1.b_2(1, keySelector, partners)
        // ListScopeAction with kind 0 returns null for every valid index, so all rows report the
        // same content type.
        val contentType = ListScopeAction(0, partners)
        val itemContent = PartnerItems(partners, partnerInfo, scope, firestore, context, docIdFormat, timeFormat, locationSaver, onSelect, database)
        val composableItem = ComposableLambda(-632812321, itemContent, true)
        val interval = LazyListInterval(itemKey, contentType, composableItem)
        listScope.intervals.addInterval(count, interval)
        return Unit
    }
}
