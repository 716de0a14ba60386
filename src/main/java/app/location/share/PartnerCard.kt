/*
 * Emits one partner card body: a padded column holding a row with user.name and, when hasInfo is
 * false, an icon, then a shortened ID line and a last-seen line. Each of the two nodes is built in
 * the same order. First U() runs, then l(nodeFactory) when composer.O is set or d0() otherwise,
 * then the measure policy, local map, key hash and modifier setters.
 */
package app.location.share

import androidx.compose.ui.Modifier
import app.user.UserEntity
import u0.h0_2
import u0.q1_2
import u0.y1_2
import u0.z1_2

class PartnerCard(
    val user: UserEntity,
    val lastSeen: String,
    val hasInfo: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        val composer = b as x0.o_2
        val changedFlags = (c as Number).toInt()
        // With changedFlags = 16 the masked value is 16, so only composer.L() runs when
        // composer.x() returns true. With 17 the mask gives 17, and the body always runs.
        if ((changedFlags and 17) != 16 || !composer.x()) {
            val modifier = Modifier
            val padding = 16f
            // Column node holding the card content
            val paddedModifier = androidx.compose.foundation.layout.b_2.f(modifier, padding)
            val columnPolicy = f0.s_2.a(f0.k_2.c, J0.b_2.c0, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = J0.a_2.d(paddedModifier, composer)
            val nodeFactory = i1.j_2.b
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = i1.j_2.f
            x0.d_2.T(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = i1.j_2.e
            x0.d_2.T(setLocalMap, localMap, composer)
            val setKeyHash = i1.j_2.g
            // The key-hash setter runs only when composer.O is set or the stored value differs
            // from keyHash. The row below repeats this check with its own rowKeyHash.
            if (composer.O || composer.G() != keyHash) {
                C.m_2.r(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = i1.j_2.d
            x0.d_2.T(setModifier, materialized, composer)
            // Row node with the name and the optional icon
            val rowAlignment = J0.b_2.a0
            val rowPolicy = f0.P_2.a(f0.k_2.a, rowAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocalMap = composer.m()
            val rowMaterialized = J0.a_2.d(modifier, composer)
            composer.U()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.d0()
            }
            x0.d_2.T(setMeasurePolicy, rowPolicy, composer)
            x0.d_2.T(setLocalMap, rowLocalMap, composer)
            if (composer.O || composer.G() != rowKeyHash) {
                C.m_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            x0.d_2.T(setModifier, rowMaterialized, composer)
            val typography = z1_2.a
            val nameStyle = (composer.k(typography) as y1_2).j
            val nameWeight = w1.m_2.f
            val nameColor = Q0.K_2.d(4279179050L)
            q1_2.b(user.name, null, nameColor, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 196992, 0, 65498)
            f0.c_2.a(f0.S_2.a(), composer)
            // This Q call is paired with the p(false) after the icon block. The two p(true) calls
            // close the row and then the column opened by the two U() calls. Any added node or
            // group must keep these pairs balanced.
            composer.Q(-809114317)
            // The icon shows only when hasInfo is false. PartnerItems passes hasInfo here, so
            // the icon appears for partners without an info entry.
            if (!hasInfo) {
                val icon = c4.u_2.n()
                val tint = Q0.t_2.c
                h0_2.a(icon, null, androidx.compose.foundation.layout.c_2.i(modifier, padding), tint, composer, 3504, 0)
            }
            composer.p(false)
            composer.p(true)
            val uid = user.uid
            // Ids longer than ten characters are cut to the first ten plus "...". For example, a
            // 28-character uid shows ten characters and the ellipsis, while ten or fewer show in
            // full.
            val idText = "ID: " + (if (uid.length > 10) uid.take(10) + "..." else uid)
            val idStyle = (composer.k(typography) as y1_2).l
            val textColor = Q0.t_2.c
            q1_2.b(idText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, idStyle, composer, 384, 0, 65530)
            // lastSeen arrives already resolved, because PartnerItems passes placeholder text when
            // partnerInfo has no marker for the uid.
            val recentText = "최근: " + lastSeen
            val recentStyle = (composer.k(typography) as y1_2).o
            q1_2.b(recentText, null, Q0.t_2.b(0.7f, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, recentStyle, composer, 384, 0, 65530)
            composer.p(true)
        } else {
            composer.L()
        }
        return Unit
    }
}
