// Stand-in for Compose UI's ImageVector: a named vector icon with its sizes and filled paths.
package androidx.compose.ui.graphics.vector

class ImageVector(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val tint: Long,
    @JvmField val autoMirror: Boolean,
    /** Each path as (its W0.g_2 nodes, its fill brush). */
    @JvmField val paths: List<Pair<List<W0.PathNode>, Any?>>
) {
    override fun toString() = name
}
