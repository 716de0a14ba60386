// Stand-in for Compose UI's LocalContext (the Context of the view hosting the composition, provided by the host),
// LocalDensity (from the system display metrics) and LocalLayoutDirection (left to right).
package androidx.compose.ui.platform

import android.content.res.Resources
import androidx.compose.ui.unit.Density

val LocalContext = x0.w_2 { error("CompositionLocal LocalContext not present") }

val LocalDensity = x0.w_2 {
    object : Density {
        override val density = Resources.getSystem().displayMetrics.density
        override val fontScale = Resources.getSystem().configuration.fontScale
    }
}

val LocalLayoutDirection = x0.w_2 { D1.k_2.Ltr }
