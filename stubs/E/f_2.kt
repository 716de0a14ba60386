// Stand-in for the cache of Compose's Icons.Filled.Block under its minified name (built by its first user).
package E

import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmField var c: ImageVector? = null
}
