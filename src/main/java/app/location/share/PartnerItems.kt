/*
 * Builds one row of the partner list for a given index. invoke() works out which inputs changed
 * and then either skips or looks up the partner. It reads the partner's marker entry from
 * partnerInfo and keeps a remembered LocationLookupBlock as the click handler. Finally it wraps a
 * PartnerCard in a clickable card.
 */
package app.location.share

import android.content.Context
import androidx.compose.ui.Modifier
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import u0.N0_2

class PartnerItems(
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
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any {
        val itemScope = a as g0.b_2
        val index = (b as Number).toInt()
        val composer = c as x0.o_2
        val changedFlags = (d as Number).toInt()
        var dirty = changedFlags
        // When the caller left bits 6 at 0, composer.f(itemScope) fills in 4 or 2. When bits 0x30
        // are 0, composer.d(index) fills in 32 or 16.
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.f(itemScope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skipping needs bit 128 from the caller. With changedFlags = 0 and both checks false,
        // dirty is 18, and 18 and 147 is 18, so the row renders. With changedFlags = 146 both
        // masks are non-zero, dirty stays 146, and composer.x() decides.
        if ((dirty and 147) == 146 && composer.x()) {
            composer.L()
        } else {
            // index must be below partners.size. PartnerListContent registers exactly that many
            // items.
            val user = partners[index]
            composer.Q(293244582)
            val info = partnerInfo.markers[user.uid]
            val hasInfo = info != null
            // A missing marker gives hasInfo false plus the placeholder text, which PartnerCard
            // shows after its label.
            val lastSeen = info?.lastSeen ?: "정보 없음"
            val itemModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 0.0f, 4f, 1)
            composer.Q(-1653099328)
            val scopeChanged = composer.h(scope)
            // Boolean or does not short-circuit, so every composer.h and composer.f call here runs
            // on each pass, always in the same order.
            val inputsChanged = scopeChanged or composer.h(firestore) or composer.f(user) or composer.h(context) or
                composer.h(docIdFormat) or composer.h(timeFormat) or composer.f(locationSaver) or composer.f(onSelect)
            // Reuse the remembered click handler unless one of its inputs changed
            var onClick = composer.G()
            if (inputsChanged || onClick === x0.l_2.a) {
                onClick = LocationLookupBlock(
                    scope,
                    firestore,
                    user,
                    context,
                    database,
                    docIdFormat,
                    timeFormat,
                    locationSaver,
                    onSelect,
                )
                composer.a0(onClick)
            }
            val clickAction = onClick as () -> Any?
            composer.p(false)
            // The whole card is clickable and runs LocationLookupBlock. The card content receives
            // hasInfo.
            N0_2.c(androidx.compose.foundation.a_2.d(itemModifier, false, null, clickAction, 7), l0.e_2.a(12f), N0_2.g(Q0.t_2.e, composer, 6), N0_2.h(62, 2f), null, F0.h_2.b(621503558, PartnerCard(user, lastSeen, hasInfo), composer), composer, 196608, 16)
            composer.p(false)
        }
        return Unit
    }
}
