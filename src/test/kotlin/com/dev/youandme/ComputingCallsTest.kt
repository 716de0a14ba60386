/*
 * Exercises small runtime helpers through what they return: a coroutine context chain built from
 * CombinedContext, sp conversion in DensityWithConverter, popup and dialog property objects, the
 * two stack measure policies and ListScopeAction. The context tests share three elements, each
 * under its own key, and the fixed chain abc built from them. The layout tests go through measure,
 * which records the reported size and then every placement, in call order, as strings.
 */
package com.dev.youandme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import app.coroutine.CombinedContext
import app.coroutine.EmptyCoroutineContext
import app.density.DensityWithConverter
import app.lambdas.DialogProperties
import app.lambdas.PopupWindowProperties
import app.lambdas.StackMeasurePolicy
import app.location.share.ListScopeAction
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Key
import org.junit.Assert.*
import org.junit.Test

class ComputingCallsTest {
    /**
     * K declares no equals, so each instance is a distinct key compared by identity, and a fresh
     * K() is never found in abc.
     */
    private class K : Key<El>

    /** An element of [key]; under ContinuationInterceptor's key it is the interceptor. */
    private class El(override val key: Key<*>, val name: String) : ContinuationInterceptor {
        override fun <T> interceptContinuation(continuation: Continuation<T>) = continuation
        /**
         * get returns this element only when asked for its own key; the cast is unchecked because
         * the key's type argument is erased.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <E : CoroutineContext.Element> get(key: Key<E>) = if (key == this.key) this as E else null
        /**
         * Removing its own key leaves the empty context, so a lone element drops out of a chain
         * entirely.
         */
        override fun minusKey(key: Key<*>): CoroutineContext = if (key == this.key) EmptyCoroutineContext else this
        /**
         * toString is the name, so a chain prints as "[a, b, c]" and assertions can check order as
         * text.
         */
        override fun toString() = name
    }

    private val ka = K()
    private val kb = K()
    private val kc = K()
    private val a = El(ka, "a")
    private val b = El(kb, "b")
    private val c = El(kc, "c")
    /**
     * abc nests as ((a, b), c), so walking it meets a, b and c in that order.
     */
    private val abc = CombinedContext(CombinedContext(a, b), c)

    @Test
    fun plusReplacesSameKeyAndKeepsInterceptorLast() {
        val ab = CombinedContext(a, b)
        val i = El(ContinuationInterceptor, "I")
        // Adding the empty context, on either side, returns the other operand itself, which
        // assertSame checks by identity.
        assertSame(ab, ab + EmptyCoroutineContext)
        assertSame(c, EmptyCoroutineContext + c)
        // Plus drops the old element under ka and appends the new one: [a, b] + a2 gives [b, a2].
        assertEquals("[b, a2]", (ab + El(ka, "a2")).toString())
        assertEquals("[b, c, a2]", (ab + CombinedContext(c, El(ka, "a2"))).toString())
        // The element under ContinuationInterceptor's key ends up last even when it was first and
        // something else is added.
        assertEquals("[a, b, I]", (CombinedContext(i, a) + b).toString())
        assertEquals("[a2, I]", (CombinedContext(a, i) + El(ka, "a2")).toString())
    }

    @Test
    fun minusKeyGetAndFoldWalkTheChain() {
        assertEquals("[a, b]", abc.minusKey(kc).toString())
        assertEquals("[a, c]", abc.minusKey(kb).toString())
        assertEquals("[b, c]", abc.minusKey(ka).toString())
        // An absent key leaves the chain untouched and returns the same instance.
        assertSame(abc, abc.minusKey(K()))
        assertSame(a, abc[ka])
        assertNull(abc[K()])
        // fold starts from the innermost left element, so the accumulated list reads a, b, c.
        assertEquals(listOf("a", "b", "c"), abc.fold(listOf<String>()) { acc, e -> acc + e.toString() })
        assertEquals("[a, b, c]", abc.toString())
    }

    @Test
    fun equalityIgnoresOrderButNotElementsOrSize() {
        // Equal contexts also hash equally, so element order cannot change hashCode.
        assertEquals(CombinedContext(a, b).let { it to it.hashCode() }, CombinedContext(b, a).let { it to it.hashCode() })
        assertEquals(abc, CombinedContext(CombinedContext(c, a), b))
        // A chain with one extra element is unequal even though all its other elements match.
        assertNotEquals(CombinedContext(a, b), abc)
        // El has no equals of its own, so a new b with the same key and name makes the chains
        // differ.
        assertNotEquals(CombinedContext(a, b), CombinedContext(a, El(kb, "b")))
    }

    @Test
    fun densityConvertsSpThroughTheConverterOnly() {
        val converter = object : FontScaleConverter {
            override fun convertSpToDp(sp: Float) = sp * 4
            override fun convertDpToSp(dp: Float) = dp / 4
        }
        with(DensityWithConverter(2f, 1.5f, converter)) {
            // 10 sp through the converter's ×4 gives 40, with neither 2f nor 1.5f applied.
            assertEquals(40f, TextUnit(10f, TextUnitType.Sp).toPx(), 0f)
            // An Em value has no pixel size here, so conversion throws.
            assertThrows(IllegalStateException::class.java) { TextUnit(10f, TextUnitType.Em).toPx() }
            // The reverse goes through convertDpToSp: 12 / 4 is 3 sp.
            assertEquals(TextUnit(3f, TextUnitType.Sp), 12f.toSp())
        }
    }

    @Test
    fun popupAndDialogPropertiesFromArguments() {
        val plain = PopupWindowProperties(true, true, false, 0, false, true)
        // With mode 0 and these flags only 0x40000 is set, and the popup is not a dialog.
        assertEquals(0x40000 to false, plain.windowFlags to plain.isDialogMode)
        val all = PopupWindowProperties(false, false, true, 2, true, false)
        // Flipping the three flags and passing mode 2 ORs three more bits into windowFlags.
        assertEquals(0x40000 or 0x8 or 0x2000 or 0x200 to false, all.windowFlags to all.isDialogMode)
        assertTrue(all.dismissOnBack && all.securePolicy && !all.dismissOnClickOutside)
        val dialog = PopupWindowProperties(true, true, false, 1, false, true)
        // Mode 1 alone switches isDialogMode on.
        assertEquals(0x40000 to true, dialog.windowFlags to dialog.isDialogMode)
        val same = PopupWindowProperties(true, true, false, 3, false, true)
        // Mode 3 yields an object equal to mode 0 with the same hash, while changing the fifth or
        // the second argument breaks equality.
        assertEquals(plain to plain.hashCode(), same to same.hashCode())
        assertNotEquals(plain, dialog)
        assertNotEquals(plain, PopupWindowProperties(true, true, false, 0, true, true))
        assertNotEquals(plain, PopupWindowProperties(true, false, false, 0, false, true))

        // Of these values 5 sets secureFlag and 3 does not; 4 and 5 compare equal with equal
        // hashes.
        assertTrue(DialogProperties(5).secureFlag)
        assertFalse(DialogProperties(3).secureFlag)
        assertEquals(DialogProperties(4).let { it to it.hashCode() }, DialogProperties(5).let { it to it.hashCode() })
        assertNotEquals(DialogProperties(4), DialogProperties(3))
    }

    /**
     * Placer logs each place call as "a_3xb@x,y" from the placeable's fields and the given
     * position.
     */
    private class Placer : g1.N_2() {
        val placed = ArrayList<String>()
        override fun place(p: g1.O_2, x: Int, y: Int) { placed += "${p.a_3}x${p.b}@$x,$y" }
    }

    /** The size reported, then what is placed; children add the constraints' low bit to their width. */
    private fun measure(policy: StackMeasurePolicy, vararg sizes: Pair<Int, Int>) = Placer().also { placer ->
        policy.d(object : g1.H_2 {
            // This j0 logs the reported size first and then runs the placement block against the
            // Placer, so the list reads size, then placements.
            override fun j0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): g1.G_2 {
                placer.placed += "${width}x$height"
                @Suppress("UNCHECKED_CAST") (placementBlock as (Any?) -> Any?)(placer)
                return object : g1.G_2 {}
            }
        }, sizes.map { (w, h) -> object : g1.E_2 { override fun a(constraints: Long) = g1.O_2(w + (constraints and 1).toInt(), h) } },
            (7L shl 48) or (9L shl 32) or 1L)
    }.placed

    @Test
    fun stackPoliciesSizeToTheLargestChildAndPlaceAllAtOrigin() {
        for (policy in listOf(StackMeasurePolicy.stackPolicy, StackMeasurePolicy.overlayPolicy)) {
            // The constraints end in 1, so every child is one wider: the tallest child sets the
            // height to 60, the widest sets the width to 101, and all three go to 0,0 in the given
            // order.
            assertEquals(listOf("101x60", "101x20@0,0", "41x60@0,0", "101x10@0,0"), measure(policy, 100 to 20, 40 to 60, 100 to 10))
            assertEquals(listOf("41x60", "41x60@0,0"), measure(policy, 40 to 60))
        }
        // With no children the policies differ: stackPolicy reports 7x9, the values packed at bits
        // 48 and 32 of the constraints, while overlayPolicy reports 0x0.
        assertEquals(listOf("7x9"), measure(StackMeasurePolicy.stackPolicy))
        assertEquals(listOf("0x0"), measure(StackMeasurePolicy.overlayPolicy))
    }

    @Test
    fun listScopeActionChecksIndexOrPlacesEveryItem() {
        val items = arrayListOf(g1.O_2(1, 2), g1.O_2(3, 4))
        // Kind 0 called with an index inside the list returns null, and one past the end throws.
        assertNull(ListScopeAction(0, items)(1))
        assertThrows(IndexOutOfBoundsException::class.java) { ListScopeAction(0, items)(2) }
        // Every kind from 1 to 5 treats its argument as a placer, places both items at the origin
        // and returns Unit.
        for (kind in 1..5) {
            val placer = Placer()
            assertEquals(Unit, ListScopeAction(kind, items)(placer))
            assertEquals(listOf("1x2@0,0", "3x4@0,0"), placer.placed)
        }
    }
}
