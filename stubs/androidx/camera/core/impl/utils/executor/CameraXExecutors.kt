// Stand-in for CameraX's main-thread executor.
package androidx.camera.core.impl.utils.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object CameraXExecutors {
    /**
     * Returns a new plain Executor on each call, while CameraX returns one shared
     * ScheduledExecutorService.
     */
    @JvmStatic fun mainThreadExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
