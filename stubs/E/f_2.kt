// Stand-in for the cache of Compose's Icons.Filled.Block under its minified name (built by its first user).
package E

object f_2 {
    @JvmField var c: app.vector.ImageVector? = null
}
