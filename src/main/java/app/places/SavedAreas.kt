/*
 * Lays out the partner sheet in one pass: two date formats kept across recompositions, the app's
 * one database and the Firestore instance, then the members copied into a list that
 * PartnerListContent renders as cards, with the formats, both stores and the click and save
 * callbacks handed to it in a single call, and finally the close button that runs onClose.
 */
package app.places

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.connect.IconStyles
import app.location.share.PartnerListContent
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Locale
import u0.N0_2

object SavedAreasKt {
    /**
     * The partner sheet at the bottom of the map, above the scrim: one card per partner (a tap looks
     * the partner up and selects its pin) and a close button.
     */
    @JvmStatic
    fun SavedAreasSheet(
        members: List<*>?,
        saver: PartnerInfoMap,
        onItemClick: (Any?) -> Any?,
        onClose: () -> Any?,
        onSaveMarker: Function4<*, *, *, *, *>,
        composer: x0.o_2,
        changed: Int,
    ) {
        // The context read from the composition serves both the database lookup below and the
        // cards, which receive it through PartnerListContent.
        val context = composer.k(LocalContext) as Context
        // Document key and lookup time (sortable, as the log is ordered by it).
        composer.Q(-1944613096)
        // The destructuring needs the list to hold exactly two formats in this order. Both use the
        // default locale, and the key pattern is fixed width and zero padded, so comparing two
        // keys as strings matches their time order; for example, a key ending 090507 sorts before
        // one ending 100000 on the same day.
        val (keyFormat, visitFormat) = x0.remember(composer) {
            listOf("yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss").map { SimpleDateFormat(it, Locale.getDefault()) }
        }
        composer.p(false)
        // getInstance keeps one database per application context, so the cards read and write the
        // same rows as the rest of the app.
        val database = AppDatabase.getInstance(context)
        val firestore = FirebaseFirestore.getInstance()

        val modifier = Modifier
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val sheetModifier = androidx.compose.foundation.layout.b_2.f(
            androidx.compose.foundation.a_2.a(
                J0.a_2.e(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifier, J0.b_2.X), 1.0f), 20.0f),
                Q0.t_2.e,
                l0.e_2.a(16f),
            ),
            16f,
        )
        val columnPolicy = f0.s_2.a(f0.k_2.c, J0.b_2.d0, composer, 48)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = J0.a_2.d(sheetModifier, composer)
        composer.U()
        if (composer.O) {
            composer.l(i1.j_2.b)
        } else {
            composer.d0()
        }
        x0.d_2.T(i1.j_2.f, columnPolicy, composer)
        x0.d_2.T(i1.j_2.e, locals, composer)
        if (composer.O || composer.G() != keyHash) {
            C.m_2.r(keyHash, composer, keyHash, i1.j_2.g)
        }
        x0.d_2.T(i1.j_2.d, materialized, composer)
        // A null member list becomes an empty one, and copying it into a new ArrayList means later
        // changes to members do not reach the list handed to the cards.
        val partners = ArrayList((members ?: emptyList<Any>()) as List<UserEntity>)
        // onSaveMarker arrives as an untyped Function4 and is cast to a four-argument function
        // here, because that is the type PartnerListContent takes.
        val listContent = PartnerListContent(partners, saver, composer.scope, firestore, context, keyFormat, visitFormat,
            onSaveMarker as (Any?, Any?, Any?, Any?) -> Any?, onItemClick, database)
        c3.a_2.c(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), null, null, false, null, null, null, false,
            listContent, composer, 6, 254)
        N0_2.f(onClose, null, false, null, null, null, null, null, null, IconStyles.close, composer, 805306368, 510)
        composer.p(true)
    }
}
