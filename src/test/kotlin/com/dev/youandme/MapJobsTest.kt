/*
 * Runs whole user journeys through AppDriver, with the partner's side played by a separate
 * FirebaseFirestore client on the same temporary store file. Each test seeds documents and local
 * partners, starts the app past the three onboarding taps, then issues text commands. It asserts
 * on the rendered screen text, on toasts or on the raw store file. The uid, store path and own
 * location go in as system properties, set before each test and cleared afterwards.
 */
package com.dev.youandme

import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Looking a partner up from the people list and the sheet, the live map, my recent lookups, my sharing. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    private val file = File.createTempFile("store", ".json").apply { deleteOnExit() }
    private val theirs = FirebaseFirestore(file.path)
    private val me = "M".repeat(28)
    private val p = "P".repeat(28)
    private val q = "Q".repeat(28)
    private val fixed = Timestamp(1_700_000_000, 0)
    /**
     * The expected time string formats the fixed timestamp in the default locale, so it matches
     * the machine running the tests.
     */
    private val fixedText = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(fixed.toDate())
    private lateinit var d: AppDriver

    @Before fun settings() {
        System.setProperty("youandme.uid", me)
        System.setProperty("youandme.store", file.path)
        // My own position; a test that clears this property runs with no position of mine.
        System.setProperty("youandme.location", "37.4,126.9")
    }

    @After fun clear() {
        // Guarded because a test can fail before start builds the driver.
        if (::d.isInitialized) d.close()
        listOf("youandme.uid", "youandme.store", "youandme.location").forEach { System.clearProperty(it) }
    }

    /** The partner's own run: their LocationService's writes. */
    private fun partnerAt(uid: String, lat: Double, sharing: Boolean = true, time: Timestamp? = fixed) =
        theirs.collection("users").document(uid).set(mapOf("pos" to GeoPoint(lat, 127.0), "isSharing" to sharing, "updatedAt" to time))

    /** Registered partners (uid to name), then the app from its start, past onboarding. */
    private fun start(vararg partners: Pair<String, String>, grant: Boolean = true) {
        // Partners go into the local database before the driver is built, and grant is passed on
        // to AppDriver.
        runBlocking { partners.forEach { AppDatabase.getInstance(RuntimeEnvironment.getApplication()).userRepository().upsert(UserEntity(it.first, it.second, false)) } }
        d = AppDriver(grant)
        // Each onboarding tap must find its text.
        listOf("tap 다음으로", "tap 다음으로", "tap 시작하기").forEach { assertTrue(d.run(it)) }
    }

    private fun toastAfter(command: String): String? {
        assertTrue(command, d.run(command))
        // Returns the first toast text on the screen, or null when none is shown.
        return Regex("toast \"(.*)\"").find(d.screen())?.groupValues?.get(1)
    }

    private fun waitFor(text: String, present: Boolean = true) {
        // Up to ten 300 ms waits, then the assertion prints the whole screen if the text is still
        // wrong.
        repeat(10) { if (d.screen().contains(text) == present) return; d.run("wait 300") }
        assertEquals(d.screen(), present, d.screen().contains(text))
    }

    @Test fun lookupFromPeopleListReturnsToThePinAndLeavesMyVisit() {
        partnerAt(p, 37.5)
        start(p to "파트너")
        listOf("tap Menu", "tap 사용자 관리", "tap 파트너", "wait 1000").forEach { assertTrue(it, d.run(it)) }
        val screen = d.screen()
        // The map centres on the partner at zoom 16, and the pin shows their name with the fixed
        // time.
        assertTrue(screen, screen.contains("map at 37.5, 127.0 zoom 16.0\n  marker \"파트너 / $fixedText\" at 37.5, 127.0"))
        assertFalse(screen, screen.contains("찾기 (사용자)"))
        val store = JSONObject(file.readText())
        // The store file holds exactly one access_logs entry under the partner, written by this
        // lookup with my uid and the name 나.
        val visit = store.keys().asSequence().single { it.startsWith("users/$p/access_logs/") }
        assertEquals(me to "나", store.getJSONObject(visit).let { it.getString("userId") to it.getString("name") })
    }

    @Test fun lookupFromSheetPinsAndSelectsThePartner() {
        partnerAt(p, 37.5)
        start(p to "파트너")
        assertTrue(d.run("tap List"))
        val sheet = d.screen()
        // The ID line shows the uid's first ten characters followed by dots.
        assertTrue(sheet, sheet.contains("card clickable\n  text \"파트너\"\n  text \"ID: PPPPPPPPPP...\"\n  text \"최근: $fixedText\""))
        listOf("tap 파트너", "wait 1000").forEach { assertTrue(it, d.run(it)) }
        val screen = d.screen()
        assertTrue(screen, screen.contains("map at 37.5, 127.0 zoom 16.0"))
        // After picking from the sheet its 닫기 button is gone, so the sheet has closed.
        assertFalse(screen, screen.contains("닫기"))
    }

    @Test fun lookupsSayWhySharingIsOffThereIsNoPositionOrTheReadFailed() {
        System.clearProperty("youandme.location")
        // 민수 has a document with sharing off, while 지수 has none at all.
        partnerAt(p, 37.5, sharing = false)
        start(p to "민수", q to "지수")
        assertTrue(d.run("tap List"))
        val sheet = d.screen()
        // Both sheet rows show 정보 없음 as the last time, one because sharing is off and one because
        // no document exists.
        assertEquals(sheet, 2, sheet.split("text \"최근: 정보 없음\"").size - 1)
        assertEquals("상대방이 위치 공유를 껐습니다.", toastAfter("tap 민수"))
        // The sheet words the missing-document toast as 아직 없습니다, while the people list below says
        // 존재하지 않습니다.
        assertEquals("위치 정보가 아직 없습니다.", toastAfter("tap 지수"))
        listOf("tap 닫기", "tap Menu", "tap 사용자 관리").forEach { assertTrue(it, d.run(it)) }
        assertEquals("상대방이 위치 공유를 껐습니다.", toastAfter("tap 민수"))
        assertEquals("위치 정보가 존재하지 않습니다.", toastAfter("tap 지수"))
        // The store can no longer be read.
        file.writeText("{")
        // With the file unreadable the people list reports 조회 실패, while the sheet, reopened after
        // back, reports 데이터 조회 실패.
        assertEquals("조회 실패", toastAfter("tap 민수"))
        listOf("back", "tap List").forEach { assertTrue(it, d.run(it)) }
        assertEquals("데이터 조회 실패", toastAfter("tap 민수"))
    }

    @Test fun mapStartsOnMeAndShowsAPinPerSharedPartnerThatMovesAndGoes() {
        // A null updatedAt shows as 정보 없음 in the pin title.
        partnerAt(p, 37.5, time = null)
        start(p to "파트너")
        val screen = d.screen()
        // The camera starts at my own position from youandme.location, not at the partner's pin.
        assertTrue(screen, screen.contains("map at 37.4, 126.9 zoom 16.0\n  marker \"파트너 / 정보 없음\" at 37.5, 127.0\n"))
        partnerAt(p, 37.6)
        waitFor("marker \"파트너 / $fixedText\" at 37.6, 127.0")
        partnerAt(p, 37.6, sharing = false)
        // Turning sharing off removes the only marker.
        waitFor("marker", present = false)
    }

    @Test fun settingsListLookupsOfMeNewestFirst() {
        val logs = theirs.collection("users").document(me).collection("access_logs")
        logs.document("a").set(mapOf("userId" to p, "name" to "파트너", "time" to "2024-01-01 09:00:00"))
        // An entry with a null time is listed last as 알 수 없는 시간, after the two dated ones, which
        // appear newest first.
        logs.document("b").set(mapOf("userId" to q, "name" to "친구", "time" to null))
        logs.document("c").set(mapOf("userId" to q, "name" to "친구", "time" to "2024-01-02 09:00:00"))
        start()
        listOf("tap Menu", "tap 설정").forEach { assertTrue(it, d.run(it)) }
        val screen = d.screen()
        assertTrue(screen, screen.contains("topappbar\n  button \"Back\"\n  text \"설정\""))
        assertTrue(screen, screen.contains("text \"최근 조회 기록\"\ntext \"2024-01-02 09:00:00\"\ndivider\n" +
            "text \"2024-01-01 09:00:00\"\ndivider\ntext \"알 수 없는 시간\"\ndivider\n"))
    }

    @Test fun shareSwitchSendsMyPositionAndTurnsSharingOff() {
        start()
        listOf("tap Menu", "tap 설정").forEach { assertTrue(it, d.run(it)) }
        // The switch starts on, and my document already holds the youandme.location position with
        // isSharing true.
        assertTrue(d.screen().contains("switch \"내 위치 공유\" on"))
        // Reads my document through the other client, as the partner's run would see it.
        val mine = { theirs.collection("users").document(me).get().result!!.data.orEmpty() }
        assertEquals(GeoPoint(37.4, 126.9) to true, mine()["pos"] to mine()["isSharing"])
        assertTrue(d.run("toggle 내 위치 공유"))
        assertTrue(d.screen().contains("switch \"내 위치 공유\" off"))
        // Switching off sets isSharing to false in my document.
        assertEquals(false, mine()["isSharing"])
    }

    @Test fun withoutLocationPermissionSharingStartsNothing() {
        start(grant = false)
        // Without the location permission the two toggles leave the switch on, and no document of
        // mine is ever written.
        listOf("tap Menu", "tap 설정", "toggle 내 위치 공유", "toggle 내 위치 공유").forEach { assertTrue(it, d.run(it)) }
        assertTrue(d.screen().contains("switch \"내 위치 공유\" on"))
        assertFalse(theirs.collection("users").document(me).get().result!!.exists())
    }
}
