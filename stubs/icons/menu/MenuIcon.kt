// Stand-in for the cache of Compose's Icons.Filled.Menu (built by its first user).
package icons.menu

object MenuIcon {
    @JvmField var cached: app.vector.ImageVector? = null
}
