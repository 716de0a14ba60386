// Stand-in for the Maps SDK's GoogleMap (this name is the only one the files use): the map records itself as the node "map" with a "marker" node per marker.
package app.repository

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.Marker
import i1.LayoutNode

class SessionRepository {
    /** The map's node in the screen's tree; map settings are its props, markers its children. */
    @JvmField val node = LayoutNode("map")
    private var loaded = false

    fun set(property: String, value: Any?) {
        node.props[property] = value
    }

    fun addMarker(): Marker {
        val marker = LayoutNode("marker")
        node.children.add(marker)
        return Marker(marker) { node.children.remove(marker) }
    }

    /** The map has nothing to load: the callback runs once, on the next turn of the main looper. */
    fun setOnMapLoadedCallback(callback: () -> Unit) {
        if (loaded) return
        loaded = true
        Handler(Looper.getMainLooper()).post(callback)
    }
}
