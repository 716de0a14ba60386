/*
 * Draws one onboarding pager page as a column with 32 of padding. The title comes first, then a
 * gap of 16, then the body text, each in its own typography style. The second argument is the page
 * index and selects a Pair from pages. The third argument is the composer and the fourth its
 * flags.
 */
package app.location.share

import androidx.compose.ui.Modifier
import u0.q1_2
import u0.y1_2
import u0.z1_2

/**
 * One onboarding page of the pager: pages[page] is a Pair of its title and its text, shown centred.
 */
class WizardPageLambda(
    @JvmField val pages: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val page = (p2 as Number).toInt()
        val composer = p3 as x0.o_2
        val flags = (p4 as Number).toInt()
        // The page bits are filled in from composer.d when the caller left them unset.
        val mask = if (flags and 48 == 0) flags or (if (composer.d(page)) 32 else 16) else flags
        // 145 is 1 + 16 + 128. Skipping needs 16 and 128 set with 1 clear, as in mask 144, and
        // composer.x() must also be true.
        if (mask and 145 == 144 && composer.x()) {
            composer.L()
        } else {
            // An index outside pages throws. An entry that is not a Pair of two Strings fails the
            // casts below.
            val content = pages[page] as Pair<*, *>
            val modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.b, 32f)
            val columnPolicy = f0.s_2.a(f0.k_2.e, J0.b_2.d0, composer, 54)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = J0.a_2.d(modifier, composer)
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
            val typography = composer.k(z1_2.a) as y1_2
            q1_2.b(content.first as String, null, 0L, 0L, null, w1.m_2.f, null, 0L, null, C1.i_2(3), 0L, 0, false, 0, 0, null,
                typography.f, composer, 196608, 0, 64990)
            f0.c_2.a(androidx.compose.foundation.layout.c_2.d(Modifier, 16f), composer)
            q1_2.b(content.second as String, null, Q0.t_2.c, 0L, null, null, null, 0L, null, C1.i_2(3), 0L, 0, false, 0, 0, null,
                typography.j, composer, 384, 0, 65018)
            composer.p(true)
        }
        return Unit
    }
}
