// Stand-in for the cache of Compose's Icons.Filled.VisibilityOff (built by its first user).
package app.iconcache

object OffIconCache {
    @JvmField var visibilityOffIcon: app.vector.ImageVector? = null
}
