/*
 * Drives the Firestore-backed jobs directly rather than through the screen. Two FirebaseFirestore
 * clients share one temporary file, so writes through theirs play the partner's run while mine is
 * this one. A test starts the job under test and drains the main looper so listener results reach
 * the states. It then writes more documents and waits; once the job is cancelled or its listener
 * removed, a later write must change nothing. The signed-in uid comes from the youandme.uid
 * property, set before each test and cleared after.
 */
package com.dev.youandme

import android.os.Looper
import androidx.compose.runtime.MutableState
import app.connect.FirestoreSubscribeTask
import app.connect.ShareLocationCoroutine
import app.connect.listenRecentPins
import app.connect.syncPins
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase_Impl
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.ListenerRegistration
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Two runs of the app (me and my partner) on one youandme.store file. */
@RunWith(RobolectricTestRunner::class)
class FirestoreJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val file = File.createTempFile("store", ".json").apply { deleteOnExit() }
    private val mine = FirebaseFirestore(file.path)
    private val theirs = FirebaseFirestore(file.path)
    private val me = "M".repeat(28)
    private val partner = UserEntity("P".repeat(28), "파트너", 1L, false, true, 0)
    /**
     * fmt renders the fixed timestamp so it can be compared with what the jobs produce.
     */
    private val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    @Before fun signIn() { System.setProperty("youandme.uid", me) }

    @After fun signOut() { System.clearProperty("youandme.uid") }

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(v: T) = x0.d_2.M(v, x0.O_2.f) as MutableState<T>

    /**
     * Runs every task queued on the main looper so far; the tests call it before reading states
     * that listeners fill.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        // Polls up to 60 times, 50 ms apart (about three seconds), then lets the final assert
        // report a failure.
        repeat(60) { if (done()) return; Thread.sleep(50); idle() }
        assertTrue(done())
    }

    /** The partner's LocationService writing a fix, in the partner's run. */
    private fun partnerAt(lat: Double, sharing: Boolean = true) = theirs.collection("users").document(partner.uid).set(
        mapOf("name" to partner.name, "pos" to GeoPoint(lat, 127.0), "isSharing" to sharing, "updatedAt" to Timestamp(1_700_000_000, 0)),
    )

    @Test
    fun lookupShowsPartnerAndLandsInTheirRecentLookups() = runBlocking {
        val db = AppDatabase_Impl(app)
        db.userRepository().upsert(UserEntity(me, "내 폰", 0L, true, true, 0))
        partnerAt(37.5)
        val map = PartnerInfoMap()
        var saved = false
        // The date formats and the map are passed in, and the trailing lambda records that the
        // lookup was saved.
        ShareLocationCoroutine(mine, partner, app, db, SimpleDateFormat("yyyyMMdd", Locale.US), fmt, fmt, map) { saved = true }
            .invoke(this)
        assertTrue(saved)
        val pin = map.markers.getValue(partner.uid)
        assertEquals(listOf(37.5, 127.0), listOf(pin.position.latitude, pin.position.longitude))
        // lastSeen is the fixed 1 700 000 000 s timestamp formatted with fmt.
        assertEquals("파트너" to fmt.format(Date(1_700_000_000_000)), pin.name to pin.lastSeen)
        assertEquals(partner.uid, map.selectedUid.value)

        // The partner opens "최근 조회 기록" in their run, then leaves it: later lookups no longer reach the list.
        System.setProperty("youandme.uid", partner.uid)
        // From here reads run as the partner, whose access log the lookup above wrote into.
        val lookups = state<Any?>(null)
        // Started undispatched so the listener is registered before idle runs.
        val settings = launch(start = CoroutineStart.UNDISPATCHED) { listenRecentPins(state<String?>("settings"), theirs, lookups) }
        idle()
        val record = (lookups.value as List<*>).single() as Map<*, *>
        assertEquals(me to "내 폰", record["userId"] to record["name"])
        settings.cancelAndJoin()
        // The late entry goes through mine, the other client, into the same access_logs
        // collection.
        mine.collection("users").document(partner.uid).collection("access_logs").document("later_$me").set(mapOf("userId" to me, "name" to "내 폰", "time" to "later"))
        // Waiting and then draining the looper gives a late delivery the chance to show, yet the
        // list stays at one entry.
        Thread.sleep(700)
        idle()
        assertEquals(1, (lookups.value as List<*>).size)
    }

    @Test
    fun partnerRowFollowsTheirDocumentUntilItLeaves() = runBlocking {
        partnerAt(37.5)
        val date = state<Any?>(null)
        val sharing = state<Any?>(null)
        // FirestoreSubscribeTask is cast to a suspend block so it can be launched as the row's
        // job.
        @Suppress("UNCHECKED_CAST")
        val task = FirestoreSubscribeTask(mine, partner, fmt, date, sharing, state<Any?>(null), null) as suspend CoroutineScope.() -> Unit
        val row = launch(start = CoroutineStart.UNDISPATCHED, block = task)
        idle()
        // After the first idle the sharing state mirrors the document's isSharing.
        assertEquals(true, sharing.value)
        partnerAt(37.6, sharing = false)
        waitFor { sharing.value == false }
        row.cancelAndJoin()
        partnerAt(37.7)
        Thread.sleep(700)
        idle()
        // Once the row is cancelled, the new write with sharing on no longer reaches the state.
        assertEquals(false, sharing.value)
    }

    @Test
    fun pinFollowsMovesFromTheOtherRunUntilRemoved() {
        partnerAt(37.5)
        val map = PartnerInfoMap()
        // syncPins keeps registrations by uid in this map, so an empty map after the second call
        // shows the listener was removed.
        val listeners = HashMap<String, ListenerRegistration>()
        val pins = state(listOf(partner))
        syncPins(listeners, pins, map, state<String?>(null), mine, fmt)
        idle()
        assertEquals(37.5, map.markers.getValue(partner.uid).position.latitude, 0.0)

        partnerAt(37.6)
        waitFor { map.markers[partner.uid]?.position?.latitude == 37.6 }
        partnerAt(37.6, sharing = false)
        // A write with sharing off removes the pin, and the next write with sharing on brings it
        // back.
        waitFor { partner.uid !in map.markers }

        partnerAt(37.7)
        waitFor { partner.uid in map.markers }
        pins.value = listOf(partner.copy(isActive = false))
        // Called again with the partner inactive, syncPins drops both the pin and the listener,
        // and the 37.8 write after that restores neither.
        syncPins(listeners, pins, map, state<String?>(null), mine, fmt)
        partnerAt(37.8)
        Thread.sleep(700)
        idle()
        assertFalse(partner.uid in map.markers)
        assertTrue(listeners.isEmpty())
    }
}
