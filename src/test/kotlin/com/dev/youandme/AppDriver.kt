package com.dev.youandme

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Service
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The host's part of a run, for the start command and the job tests: MainActivity under Robolectric
 * with its permissions granted and its started services run, a screen printed as text and a finger.
 */
class AppDriver(grant: Boolean = true) {
    private val app = RuntimeEnvironment.getApplication()
    private val services = HashMap<String, ServiceController<out Service>>()
    private var toasts = ShadowToast.shownToastCount()

    init {
        if (grant) shadowOf(app).grantPermissions(CAMERA, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    }

    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    val root: View = activity.window.decorView

    /** Runs one console command; false when its target was not found. */
    fun run(line: String): Boolean {
        val words = line.trim().split(Regex("\\s+"))
        val arg = words.drop(1).joinToString(" ")
        val done = when (words[0]) {
            "tap" -> x0.tap(root, arg)
            "type" -> (words.size - 1 downTo 2).any { x0.type(root, words.subList(1, it).joinToString(" "), words.drop(it).joinToString(" ")) }
            "toggle" -> x0.toggle(root, arg)
            "drag" -> x0.drag(root, words.subList(1, words.size - 1).joinToString(" "), words.last().toFloat())
            "back" -> { activity.onBackPressed(); true }
            "wait" -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong())); true }
            else -> true
        }
        settle()
        return done
    }

    /** The screen as text, one line per widget, then the newest toast shown since the last call. */
    fun screen(): String {
        val toast = if (ShadowToast.shownToastCount() > toasts) "toast \"${ShadowToast.getTextOfLatestToast()}\"\n" else ""
        toasts = ShadowToast.shownToastCount()
        return x0.dumpScreen(root) + toast
    }

    /** Runs the main looper, the services started or stopped, and waits for background work to land. */
    @Suppress("UNCHECKED_CAST")
    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            // Stops first: a stop asked before a start in the same round (the start-up toggle) must not undo it.
            while (true) {
                val intent = shadowOf(app).nextStoppedService ?: break
                services.remove(intent.component!!.className)?.destroy()
            }
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                val name = intent.component!!.className
                services.getOrPut(name) {
                    Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
                }.startCommand(0, 1)
            }
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun close() {
        controller.pause().stop().destroy()
        settle()
    }
}
