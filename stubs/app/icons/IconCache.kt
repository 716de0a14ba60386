// Stand-in for the cache of Compose's Icons.Filled.Visibility (built by its first user).
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconCache {
    @JvmField var visibilityIcon: ImageVector? = null
}
