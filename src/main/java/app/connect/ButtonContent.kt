/*
 * Supplies eight reusable content lambdas. Each is a ButtonContent with a fixed index that picks
 * one branch in invoke. A caller passes three arguments: a value cast to f0.S_2, a composer cast
 * to x0.o_2 and a changed-flags number. Each branch either calls L() on the composer or emits its
 * content through it. Seven branches pass a fixed Korean label to q1_2.b with identical other
 * arguments, and branch 1 instead gives h0_2.a a vector icon that is built once.
 */
package app.connect

import Q0.t_2
import u0.h0_2
import u0.q1_2

/**
 * The index is fixed at construction, so an instance always renders the same branch, and any index
 * other than 0 to 6 lands in the else branch.
 */
class ButtonContent(private val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // A p1 that is not an f0.S_2, a p2 that is not an x0.o_2 or a p3 that is not a Number
        // throws ClassCastException before any branch runs.
        val it = p1 as f0.S_2
        val `$composer` = p2 as x0.o_2
        // Only the bits under mask 0x11 matter. For example, 0x10 masks to 0x10 and leads to the
        // x() check, while 0x11 or 0 masks to something else and the label is always emitted.
        val `$changed` = (p3 as Number).toInt()
        when (index) {
            0 -> {
                // Both parts must hold for L() to run: the masked flags equal 0x10 and x() on the
                // composer returns true. Any other combination calls q1_2.b, and every label
                // branch here uses the same trailing 6, 0 and 131070.
                if ((`$changed` and 0x11) == 0x10 && `$composer`.x()) `$composer`.L() else q1_2.b(
                    "닫기",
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
                    `$composer`,
                    6,
                    0,
                    131070
                )
            }
            1 -> {
                // Unlike the label branches, this one passes an icon value to h0_2.a with the text
                // "Save" and the integers 48 and 12.
                if ((`$changed` and 0x11) == 0x10 && `$composer`.x()) `$composer`.L() else {
                    // 아이콘은 처음 쓸 때 한 번 만들어 캐시
                    var saveIcon = a.a_2.h
                    // The path below is built only while a.a_2.h is null, so later calls from any
                    // SAVE_ICON use go straight to h0_2.a with the stored value.
                    if (saveIcon == null) {
                        val builder = W0.e_2("Filled.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = W0.H_2.a
                        val fill = Q0.Q_2(t_2.b)
                        val path = W0.g_2(0)
                        // The path has three parts, each starting at an h call and ending at a(),
                        // and every absolute coordinate lies between 0 and 24, matching the four
                        // 24f builder arguments.
                        path.h(17.0f, 3.0f)
                        path.f(5.0f, 3.0f)
                        path.c(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.l(14.0f)
                        path.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.e(14.0f)
                        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.f(21.0f, 7.0f)
                        path.g(-4.0f, -4.0f)
                        path.a()
                        path.h(12.0f, 19.0f)
                        path.c(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                        path.j(1.34f, -3.0f, 3.0f, -3.0f)
                        path.j(3.0f, 1.34f, 3.0f, 3.0f)
                        path.j(-1.34f, 3.0f, -3.0f, 3.0f)
                        path.a()
                        path.h(15.0f, 9.0f)
                        path.f(5.0f, 9.0f)
                        path.f(5.0f, 5.0f)
                        path.e(10.0f)
                        path.l(4.0f)
                        path.a()
                        // path.a here is a property read, not the a() method called above. Its
                        // value and the fill go to W0.e_2.a before builder.b() runs.
                        W0.e_2.a(builder, path.a, fill)
                        saveIcon = builder.b()
                        a.a_2.h = saveIcon
                    }
                    h0_2.a(saveIcon, "Save", null, 0L, `$composer`, 48, 12)
                }
            }
            2 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.x()) `$composer`.L() else q1_2.b(
                    "등록",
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
                    `$composer`,
                    6,
                    0,
                    131070
                )
            }
            3 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.x()) `$composer`.L() else q1_2.b(
                    "취소",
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
                    `$composer`,
                    6,
                    0,
                    131070
                )
            }
            4 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.x()) `$composer`.L() else q1_2.b(
                    "저장",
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
                    `$composer`,
                    6,
                    0,
                    131070
                )
            }
            5 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.x()) `$composer`.L() else q1_2.b(
                    "취소",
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
                    `$composer`,
                    6,
                    0,
                    131070
                )
            }
            6 -> {
                if ((`$changed` and 0x11) == 0x10 && `$composer`.x()) `$composer`.L() else q1_2.b(
                    "삭제",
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
                    `$composer`,
                    6,
                    0,
                    131070
                )
            }
            else -> {
                // Reached by DELETE_CANCEL (index 7) and by any unlisted index. Branches 3 and 5
                // show this same "취소" label.
                if ((`$changed` and 0x11) == 0x10 && `$composer`.x()) `$composer`.L() else q1_2.b(
                    "취소",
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
                    `$composer`,
                    6,
                    0,
                    131070
                )
            }
        }
        // Every branch ends here, so invoke returns Unit whichever branch ran, though the declared
        // type is Any.
        return Unit
    }

    /**
     * One shared instance per index from 0 to 7. REGISTER_CANCEL, SAVE_CANCEL and DELETE_CANCEL
     * render the same label but are distinct objects.
     */
    companion object {
        @JvmField val CLOSE = ButtonContent(0)
        @JvmField val SAVE_ICON = ButtonContent(1)
        @JvmField val REGISTER = ButtonContent(2)
        @JvmField val REGISTER_CANCEL = ButtonContent(3)
        @JvmField val SAVE = ButtonContent(4)
        @JvmField val SAVE_CANCEL = ButtonContent(5)
        @JvmField val DELETE = ButtonContent(6)
        @JvmField val DELETE_CANCEL = ButtonContent(7)
    }
}
