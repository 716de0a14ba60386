package com.dev.youandme

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command: MainActivity under Robolectric (the host), its screen printed as text, driven by
 * commands read from standard input: tap, type, toggle, drag, back, wait, show, quit.
 */
@RunWith(RobolectricTestRunner::class)
class Console {
    @Test
    fun run() {
        // The device's own data (database, settings) is kept beside the store between runs.
        val app = RuntimeEnvironment.getApplication()
        val saved = System.getProperty("youandme.store")?.let { File(it + "." + (System.getProperty("youandme.uid") ?: "device")) }
        saved?.takeIf { it.isDirectory }?.copyRecursively(app.dataDir, overwrite = true)
        val driver = AppDriver()
        driver.settle()
        print(driver.screen() + "---\n")
        for (line in generateSequence(::readLine)) {
            val command = line.trim().substringBefore(' ')
            if (command == "quit") break
            if (command !in COMMANDS) {
                println("? tap <text> | type <label> <text> | toggle <label> | drag <text> <dy> | back | wait <ms> | show | quit")
                continue
            }
            if (!driver.run(line)) println("(not found: ${line.trim().substringAfter(' ')})")
            if (driver.activity.isFinishing) { println("(closed)"); break }
            print(driver.screen() + "---\n")
        }
        driver.close()
        saved?.let { app.dataDir.copyRecursively(it, overwrite = true) }
    }

    companion object {
        private val COMMANDS = setOf("tap", "type", "toggle", "drag", "back", "wait", "show", "")

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Console::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
