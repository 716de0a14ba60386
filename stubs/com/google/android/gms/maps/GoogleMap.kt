// Stand-in for the Maps SDK's GoogleMap and MapView: the map records itself as the node "map" with a "marker" node per
// marker; the view it is drawn in is that node.
package com.google.android.gms.maps

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.Marker
import i1.LayoutNode

class GoogleMap {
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

/** The view the map is drawn in: here the map's node, so its settings are the node's props. */
class MapView(private val map: GoogleMap) {
    fun setImportantForAccessibility(mode: Int) = map.set("importantForAccessibility", mode)
}
