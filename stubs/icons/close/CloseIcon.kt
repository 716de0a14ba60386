// Stand-in for the cache of Compose's Icons.Filled.Close (built by its first user).
package icons.close

object CloseIcon {
    @JvmField var cached: app.vector.ImageVector? = null
}
