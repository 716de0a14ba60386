// Stand-in for the cache of Compose's Icons.Filled.Menu (built by its first user).
package icons.menu

import androidx.compose.ui.graphics.vector.ImageVector

object MenuIcon {
    @JvmField var cached: ImageVector? = null
}
