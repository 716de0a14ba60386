// Stand-in for CameraX's ImageAnalysis: while an analyzer is set, the camera hands it a frame every 200 ms showing the system property youandme.camera.qr as a QR code (blank without it).
package androidx.camera.core

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executor
import x.B_2
import x.h0_2

class ImageAnalysis {
    private var timer: Timer? = null

    /** Starts feeding [analyzer] on [executor]; a new frame comes once the last one is closed. */
    @Synchronized
    fun setAnalyzer(executor: Executor, analyzer: B_2) {
        clearAnalyzer()
        var last: h0_2? = null
        val camera = Timer("camera", true)
        timer = camera
        camera.schedule(object : TimerTask() {
            override fun run() {
                if (last?.closed == false) return
                val frame = h0_2.of(System.getProperty("youandme.camera.qr"))
                synchronized(this@ImageAnalysis) {
                    if (timer !== camera) return
                    last = frame
                    executor.execute { analyzer.a(frame) }
                }
            }
        }, 0L, 200L)
    }

    @Synchronized
    fun clearAnalyzer() {
        timer?.cancel()
        timer = null
    }
}
