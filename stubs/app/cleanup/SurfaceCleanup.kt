// Stand-in for CameraX's surface cleanup callback: releases the surface and the texture behind it.
package app.cleanup

import android.graphics.SurfaceTexture
import android.view.Surface
import java.util.function.Consumer

class SurfaceCleanup(val kind: Int, val surface: Surface, val texture: SurfaceTexture) : Consumer<Any?> {
    override fun accept(result: Any?) {
        surface.release()
        texture.release()
    }
}
