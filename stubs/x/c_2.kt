// Stand-in for the cache of Compose's Icons.Filled.PeopleOutline under its minified name (built by its first user).
package x

object c_2 {
    @JvmField var b: app.vector.ImageVector? = null
}
