/*
 * Runs view-level helpers under Robolectric against the real application context. They cover a
 * layout policy that pushes a direction onto a view, back callbacks registered through a parent's
 * OnBackInvokedDispatcher, MapPropertyUpdater writing marker properties and listeners, StateSetter
 * saving a view's window bounds, and DragReorderHandler moving list items while it accumulates a
 * drag offset. Each test builds fakes that record what the code under test does and then asserts
 * on those records.
 */
package com.dev.youandme

import android.app.Activity
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaverScope
import app.connect.DragReorderHandler
import app.connect.MapPropertyUpdater
import app.connect.StateSetter
import app.lambdas.BackCallbackHelper
import app.lambdas.InvokeRunnable
import app.lambdas.LayoutDirectionPolicy
import app.lambdas.PopupLayoutView
import app.user.UserEntity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComputingViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun layoutDirectionPolicyPassesDirectionAndTakesNoSpace() {
        val view = PopupLayoutView(object : ContextWrapper(context) {
            // A view resolves to RTL only when the application declares RTL support, so the
            // wrapper adds that flag to a copy of the real ApplicationInfo.
            override fun getApplicationInfo() = ApplicationInfo(super.getApplicationInfo()).apply { flags = flags or ApplicationInfo.FLAG_SUPPORTS_RTL }
        })
        // Called with no children and constraints of -1L, the policy reports a 0x0 size and, as a
        // side effect, sets the view's direction.
        val result = LayoutDirectionPolicy(view, D1.k_2.Rtl).d(object : g1.H_2 {
            override fun j0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>) =
                object : g1.G_2 { override fun toString() = "${width}x$height" }
        }, listOf<Any>(), -1L)
        assertEquals("0x0", result.toString())
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.layoutDirection)
    }

    @Test
    fun backCallbackRegistersAtHighPriorityAndUnregisters() {
        val registered = ArrayList<Pair<Int, OnBackInvokedCallback>>()
        val dispatcher = object : OnBackInvokedDispatcher {
            override fun registerOnBackInvokedCallback(priority: Int, callback: OnBackInvokedCallback) { registered += priority to callback }
            override fun unregisterOnBackInvokedCallback(callback: OnBackInvokedCallback) { registered.removeIf { it.second === callback } }
        }
        val view = View(context)
        // The anonymous parent hands the fake dispatcher to any child that asks for one, so only
        // views attached here can register.
        object : FrameLayout(context) {
            override fun findOnBackInvokedDispatcherForChild(child: View, requester: View) = dispatcher
        }.addView(view)
        var backs = 0
        val callback = BackCallbackHelper.createBackCallback { backs++ }
        // A value that is not a callback registers nothing, and neither does a detached view with
        // no parent to supply a dispatcher.
        BackCallbackHelper.registerBackCallback(view, "not a callback")
        BackCallbackHelper.registerBackCallback(View(context), callback)
        assertEquals(listOf<Any>(), registered)
        BackCallbackHelper.registerBackCallback(view, callback)
        // Registration uses priority 1000000 and the callback object itself.
        assertEquals(listOf(1000000 to callback), registered)
        registered[0].second.onBackInvoked()
        // InvokeRunnable runs its lambda with flag 0 and with flag 1, so together with the back
        // press the count reaches 3.
        InvokeRunnable({ backs++ }, 0).run()
        InvokeRunnable({ backs++ }, 1).run()
        assertEquals(3, backs)
        // Unregistering removes exactly the callback registered on this view.
        BackCallbackHelper.unregisterBackCallback(view, callback)
        assertEquals(listOf<Any>(), registered)
    }

    @Test
    fun mapPropertyUpdaterSetsEachMarkerProperty() {
        val node = i1.LayoutNode("marker")
        val state = e4.g0_2(Marker(node) {})
        // set applies kind to the state with arg and checks what landed on the node under key;
        // shown covers kinds whose stored value differs from the argument.
        fun set(kind: Int, arg: Any?, key: String, shown: Any? = arg) {
            MapPropertyUpdater(kind)(state, arg)
            assertEquals("kind $kind", shown, node.props[key])
        }
        // For kind 2 the node stores the descriptor's bitmap, not the descriptor, and a null
        // argument clears it.
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // The same offset serves both anchors: kind 3 sets the info window anchor and kind 18 the
        // marker anchor, each as the pair 0.5 to 1.
        val offset = P0.c_2(P0.c_2.of(0.5f, 1f))
        set(2, BitmapDescriptor(bitmap), "icon", bitmap)
        set(2, null, "icon")
        set(3, offset, "infoWindowAnchor", 0.5f to 1f)
        set(18, offset, "anchor", 0.5f to 1f)
        set(4, LatLng(1.0, 2.0), "position")
        set(7, Any(), "tag")
        set(5, 30f, "rotation")
        set(10, 2f, "zIndex")
        set(17, 0.5f, "alpha")
        set(9, false, "visible")
        set(19, true, "draggable")
        set(20, true, "flat")
        set(6, "snip", "snippet")
        set(8, "name", "title")
        // Title and snippet show the info window again only where it was shown.
        assertNull(node.props["infoWindowShown"])
        // Marks the info window as open, so the next two writes can be seen to keep it shown.
        node.props["infoWindowShown"] = true
        set(8, "renamed", "title")
        set(6, "moved", "infoWindowShown", true)

        // Kinds 11 to 14 take one-argument listeners, and 15 and 16 take three-argument ones;
        // lambdas compare by identity.
        val listeners = (11..16).map { k -> if (k < 15) { _: Any? -> k } else { _: Any?, _: Any?, _: Any? -> k } }
        for (k in 11..16) MapPropertyUpdater(k)(state, listeners[k - 11])
        // Kind 15 lands in state.i and kind 16 in state.h, against the order of the other fields.
        assertEquals(listeners, listOf(state.d, state.e, state.f, state.g, state.i, state.h))
        // Passing null to kind 15 clears that listener.
        MapPropertyUpdater(15)(state, null)
        assertNull(state.i)

        val camera = CameraPosition(LatLng(3.0, 4.0), 12f)
        // Kind 0 returns the uid of the UserEntity given as its second argument.
        assertEquals("uid-1", MapPropertyUpdater(0)(7, UserEntity("uid-1", "n", 0, false, true, 0)))
        // Kinds 1 and 21 act as savers, returning the camera position of a CameraPositionState and
        // the position of a MarkerState.
        assertEquals(camera, MapPropertyUpdater(1)(object : SaverScope {}, CameraPositionState(camera)))
        assertEquals(camera.target, MapPropertyUpdater(21)(object : SaverScope {}, MarkerState(camera.target)))
    }

    @Test
    fun stateSetterStoresBoundsInWindow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, 100, 50) })
        view.layout(10, 20, 110, 70)
        // In a real activity window the view's window position can lie beyond its layout origin,
        // so it is read back here rather than taken to be 10,20.
        val xy = IntArray(2).also(view::getLocationInWindow)
        assertTrue(xy[0] >= 10 && xy[1] >= 20)
        val state = x0.b0_2<Any?>(null)
        // StateSetter of kind 5 stores a value equal to P0.d_2 built from the window location plus
        // the view's 100 by 50 size.
        StateSetter(state, 5)(g1.p_2(view))
        assertEquals(P0.d_2(xy[0] + 0f, xy[1] + 0f, xy[0] + 100f, xy[1] + 50f), state.value)
    }

    @Test
    fun dragReordersByWholeItemsAndClampsToTheList() {
        fun st(v: Any?) = x0.b0_2(v)
        // The list holds u0 to u3, and the delete zone starts as the rectangle from -1,-1 to 1,1.
        val (items, dragged, overDelete, deleteZone) = listOf(st((0..3).map { UserEntity("u$it", "", 0, false, true, it) }), st(null), st(null), st(P0.d_2(-1f, -1f, 1f, 1f)))
        val offset = x0.X_2(0f)
        // offset, dragged and overDelete are shared states, read back after each drag.
        val handler = DragReorderHandler(LazyListState().apply { g().j += g0.p_2(1, 50) }, offset, dragged, st(null), deleteZone, overDelete, items)
        fun drag(dy: Float): List<String> {
            val change = c1.r_2(0L)
            // Each drag sends one pointer change at x 7 with the given dy, and the handler must
            // consume it.
            handler.invoke(change, P0.c_2(P0.c_2.of(7f, dy)))
            assertTrue(change.consumed)
            @Suppress("UNCHECKED_CAST")
            return (items.value as List<UserEntity>).map { it.uid }
        }
        // No dragged item: only the offset adds up.
        assertEquals(listOf("u0", "u1", "u2", "u3"), drag(30f))
        // With nothing dragged, overDelete is not touched and stays null.
        assertEquals(listOf(30f, null), listOf(offset.f(), overDelete.value))
        // Item 1 is 50 px tall: 75 px moves it one slot, 25 px stay.
        dragged.value = 1
        assertEquals(listOf("u0", "u2", "u1", "u3"), drag(45f))
        // 30 + 45 = 75 px, so one 50 px slot moves item 1 to index 2 and 25 px remain; with the
        // zone at -1..1, overDelete turns true.
        assertEquals(listOf(2, 25f, true), listOf(dragged.value, offset.f(), overDelete.value))
        // Index 2 is not visible (100 px): -475 px is -4 slots, clamped to 0.
        deleteZone.value = P0.d_2(5f, 5f, 10f, 10f)
        assertEquals(listOf("u1", "u0", "u2", "u3"), drag(-500f))
        // From index 2 the clamp allows two slots up at 100 px each, so -475 + 200 = -275; with
        // the zone moved away, overDelete is false.
        assertEquals(listOf(0, -275f, false), listOf(dragged.value, offset.f(), overDelete.value))
        // At 0 nothing moves; 725 px is clamped to the last.
        assertEquals(listOf("u1", "u0", "u2", "u3"), drag(-1f))
        // Only the offset takes the extra -1 px.
        assertEquals(-276f, offset.f(), 0f)
        assertEquals(listOf("u0", "u2", "u3", "u1"), drag(1001f))
        // -276 + 1001 = 725 px: seven slots of 100 clamp to three, moving index 0 to 3 and leaving
        // 725 - 300 = 425.
        assertEquals(listOf(3, 425f), listOf(dragged.value, offset.f()))
    }
}
