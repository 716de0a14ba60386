// Stand-in for the cache of Compose's Icons.Filled.Visibility (built by its first user).
package app.icons

object IconCache {
    @JvmField var visibilityIcon: app.vector.ImageVector? = null
}
