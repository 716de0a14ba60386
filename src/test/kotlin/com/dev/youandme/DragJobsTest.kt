package com.dev.youandme

import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import kotlinx.coroutines.flow.first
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
import java.io.File

/** Deleting and reordering partners (long-press drags on the people list), showing or hiding a partner's pin. */
@RunWith(RobolectricTestRunner::class)
class DragJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = File.createTempFile("store", ".json").apply { deleteOnExit() }.path
    private lateinit var d: AppDriver

    /** Three shared partners registered here, newest listed first (찰리, 밥, 앨리스); the people list open. */
    @Before fun start() {
        System.setProperty("youandme.uid", "M".repeat(28))
        System.setProperty("youandme.store", store)
        System.setProperty("youandme.location", "37.5,127.0")
        val theirs = FirebaseFirestore(store)
        runBlocking {
            for ((uid, name) in listOf("A" to "앨리스", "B" to "밥", "C" to "찰리")) {
                theirs.collection("users").document(uid.repeat(28)).set(mapOf("name" to name, "pos" to GeoPoint(37.5, 127.0),
                    "isSharing" to true, "updatedAt" to Timestamp(1_700_000_000, 0)))
                AppDatabase.getInstance(app).userRepository().upsert(UserEntity(uid.repeat(28), name, false))
                Thread.sleep(5)
            }
        }
        d = AppDriver()
        listOf("tap 다음으로", "tap 다음으로", "tap 시작하기", "tap Menu", "tap 사용자 관리").forEach { assertTrue(d.run(it)) }
    }

    @After fun stop() {
        d.close()
        listOf("youandme.uid", "youandme.store", "youandme.location").forEach { System.clearProperty(it) }
    }

    private fun names() = Regex("(?m)^    text \"(.+)\"$").findAll(d.screen()).map { it.groupValues[1] }.filter { !it.contains(':') }.toList()

    // On the default window each card is 257 px high and the list shows only the first; the last card's name lies past the
    // window, 275 to 335 px below the red zone.
    @Test fun dropOnTheRedZoneAsksThenDeletesThePartnerAndPin() {
        assertEquals(listOf("찰리", "밥", "앨리스"), names())
        // 앨리스's card, the last, is pressed and held over the red zone: on the way it passed one card, but the list keeps its order.
        assertTrue(d.run("drag 앨리스 -300"))
        var screen = d.screen()
        assertTrue(screen, screen.contains("dialog\n  text \"사용자 삭제\"\n  text \"'앨리스'을 삭제하시겠습니까?\""))
        d.run("tap 취소")
        screen = d.screen()
        assertFalse(screen.contains("dialog"))
        assertTrue(screen.contains("marker \"앨리스 / "))
        assertEquals(listOf("찰리", "밥", "앨리스"), names())

        d.run("drag 앨리스 -300")
        d.run("tap 삭제")
        screen = d.screen()
        assertFalse(screen, screen.contains("앨리스"))
        assertTrue(screen.contains("marker \"찰리 / "))
        assertEquals(listOf("C".repeat(28), "B".repeat(28)),
            runBlocking { AppDatabase.getInstance(app).userRepository().observeOtherUsers().first() }.map { it.uid })
    }

    @Test fun dragMovesTheCardAndTheOrderStaysAfterRestart() {
        // 앨리스, the last card, is dragged up past the two others and let go above the red zone, though she crossed it.
        assertTrue(d.run("drag 앨리스 -600"))
        assertFalse(d.screen().contains("dialog"))
        assertEquals(listOf("앨리스", "찰리", "밥"), names())
        d.close()
        d = AppDriver()
        listOf("tap Menu", "tap 사용자 관리").forEach { assertTrue(d.run(it)) }
        assertEquals(listOf("앨리스", "찰리", "밥"), names())
    }

    @Test fun eyeIconHidesAndShowsThePartnerPin() {
        assertTrue(d.run("tap Filled.Visibility"))
        var screen = d.screen()
        assertFalse(screen, screen.contains("marker \"찰리"))
        assertTrue(screen.contains("button \"Filled.VisibilityOff\"\n    text \"찰리\""))
        d.run("tap 찰리")
        assertTrue(d.screen().endsWith("toast \"지도 노출이 꺼져있는 사용자입니다.\"\n"))
        d.run("tap Filled.VisibilityOff")
        screen = d.screen()
        assertTrue(screen, screen.contains("marker \"찰리 / "))
        assertTrue(screen.contains("button \"Filled.Visibility\"\n    text \"찰리\""))
    }
}
