// Stand-in for CameraX's Preview.SurfaceProvider and SurfaceRequest, named only by TaskCallbackHandler's merged camera part.
package app.surface

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor
import java.util.function.Consumer

interface SurfaceProvider {
    fun perform(request: SurfaceRequest)
}

/** A request for a surface of [resolution]; the cleanup runs on the executor when the surface is released. */
class SurfaceRequest(@JvmField val resolution: Size) {
    private var release: (() -> Unit)? = null

    fun provideSurface(surface: Surface, executor: Executor, cleanup: Consumer<Any?>) {
        release = { executor.execute { cleanup.accept(surface) } }
    }

    fun release() {
        release?.invoke()
        release = null
    }
}
