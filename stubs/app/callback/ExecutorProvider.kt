// Stand-in for CameraX's main-thread executor.
package app.callback

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ExecutorProvider {
    @JvmStatic fun executor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
