// Stand-in for maps-compose's internals: the map content's applier, the state it shows (MapUpdaterState), the map's own
// node (MapPropertiesNode) and the camera local.
package com.google.maps.android.compose

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/** Applier of the map content: its nodes are the map's own node and one node per marker, in order. */
class MapApplier(@JvmField val view: MapView, @JvmField val map: GoogleMap) : AbstractApplier<Any>(Unit) {
    private val decorations = ArrayList<Any>()

    /** The content's map-loaded listener, handed to the map by MapClickListenerUpdater. */
    @JvmField var onMapLoaded: () -> Unit = {}

    override fun insertTopDown(index: Int, instance: Any) {}

    override fun insertBottomUp(index: Int, instance: Any) {
        decorations.add(index, instance)
    }

    override fun remove(index: Int, count: Int) {
        repeat(count) { (decorations.removeAt(index) as? e4.g0_2)?.b?.remove() }
    }

    override fun move(from: Int, to: Int, count: Int) {
        val moved = decorations.subList(from, from + count)
        val nodes = ArrayList(moved)
        moved.clear()
        decorations.addAll(to, nodes)
    }

    override fun onClear() {
        decorations.forEach { (it as? e4.g0_2)?.b?.remove() }
        decorations.clear()
    }
}

/** What the map content shows: each value is a state, so the content follows it. */
class MapUpdaterState(cameraState: CameraPositionState, properties: MapProperties) {
    @JvmField val hideFromAccessibility: MutableState<Boolean> = x0.d_2.M(false, x0.O_2.f)
    @JvmField val description: MutableState<String> = x0.d_2.M("", x0.O_2.f)
    @JvmField val source: MutableState<Any?> = x0.d_2.M(null, x0.O_2.f)
    @JvmField val mapStyle: MutableState<String?> = x0.d_2.M(null, x0.O_2.f)
    @JvmField val padding: MutableState<Any?> = x0.d_2.M(null, x0.O_2.f)
    @JvmField val cameraState: MutableState<CameraPositionState> = x0.d_2.M(cameraState, x0.O_2.f)
    @JvmField val mapProperties: MutableState<MapProperties> = x0.d_2.M(properties, x0.O_2.f)
    private val mapUiSettings = x0.d_2.M(MapUiSettings(), x0.O_2.f)

    fun properties() = mapProperties.value

    fun uiSettings() = mapUiSettings.value
}

/** The map's own node in the map content. */
class MapPropertiesNode(
    @JvmField val map: GoogleMap,
    @JvmField var cameraPositionState: CameraPositionState,
    contentDescription: String?,
    @JvmField var density: Density,
    @JvmField var layoutDirection: D1.k_2,
) {
    var contentDescription: String? = null
        set(value) {
            field = value
            map.set("contentDescription", value)
        }

    init {
        this.contentDescription = contentDescription
    }
}

/** The camera state the map content sees. */
val LocalCameraPositionState = x0.w_2 { null }
