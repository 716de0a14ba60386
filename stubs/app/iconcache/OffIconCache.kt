// Stand-in for the cache of Compose's Icons.Filled.VisibilityOff (built by its first user).
package app.iconcache

import androidx.compose.ui.graphics.vector.ImageVector

object OffIconCache {
    @JvmField var visibilityOffIcon: ImageVector? = null
}
