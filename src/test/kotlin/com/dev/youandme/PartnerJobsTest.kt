/*
 * Drives the whole app under Robolectric through an AppDriver that runs text commands and returns
 * the screen as indented text, checking QR registration of a partner, the partner list and
 * renaming. The app gets its settings from system properties. They are set before each test and
 * cleared after it. The partner's side is written into a Firestore opened over the same temporary
 * file the app is pointed at. Local rows are seeded straight into the user repository. Each test
 * taps through onboarding in start, then runs its commands and matches fragments of the screen
 * text.
 */
package com.dev.youandme

import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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

/** Scanning a partner's QR code, registering them, listing partners, renaming a partner. */
@RunWith(RobolectricTestRunner::class)
class PartnerJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared by theirs and by the app through the youandme.store property, so documents written
     * here are the ones the app reads.
     */
    private val store = File.createTempFile("store", ".json").apply { deleteOnExit() }.path
    private val theirs = FirebaseFirestore(store)
    /**
     * 28 characters, like my uid; the list is expected to show only its first 15 characters
     * followed by four asterisks.
     */
    private val partner = "P".repeat(28)
    /**
     * Formats with the JVM's default locale and time zone; expected times are built with it and
     * compared to the list rows.
     */
    private val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Kept so stop can close whichever driver a test started, even when an assertion fails
     * partway.
     */
    private var d: AppDriver? = null

    @Before fun signIn() {
        // The app reads my uid, the store file and a fixed location from these, so they must be
        // set before any AppDriver is created.
        System.setProperty("youandme.uid", "M".repeat(28))
        System.setProperty("youandme.store", store)
        System.setProperty("youandme.location", "37.5,127.0")
    }

    @After fun stop() {
        d?.close()
        // Also clears the camera property that some tests set, so a scanned code cannot carry over
        // into the next test.
        listOf("youandme.uid", "youandme.store", "youandme.location", "youandme.camera.qr").forEach { System.clearProperty(it) }
    }

    /** The partner's own run writing their document. */
    private fun partnerDoc(uid: String, vararg fields: Pair<String, Any>) =
        theirs.collection("users").document(uid).set(mapOf("name" to "파트너", *fields))

    private fun start(vararg commands: String): AppDriver {
        // Stored in d before any command runs, so stop closes it even if an onboarding step fails.
        val driver = AppDriver().also { d = it }
        // Every command, onboarding included, must report success; the command text serves as the
        // assertion message.
        listOf("tap 다음으로", "tap 다음으로", "tap 시작하기", *commands).forEach { assertTrue(it, driver.run(it)) }
        return driver
    }

    /**
     * Writes a partner row as if already registered; runBlocking because upsert suspends.
     */
    private fun seed(uid: String, name: String) =
        runBlocking { AppDatabase.getInstance(app).userRepository().upsert(UserEntity(uid, name, false)) }

    @Test fun scanOpensTheRegisterDialogWithThePartnersStoredName() {
        partnerDoc(partner)
        // The camera property makes the scanner see the partner's uid as soon as the scan screen
        // opens.
        System.setProperty("youandme.camera.qr", partner)
        val screen = start("tap Menu", "tap QR 스캔").screen()
        assertTrue(screen, screen.contains("text \"QR 코드를 사각형 안에 맞춰주세요.\""))
        assertTrue(screen, screen.contains("dialog\n  text \"새 사용자 등록\""))
        assertTrue(screen, screen.contains("textfield \"이름\" = \"파트너\""))
    }

    @Test fun registerNeedsANameCancelResetsAndTheSamePartnerIsRefusedLater() {
        // No partner document is written here, so there is no stored name to prefill.
        System.setProperty("youandme.camera.qr", partner)
        val d = start("tap Menu", "tap 사용자 관리")
        assertTrue(d.screen().contains("등록된 사용자가 없습니다."))
        // These commands run without checking their result.
        listOf("back", "tap Menu", "tap QR 스캔").forEach { d.run(it) }
        // No stored name: the field starts blank, and a blank name saves nothing.
        d.run("tap 등록")
        assertTrue(d.screen().contains("dialog\n  text \"새 사용자 등록\""))
        d.run("type 이름 밥")
        d.run("tap 취소")
        // The camera still sees the code, so the dialog opens again, its form reset.
        assertTrue(d.screen().contains("textfield \"이름\" = \"\""))
        d.run("type 이름 밥")
        d.run("tap 등록")
        assertFalse(d.screen().contains("dialog"))
        d.run("tap Menu")
        d.run("tap 사용자 관리")
        // After a successful registration the row shows the typed name and the masked id.
        assertTrue(d.screen().contains("    text \"밥\"\n    text \"ID: PPPPPPPPPPPPPPP****\""))
        d.run("back")
        d.run("tap Menu")
        d.run("tap QR 스캔")
        val screen = d.screen()
        // A second scan of an already registered uid gives a toast and no dialog.
        assertTrue(screen, screen.contains("toast \"이미 등록된 사용자입니다.\""))
        assertFalse(screen.contains("dialog"))
    }

    @Test fun listShowsEachPartnerWithLiveLastFixAndStatusIcons() {
        val off = "F".repeat(28)
        // 1_700_000_000 seconds here correspond to Date(1_700_000_000_000) in milliseconds for the
        // expected text.
        val at = Timestamp(1_700_000_000, 0)
        // This partner shares but has no pos, so its row should carry the no-coordinates icon.
        partnerDoc(partner, "isSharing" to true, "updatedAt" to at)
        // This one has a position but isSharing false, so its row should carry the sharing-off
        // icon instead.
        partnerDoc(off, "isSharing" to false, "pos" to GeoPoint(37.5, 127.0), "updatedAt" to at)
        seed(partner, "좌표없는 친구")
        seed(off, "공유끈 친구")
        val d = start("tap Menu", "tap 사용자 관리")
        var screen = d.screen()
        assertTrue(screen, screen.contains("text \"찾기 (사용자)\""))
        val time = fmt.format(Date(1_700_000_000_000))
        assertTrue(screen, screen.contains("    icon \"좌표 없음\"\n    text \"좌표없는 친구\"\n    text \"ID: PPPPPPPPPPPPPPP****\"\n    text \"마지막 수신: $time\""))
        assertTrue(screen, screen.contains("    icon \"공유 꺼짐\"\n    text \"공유끈 친구\"\n    text \"ID: FFFFFFFFFFFFFFF****\"\n    text \"마지막 수신: $time\""))
        // The partner shares a new position: their row follows without leaving the panel.
        partnerDoc(partner, "isSharing" to true, "pos" to GeoPoint(35.1, 129.0), "updatedAt" to Timestamp(1_700_000_600, 0))
        // Lets the app receive the document change before the screen is read again.
        d.settle()
        screen = d.screen()
        assertTrue(screen, screen.contains("    text \"좌표없는 친구\"\n    text \"ID: PPPPPPPPPPPPPPP****\"\n    text \"마지막 수신: ${fmt.format(Date(1_700_000_600_000))}\""))
        // Once pos is present the no-coordinates icon must be gone from every row.
        assertFalse(screen, screen.contains("좌표 없음"))
    }

    @Test fun renameChangesTheListAndTheMapPinAndCancelChangesNothing() {
        partnerDoc(partner, "isSharing" to true, "pos" to GeoPoint(37.5, 127.0), "updatedAt" to Timestamp(1_700_000_000, 0))
        seed(partner, "파트너")
        val d = start("tap Menu", "tap 사용자 관리", "tap Edit")
        // The rename dialog opens with the current name filled in.
        assertTrue(d.screen().contains("dialog\n  text \"이름 수정\"\n  textfield \"\" = \"파트너\""))
        d.run("type 파트너 친구")
        d.run("tap 취소")
        var screen = d.screen()
        // Cancel leaves no trace of the typed name anywhere on screen.
        assertFalse(screen, screen.contains("친구") || screen.contains("dialog"))
        // The map marker label starts with the stored name followed by " / ".
        assertTrue(screen, screen.contains("marker \"파트너 / "))
        d.run("tap Edit")
        d.run("type 파트너 친구")
        d.run("tap 저장")
        screen = d.screen()
        // After saving, the old name appears nowhere, neither in the list nor on the marker.
        assertFalse(screen, screen.contains("파트너") || screen.contains("dialog"))
        assertTrue(screen, screen.contains("    text \"친구\"\n"))
        assertTrue(screen, screen.contains("marker \"친구 / "))
    }
}
