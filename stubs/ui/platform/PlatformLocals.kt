// Stand-in for Compose UI's LocalDensity and LocalLayoutDirection: defaults from the system display metrics, left to right.
package ui.platform

import android.content.res.Resources
import app.density.Density

object PlatformLocals {
    @JvmField val density = x0.w_2 {
        object : Density {
            override val density = Resources.getSystem().displayMetrics.density
            override val fontScale = Resources.getSystem().configuration.fontScale
        }
    }
    @JvmField val layoutDirection = x0.w_2 { D1.k_2.Ltr }
}
