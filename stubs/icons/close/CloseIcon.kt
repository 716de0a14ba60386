// Stand-in for the cache of Compose's Icons.Filled.Close (built by its first user).
package icons.close

import androidx.compose.ui.graphics.vector.ImageVector

object CloseIcon {
    @JvmField var cached: ImageVector? = null
}
