package com.dev.youandme

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command: MainActivity under Robolectric (the host), its screen printed as text, driven by
 * commands read from standard input: tap, type, toggle, drag, back, wait, show, quit.
 */
@RunWith(RobolectricTestRunner::class)
class Console {
    @Test
    fun run() {
        // The device: permissions granted, and its own data (database, settings) kept beside the store between runs.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(CAMERA, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val saved = System.getProperty("youandme.store")?.let { File(it + "." + (System.getProperty("youandme.uid") ?: "device")) }
        saved?.takeIf { it.isDirectory }?.copyRecursively(app.dataDir, overwrite = true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val root: View = activity.window.decorView
        var toasts = ShadowToast.shownToastCount()
        fun show() {
            settle()
            print(x0.dumpScreen(root))
            if (ShadowToast.shownToastCount() > toasts) println("toast \"${ShadowToast.getTextOfLatestToast()}\"")
            toasts = ShadowToast.shownToastCount()
            println("---")
        }
        show()
        for (line in generateSequence(::readLine)) {
            val words = line.trim().split(Regex("\\s+"))
            val arg = words.drop(1).joinToString(" ")
            val done = when (words[0]) {
                "tap" -> x0.tap(root, arg)
                "type" -> (words.size - 1 downTo 2).any { x0.type(root, words.subList(1, it).joinToString(" "), words.drop(it).joinToString(" ")) }
                "toggle" -> x0.toggle(root, arg)
                "drag" -> x0.drag(root, words.subList(1, words.size - 1).joinToString(" "), words.last().toFloat())
                "back" -> { activity.onBackPressed(); true }
                "wait" -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong())); true }
                "show", "" -> true
                "quit" -> break
                else -> { println("? tap <text> | type <label> <text> | toggle <label> | drag <text> <dy> | back | wait <ms> | show | quit"); true }
            }
            if (!done) println("(not found: $arg)")
            if (activity.isFinishing) { println("(closed)"); break }
            show()
        }
        controller.pause().stop().destroy()
        settle()
        saved?.let { app.dataDir.copyRecursively(it, overwrite = true) }
    }

    /** Runs the main looper and waits for background work until nothing more is posted. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Console::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
