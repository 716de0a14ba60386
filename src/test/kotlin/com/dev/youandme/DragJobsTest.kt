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

/** J8 delete, J9 reorder (long-press drags on the people list), J10 show or hide a partner's pin. */
@RunWith(RobolectricTestRunner::class)
class DragJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = File.createTempFile("store", ".json").apply { deleteOnExit() }.path
    private lateinit var d: AppDriver

    /** Two shared partners registered here, 밥 after 앨리스 so that he is listed first; the people list open. */
    @Before fun start() {
        System.setProperty("youandme.uid", "M".repeat(28))
        System.setProperty("youandme.store", store)
        System.setProperty("youandme.location", "37.5,127.0")
        val theirs = FirebaseFirestore(store)
        runBlocking {
            for ((uid, name) in listOf("A" to "앨리스", "B" to "밥")) {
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

    @Test fun dropOnTheRedZoneAsksThenDeletesThePartnerAndPin() {
        assertEquals(listOf("밥", "앨리스"), names())
        // 밥's card is pressed and held over the red zone at the bottom: a short drag moves no card.
        assertTrue(d.run("drag 밥 200"))
        var screen = d.screen()
        assertTrue(screen, screen.contains("dialog\n  text \"사용자 삭제\"\n  text \"'밥'을 삭제하시겠습니까?\""))
        d.run("tap 취소")
        screen = d.screen()
        assertFalse(screen.contains("dialog"))
        assertTrue(screen.contains("marker \"밥 / "))
        assertEquals(listOf("밥", "앨리스"), names())

        d.run("drag 밥 200")
        d.run("tap 삭제")
        screen = d.screen()
        assertFalse(screen, screen.contains("밥"))
        assertTrue(screen.contains("marker \"앨리스 / "))
        assertEquals(listOf("A".repeat(28)), runBlocking { AppDatabase.getInstance(app).userRepository().observeOtherUsers().first() }.map { it.uid })
    }

    @Test fun dragMovesTheCardAndTheOrderStaysAfterRestart() {
        // 앨리스 is dragged up past 밥 and let go above the red zone, though she crossed it.
        assertTrue(d.run("drag 앨리스 -150"))
        assertFalse(d.screen().contains("dialog"))
        assertEquals(listOf("앨리스", "밥"), names())
        d.close()
        d = AppDriver()
        listOf("tap Menu", "tap 사용자 관리").forEach { assertTrue(d.run(it)) }
        assertEquals(listOf("앨리스", "밥"), names())
    }

    @Test fun eyeIconHidesAndShowsThePartnerPin() {
        assertTrue(d.run("tap Filled.Visibility"))
        var screen = d.screen()
        assertFalse(screen, screen.contains("marker \"밥"))
        assertTrue(screen.contains("button \"Filled.VisibilityOff\"\n    text \"밥\""))
        d.run("tap 밥")
        assertTrue(d.screen().endsWith("toast \"지도 노출이 꺼져있는 사용자입니다.\"\n"))
        d.run("tap Filled.VisibilityOff")
        screen = d.screen()
        assertTrue(screen, screen.contains("marker \"밥 / "))
        assertTrue(screen.contains("button \"Filled.Visibility\"\n    text \"밥\""))
    }
}
