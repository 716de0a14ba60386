/*
 * Calls the app's scanning, location-sharing and camera functions directly instead of going
 * through the UI. The scan test builds a BarcodeAnalyzer over a Firestore opened with no file and
 * over Compose states made by state. It then idles the main looper until the dialog state turns
 * on. The sharing test starts LocationService by hand from the intent the toggle queued and reads
 * my document back. The camera test checks the positions left on a CameraPositionState.
 */
package com.dev.youandme

import android.os.Looper
import androidx.compose.runtime.MutableState
import app.connect.BarcodeAnalyzer
import app.connect.LocationServiceToggle
import app.connect.cameraMoveDelay
import app.connect.moveCamera
import app.partner.PartnerInfo
import com.dev.youandme.data.AppDatabase
import com.dev.youandme.service.LocationService
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scanning a partner's QR code, sharing my location, moving the map camera. */
@RunWith(RobolectricTestRunner::class)
class ScanAndShareTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only the sharing test sets these two properties.
     */
    @After fun clear() = listOf("youandme.uid", "youandme.location").forEach { System.clearProperty(it) }

    /**
     * The result is cast to MutableState<T>, so it can be handed to the functions under test and
     * read back afterwards.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(v: T) = x0.d_2.M(v, x0.O_2.f) as MutableState<T>

    /**
     * Idles the main looper up to 200 times with 10 ms sleeps, about 2 s in all, and returns as
     * soon as done holds; it never fails by itself, so the assertions after it catch a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    @Test fun scannedUidOpensRegistrationAndShortTextIsIgnored() {
        val store = FirebaseFirestore(null)
        val uid = "P".repeat(28)
        store.collection("users").document(uid).set(mapOf("name" to "파트너"))
        val scanned = state<String?>(null)
        val name = state("")
        val dialog = state(false)
        val analyzer = BarcodeAnalyzer(CoroutineScope(Dispatchers.Main), scanned, store, AppDatabase.getInstance(app), app, name, dialog)
        // A ten-character value, far shorter than a 28-character uid; the test expects it closed
        // and nothing recorded in scanned.
        val short = x.h0_2.of("0123456789")
        analyzer.a(short)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(short.closed)
        assertNull(scanned.value)
        // The name comes from the partner's document, so the dialog turns on only after
        // asynchronous work; hence idleUntil rather than a single idle.
        analyzer.a(x.h0_2.of(uid))
        idleUntil { dialog.value }
        assertEquals(uid, scanned.value)
        assertEquals("파트너", name.value)
    }

    @Test fun shareSwitchRunsTheServiceThatWritesMyPosition() {
        val me = "M".repeat(28)
        System.setProperty("youandme.uid", me)
        System.setProperty("youandme.location", "37.5,127.0")
        val doc = FirebaseFirestore.getInstance().collection("users").document(me)
        // The toggle result is cast to a suspend block and run in runBlocking, so its work has
        // finished when toggle returns.
        fun toggle(on: Boolean) = runBlocking {
            (LocationServiceToggle(app, on, state(true), null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        toggle(true)
        // Robolectric does not run started services, so the service is built from the queued
        // intent and given startCommand explicitly.
        val service = Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The written pos equals the fixed youandme.location value, 37.5,127.0.
        assertEquals(GeoPoint(37.5, 127.0), doc.get().result!!.data!!["pos"])
        assertEquals(true, doc.get().result!!.data!!["isSharing"])
        toggle(false)
        // Turning sharing off must request a stop of the same service class.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // isSharing is expected to turn false only once the service is destroyed.
        service.destroy()
        assertEquals(false, doc.get().result!!.data!!["isSharing"])
    }

    @Test fun cameraMovesToTheSelectedPinAndKeepsItsZoom() = runTest {
        val camera = CameraPositionState()
        // Selecting a pin moves the camera to its position at zoom 16.
        cameraMoveDelay(camera, PartnerInfo("P", "파트너", LatLng(37.5, 127.0), "정보 없음"))
        assertEquals(CameraPosition(LatLng(37.5, 127.0), 16f), camera.position)
        // A later move keeps zoom 16 rather than resetting it.
        moveCamera(LatLng(35.1, 129.0), camera, state<String?>("P"))
        assertEquals(CameraPosition(LatLng(35.1, 129.0), 16f), camera.position)
    }
}
