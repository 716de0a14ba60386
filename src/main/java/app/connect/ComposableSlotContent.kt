/*
 * Provides thirteen two-argument content lambdas, each a ComposableSlotContent whose fixed index
 * picks one branch in invoke. The first argument is cast to x0.o_2 and receives everything the
 * branch emits, and the second is a changed-flags number. Most branches pass a Korean label to
 * q1_2.b or an icon to h0_2.a. Branch 10 also sets up a layout node around a delete icon, and
 * branches 10 and 11 build their icons once and keep them in static fields for later calls. Every
 * branch falls back to it.L() under the same flag test.
 */
package app.connect

import Q0.K_2
import Q0.t_2
import androidx.compose.ui.Modifier
import u0.h0_2
import u0.q1_2
import w1.m_2

/**
 * The constructor is public, so any index outside 0 to 11 is accepted and renders the else
 * branch's label.
 */
class ComposableSlotContent(private val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // A p1 that is not an x0.o_2 or a p2 that is not a Number throws ClassCastException before
        // the when is reached.
        val it: x0.o_2 = p1 as x0.o_2
        val `$changed`: Int = (p2 as Number).toInt()
        when (index) {
            0 -> {
                // Content is emitted unless the low two bits equal 2 and it.x() returns true.
                // Flags 0, 1 or 3 always emit, and because || short-circuits, x() is called only
                // for values such as 2 or 6.
                if (((`$changed` and 3) != 2 || !it.x())) {
                    q1_2.b("내 QR 코드", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070)
                }
                else it.L()
            }
            1 -> {
                if (((`$changed` and 3) != 2 || !it.x())) {
                    // The icon value is read from a.a_2.r() on each call and paired with "Back"
                    // and 48 and 12, the same integers ButtonContent uses for its save icon.
                    h0_2.a(a.a_2.r(), "Back", null, 0L, it, 48, 12)
                }
                else it.L()
            }
            2 -> {
                if (((`$changed` and 3) != 2 || !it.x())) q1_2.b(
                    "표시될 이름을 입력하세요",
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
                    null,
                    it,
                    6,
                    0,
                    131070
                )
                else it.L()
            }
            3 -> {
                // Unlike the plain labels, this call fills the modifier slot from b_2.g with 16f
                // and 8f and the color slot with t_2.e, and its integers become 438 and 131064.
                if (((`$changed` and 3) != 2 || !it.x())) q1_2.b(
                    "QR 코드를 사각형 안에 맞춰주세요.",
                    androidx.compose.foundation.layout.b_2.g(Modifier, 16f, 8f),
                    t_2.e,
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
                    null,
                    it,
                    438,
                    0,
                    131064
                )
                else it.L()
            }
            4 -> {
                if (((`$changed` and 3) != 2 || !it.x())) q1_2.b(
                    "새 사용자 등록",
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
                    null,
                    it,
                    6,
                    0,
                    131070
                )
                else it.L()
            }
            5 -> {
                if (((`$changed` and 3) != 2 || !it.x())) q1_2.b(
                    "이름",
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
                    null,
                    it,
                    6,
                    0,
                    131070
                )
                else it.L()
            }
            6 -> {
                // Branches 6 and 9 draw the same a.a_2.r() icon. They differ in the color passed
                // and in whether the text "Back" is given, and both use 3120 and 4.
                if (((`$changed` and 3) != 2 || !it.x())) h0_2.a(a.a_2.r(), "Back", null, t_2.e, it, 3120, 4)
                else it.L()
            }
            7 -> {
                // K_2.d(4279179050L) is the same color value branch 9 gives its icon. m_2.f fills
                // a further slot, and the integers become 196998 and 131034.
                if (((`$changed` and 3) != 2 || !it.x())) q1_2.b("찾기 (사용자)", null, K_2.d(4279179050L), 0L, null, m_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 196998, 0, 131034)
                else it.L()
            }
            8 -> {
                if (((`$changed` and 3) != 2 || !it.x())) q1_2.b("사용자 삭제", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 6, 0, 131070)
                else it.L()
            }
            9 -> {
                if (((`$changed` and 3) != 2 || !it.x())) h0_2.a(a.a_2.r(), null, null, K_2.d(4279179050L), it, 3120, 4)
                else it.L()
            }
            10 -> {
                if (((`$changed` and 3) != 2 || !it.x())) {
                    // Steps run in a fixed order: it.U(), then it.l or it.d0, then the T writes of
                    // measure policy and local map, then the key hash, then the modifier. Only
                    // after that come the icon and it.p(true).
                    val modifier = Modifier
                    val maybeCachedBoxMeasurePolicy = f0.o_2.e(J0.b_2.e, false)
                    // The key hash and local map are captured before it.U() runs, and the hash is
                    // compared against it.G() afterwards.
                    val currentCompositeKeyHash: Int = it.P
                    val localMap = it.m()
                    val materialized = J0.a_2.d(modifier, it)
                    val constructor = i1.j_2.b
                    // Box 레이아웃 노드 생성 또는 재사용
                    it.U()
                    // it.O selects the call: l receives the constructor from i1.j_2.b when it is
                    // true, and d0 runs otherwise.
                    if (it.O) it.l(constructor) else it.d0()
                    x0.d_2.T(i1.j_2.f, maybeCachedBoxMeasurePolicy, it)
                    x0.d_2.T(i1.j_2.e, localMap, it)
                    val setCompositeKeyHash = i1.j_2.g
                    // The hash is written only when it.O is true or it.G() differs from the
                    // captured it.P. C.m_2.r receives the hash twice together with the i1.j_2.g
                    // value.
                    if (it.O || it.G() != currentCompositeKeyHash) {
                        C.m_2.r(currentCompositeKeyHash, it, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier built from the plain Modifier at the start is written last
                    // among the T calls.
                    x0.d_2.T(i1.j_2.d, materialized, it)
                    // 아이콘은 처음 쓸 때 한 번 만들어 캐시
                    var deleteIcon = O4.a_2.a_3
                    if (deleteIcon == null) {
                        val builder = W0.e_2("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = W0.H_2.a
                        val fill = Q0.Q_2(t_2.b)
                        val path = W0.g_2(0)
                        // Two parts, each starting at an h call and ending at a(), with absolute
                        // coordinates inside 0 to 24.
                        path.h(6.0f, 19.0f)
                        path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.e(8.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.k(7.0f)
                        path.d(6.0f)
                        path.l(12.0f)
                        path.a()
                        path.h(19.0f, 4.0f)
                        path.e(-3.5f)
                        path.g(-1.0f, -1.0f)
                        path.e(-5.0f)
                        path.g(-1.0f, 1.0f)
                        path.d(5.0f)
                        path.l(2.0f)
                        path.e(14.0f)
                        path.k(4.0f)
                        path.a()
                        W0.e_2.a(builder, path.a, fill)
                        deleteIcon = builder.b()
                        O4.a_2.a_3 = deleteIcon
                    }
                    val color = t_2.e
                    // The icon is sized through c_2.i with 40f on the same plain modifier and
                    // colored t_2.e, with null text and the integers 3504 and 0.
                    h0_2.a(deleteIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, 40f), color, it, 3504, 0)
                    // This call is last in the branch, so the icon call sits between it.U() and
                    // it.p(true).
                    it.p(true)
                }
                else {
                    it.L()
                }
            }
            11 -> {
                if (((`$changed` and 3) != 2 || !it.x())) {
                    // The icon is built only while a.a_2.g is null and stored there afterwards.
                    // This field is separate from a.a_2.h, used for ButtonContent's save icon, and
                    // from O4.a_2.a_3, used for the delete icon.
                    var editIcon = a.a_2.g
                    if (editIcon == null) {
                        val builder = W0.e_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = W0.H_2.a
                        val fill = Q0.Q_2(t_2.b)
                        val path = W0.g_2(0)
                        path.h(3.0f, 17.25f)
                        path.k(21.0f)
                        path.e(3.75f)
                        path.f(17.81f, 9.94f)
                        path.g(-3.75f, -3.75f)
                        path.f(3.0f, 17.25f)
                        path.a()
                        path.h(20.71f, 7.04f)
                        path.c(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                        path.g(-2.34f, -2.34f)
                        path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                        path.g(-1.83f, 1.83f)
                        path.g(3.75f, 3.75f)
                        path.g(1.83f, -1.83f)
                        path.a()
                        W0.e_2.a(builder, path.a, fill)
                        editIcon = builder.b()
                        a.a_2.g = editIcon
                    }
                    // Passes "Edit" and color t_2.c with 3120 and 4, the integers the other
                    // colored icon calls here also use.
                    h0_2.a(editIcon, "Edit", null, t_2.c, it, 3120, 4)
                }
                else it.L()
            }
            else -> {
                // Index 12 (EDIT_NAME_TITLE) and every unlisted index land here.
                if (((`$changed` and 3) != 2 || !it.x())) q1_2.b(
                    "이름 수정",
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
                    null,
                    it,
                    6,
                    0,
                    131070
                )
                else it.L()
            }
        }
        return Unit
    }

    /**
     * One shared instance per index from 0 to 12. Only the index, not the name, decides what is
     * rendered.
     */
    companion object {
        @JvmField val MY_QR_CODE_TITLE = ComposableSlotContent(0)
        @JvmField val BACK_ICON = ComposableSlotContent(1)
        @JvmField val DISPLAY_NAME_PLACEHOLDER = ComposableSlotContent(2)
        @JvmField val QR_SCAN_HINT = ComposableSlotContent(3)
        @JvmField val REGISTER_USER_TITLE = ComposableSlotContent(4)
        @JvmField val NAME_LABEL = ComposableSlotContent(5)
        @JvmField val WHITE_BACK_ICON = ComposableSlotContent(6)
        @JvmField val FIND_USER_TITLE = ComposableSlotContent(7)
        @JvmField val DELETE_USER_TITLE = ComposableSlotContent(8)
        @JvmField val DARK_BACK_ICON = ComposableSlotContent(9)
        @JvmField val DELETE_ICON_BOX = ComposableSlotContent(10)
        @JvmField val EDIT_ICON = ComposableSlotContent(11)
        @JvmField val EDIT_NAME_TITLE = ComposableSlotContent(12)
    }
}
