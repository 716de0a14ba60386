// Stand-in for CameraX's Preview.SurfaceProvider and SurfaceRequest, named only by TaskCallbackHandler's merged camera part.
package androidx.camera.core

import android.util.Size
import android.view.Surface
import java.util.concurrent.Executor
import java.util.function.Consumer

class Preview {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }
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
