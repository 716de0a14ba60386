/*
 * Groups three unrelated four-argument callbacks behind one class, with kind choosing the branch
 * and source holding the object that branch casts it to. Kind 0 reads the map at the given index
 * of a list and hands its "time" text to q1_2.b, followed by an N0_2.d call, inside a node built
 * by the U, l or d0, T and p sequence. Kind 1 passes a w2.g_2 made from the query to source.t and
 * then returns a new SQLiteCursor. Any other kind resolves a Typeface through a z1.c_2 and may
 * replace its Z field. A source of the wrong type for its kind throws ClassCastException on the
 * first cast.
 */
package app.location.share

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import C.m_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import u0.N0_2
import u0.q1_2
import u0.y1_2
import u0.z1_2

class CursorAndRowLambda(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val rowScope = p1 as g0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as x0.o_2
                val flags = (p4 as Number).toInt()
                // Bits from the composer are added only when the caller left that slot at zero:
                // with flags 0, f returning false and d returning false, mask is 2 or 16 = 18.
                val mask = flags or
                    (if (flags and 6 == 0) {
                        if (composer.f(rowScope)) 4 else 2
                    } else {
                        0
                    }) or
                    (if (flags and 48 == 0) {
                        if (composer.d(index)) 32 else 16
                    } else {
                        0
                    })
                // The body is skipped only when mask and 147 equals 146 and composer.x() returns
                // true; flags 128 with both checks false gives mask 146, so x() decides, while
                // mask 18 always runs the body.
                if (mask and 147 != 146 || !composer.x()) {
                    // An index outside the list throws IndexOutOfBoundsException, and an element
                    // that is not a Map throws ClassCastException.
                    val item = (source as List<*>)[index] as Map<*, *>
                    composer.Q(203313787)
                    // A missing "time" key and a non-String value both fall back to the fixed
                    // text, so null never reaches q1_2.b.
                    val timestamp = (item["time"] as? String) ?: "알 수 없는 시간"
                    val modifier = Modifier
                    // The same 8f value goes to b_2.h here and to b_2.i in the N0_2.d call below.
                    val verticalPadding = 8f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 0.0f, verticalPadding, 1)

                    // Column node
                    val columnPolicy = f0.s_2.a(f0.k_2.c, J0.b_2.c0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.d(paddedModifier, composer)
                    val nodeFactory = i1.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.d0()
                    }
                    x0.d_2.T(i1.j_2.f, columnPolicy, composer)
                    x0.d_2.T(i1.j_2.e, locals, composer)
                    val setKeyHash = i1.j_2.g
                    // m_2.r runs only when O is true or G() returns something other than keyHash,
                    // so an unchanged hash skips it.
                    if (composer.O || composer.G() != keyHash) {
                        m_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    x0.d_2.T(i1.j_2.d, materialized, composer)

                    // The style is read from composer.k(z1_2.a); a value that is not a y1_2 throws
                    // ClassCastException.
                    q1_2.b(
                        timestamp,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.k(z1_2.a) as y1_2).k,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    val dividerColor = Q0.t_2.b(0.3f, Q0.t_2.d)
                    N0_2.d(
                        androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, verticalPadding, 0.0f, 0.0f, 13),
                        0.5f,
                        dividerColor,
                        composer,
                        438,
                        0,
                    )
                    // p(true) closes the column and p(false) closes the group.
                    // This order keeps the nesting paired.
                    composer.p(true)
                    composer.p(false)
                } else {
                    // On the skip path only L() is called, and nothing is read from source.
                    composer.L()
                }
                return Unit
            }
            1 -> {
                // The parameters follow the order of SQLiteDatabase.CursorFactory.newCursor:
                // database, driver, edit table, query. A null query throws NullPointerException at
                // the !! before source.t is reached.
                val sqLiteDatabase = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                val program = w2.g_2(query!!)
                (source as v2.c_2).t(program)
                // The cursor is created only after source.t has been called with program.
                return SQLiteCursor(driver, editTable, query)
            }
            else -> {
                val fontFamily = p1 as w1.t_2?
                val fontWeight = p2 as w1.m_2
                // Only the inner a values of the style and synthesis wrappers are passed on;
                // family and weight go as they are.
                val fontStyle = (p3 as w1.k_2).a
                val fontSynthesis = (p4 as w1.l_2).a
                val paragraphIntrinsics = source as z1.c_2
                val resolveResult = paragraphIntrinsics.e.b(
                    fontFamily,
                    fontWeight,
                    fontStyle,
                    fontSynthesis
                )
                // A w1.v_2 result is unwrapped directly and does not touch paragraphIntrinsics.Z.
                val typeface = if (resolveResult is w1.v_2) {
                    // A value in a that is not a Typeface throws ClassCastException.
                    resolveResult.a as Typeface
                } else {
                    // Track the pending result so the text is re-resolved once it changes
                    val tracker = q4.P_2(
                        resolveResult,
                        paragraphIntrinsics.Z
                    ).apply { paragraphIntrinsics.Z = this }
                    // Each such call stores a new q4.P_2 in Z, built with the previous Z, so the
                    // field changes on every result that is not a w1.v_2.
                    tracker.c as Typeface
                }
                return typeface
            }
        }
    }
}
