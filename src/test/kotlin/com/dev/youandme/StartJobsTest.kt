/*
 * Runs the app through AppDriver to check onboarding, my QR code, saving my name, my profile at
 * start, the lookup message and back handling. As in the partner tests, the app reads my uid, a
 * temporary store file and a fixed location from system properties. theirs opens the same file, so
 * the test can write and read my Firestore document, and myRow reads my local row. start sets the
 * uid just before each launch and closes any earlier driver, which lets a test launch twice to see
 * what survives a restart.
 */
package com.dev.youandme

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Onboarding, my QR code, my name, my profile at start, the map message, back. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = File.createTempFile("store", ".json").apply { deleteOnExit() }.path
    private val theirs = FirebaseFirestore(store)
    /**
     * A var so one test can use an overlong id; JUnit creates a new instance for each test, so
     * every other test sees 28 'M's.
     */
    private var me = "M".repeat(28)
    private var d: AppDriver? = null

    @Before fun settings() {
        System.setProperty("youandme.store", store)
        System.setProperty("youandme.location", "37.5,127.0")
    }

    @After fun stop() {
        d?.close()
        listOf("youandme.uid", "youandme.store", "youandme.location").forEach { System.clearProperty(it) }
    }

    /** Starts the app as [me], past the onboarding, and runs the commands. */
    private fun start(vararg commands: String): AppDriver {
        System.setProperty("youandme.uid", me)
        d?.close()
        // Command results are not asserted here, so a failed tap only shows up in the later screen
        // checks.
        return AppDriver().also { d = it; (listOf("tap 다음으로", "tap 다음으로", "tap 시작하기") + commands).forEach { c -> it.run(c) } }
    }

    /**
     * Reads my document through the test's own Firestore over the shared file.
     */
    private fun myDoc() = theirs.collection("users").document(me).get().result!!.data

    private fun myRow() = runBlocking { AppDatabase.getInstance(app).userRepository().getCurrentUser() }

    /**
     * Depth-first search that returns the first ImageView in the view tree, or null when there is
     * none.
     */
    private fun image(v: View): ImageView? = v as? ImageView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { image(g.getChildAt(it)) } }

    @Test fun onboardingLeadsToTheMapOnceOnly() {
        System.setProperty("youandme.uid", me)
        // Stored in d so stop closes it.
        val first = AppDriver().also { d = it }
        assertTrue(first.screen().contains("button \"다음으로\""))
        first.run("tap 다음으로")
        first.run("tap 다음으로")
        // run returns false here: there are only two such steps before the start button.
        assertFalse(first.run("tap 다음으로"))
        assertTrue(first.run("tap 시작하기"))
        assertTrue(first.screen().contains("button \"Menu\""))
        first.close()
        // A new driver opens straight on the map, so finishing onboarding is remembered across
        // launches.
        d = AppDriver()
        val screen = d!!.screen()
        assertTrue(screen, screen.contains("button \"Menu\"") && !screen.contains("다음으로"))
    }

    @Test fun myQrCodeDecodesToMyUid() {
        val d = start("tap Menu", "tap 내 QR 코드", "wait 200")
        val screen = d.screen()
        assertTrue(screen, screen.contains("image \"QR Code\"\ntext \"상대방의 카메라로 스캔하세요\""))
        // The rendered bitmap's pixels go through ZXing, and decoding them must give back exactly
        // my uid.
        val bitmap = (image(d.root)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(me, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }

    @Test fun anIdTooLongForAQrCodeShowsTheFailure() {
        // An id of 4000 characters is expected to make generation fail, so the failure text
        // replaces the image.
        me = "M".repeat(4000)
        val screen = start("tap Menu", "tap 내 QR 코드", "wait 200").screen()
        assertTrue(screen, screen.contains("text \"QR 생성 실패\"") && !screen.contains("image \"QR Code\""))
    }

    @Test fun savedNameIsStoredHereAndForPartners() {
        // "wait 200" gives the app time to load my uid before typing, so Save stores the name both
        // in my document and in my row.
        val d = start("tap Menu", "tap 내 QR 코드", "wait 200", "type 표시될 이름을 입력하세요 앨리스", "tap Save")
        assertTrue(d.screen().contains("toast \"이름이 저장되었습니다.\""))
        assertEquals("앨리스", myDoc()!!["name"])
        assertEquals("앨리스", myRow()!!.name)
    }

    @Test fun blankNameOrNameBeforeSignInSavesNothing() {
        // Before the sign-in has given my uid, Save does nothing; afterwards a blank name does nothing.
        val d = start("tap Menu", "tap 내 QR 코드", "type 표시될 이름을 입력하세요 앨리스", "tap Save")
        // Without the wait my uid is not yet known, so Save shows no toast.
        assertFalse(d.screen().contains("toast"))
        // Loading my (empty) name empties the field again.
        listOf("wait 200", "tap Save").forEach { d.run(it) }
        assertFalse(d.screen().contains("toast"))
        // The document exists but holds no name, and my row keeps an empty name.
        assertNull(myDoc()!!["name"])
        assertEquals("", myRow()!!.name)
    }

    @Test fun myStoredProfileComesBackAndRenamesMyRow() {
        // The stored profile says "밥" and not sharing, while the local row holds another name and
        // true; at start the row takes the stored name and the switch shows off.
        theirs.collection("users").document(me).set(mapOf("name" to "밥", "isSharing" to false))
        runBlocking { AppDatabase.getInstance(app).userRepository().upsert(UserEntity(me, "옛 이름", true)) }
        val d = start("tap Menu", "tap 설정")
        assertTrue(d.screen().contains("switch \"내 위치 공유\" off"))
        assertEquals("밥", myRow()!!.name)
        listOf("back", "tap Menu", "tap 내 QR 코드", "wait 200").forEach { d.run(it) }
        assertTrue(d.screen().contains("textfield \"표시될 이름을 입력하세요\" = \"밥\""))
    }

    @Test fun withoutAStoredFlagSharingIsOnAndSurvivesARestart() {
        // A first launch with no stored flag writes isSharing true; the second start below acts as
        // a restart.
        start()
        assertEquals(true, myDoc()!!["isSharing"])
        val screen = start("tap Menu", "tap 설정").screen()
        assertTrue(screen, screen.contains("switch \"내 위치 공유\" on"))
    }

    @Test fun lookupShowsAMessageThatLeavesAfterTwoAndAHalfSeconds() {
        val partner = "P".repeat(28)
        theirs.collection("users").document(partner).set(mapOf("name" to "파트너", "pos" to GeoPoint(35.1, 129.0),
            "isSharing" to true, "updatedAt" to Timestamp(1_700_000_000, 0)))
        runBlocking { AppDatabase.getInstance(app).userRepository().upsert(UserEntity(partner, "파트너", false)) }
        val d = start("tap List", "tap 파트너")
        // The card shows the partner's uid.
        assertTrue(d.screen().contains("card\n  text \"$partner\""))
        // Still shown at 2400 ms and gone by 2600 ms, bracketing the 2.5 s the test name gives.
        d.run("wait 2400")
        assertTrue(d.screen().contains("text \"$partner\""))
        d.run("wait 200")
        assertFalse(d.screen().contains("text \"$partner\""))
    }

    @Test fun backClosesThePanelThenTheSheetThenAsksBeforeClosing() {
        val d = start("tap Menu", "tap 설정", "back")
        assertTrue(d.screen().let { !it.contains("내 위치 공유") && it.contains("button \"Menu\"") })
        listOf("tap List", "back").forEach { d.run(it) }
        // Opening the list and pressing back closes the sheet without showing the hint.
        assertFalse(d.screen().contains("닫기"))
        d.run("back")
        assertTrue(d.screen().contains("toast \"'뒤로' 버튼을 한 번 더 누르면 종료됩니다.\""))
        assertFalse(d.activity.isFinishing)
        // The app reads the wall clock: after 2 s the hint comes again; two quick presses close the app.
        Thread.sleep(2100)
        d.activity.onBackPressed()
        assertTrue(d.screen().contains("toast"))
        assertFalse(d.activity.isFinishing)
        d.activity.onBackPressed()
        assertTrue(d.activity.isFinishing)
    }
}
