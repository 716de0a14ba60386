// Stand-in for the cache of Compose's Icons.Filled.PeopleOutline under its minified name (built by its first user).
package x

import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmField var b: ImageVector? = null
}
