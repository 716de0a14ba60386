// Stand-in for maps-compose's internals under the names the files use: the map content's applier, the map view, the map's state (MapUpdaterState), its setters and local.
package mapview

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.MutableState
import app.density.Density
import app.repository.SessionRepository
import app.session.ConnectController
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

/** The view the map is drawn in: here the map's node, so its settings are the node's props. */
class MapView(private val map: SessionRepository) {
    fun setImportantForAccessibility(mode: Int) = map.set("importantForAccessibility", mode)
}

/** Applier of the map content: its nodes are the map's own node and one node per marker, in order. */
class MapApplier(@JvmField val view: MapView, @JvmField val map: SessionRepository) : AbstractApplier<Any>(Unit) {
    private val decorations = ArrayList<Any>()

    /** The content's map-loaded listener, handed to the map by MapEffects. */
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
class MapState(cameraState: CameraPositionState, properties: MapProperties) {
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

/** Setters of the map's own node (ConnectController). */
object MapSetters {
    @JvmField val density: (ConnectController, Density) -> Unit = { n, v -> n.density = v }
    @JvmField val layoutDirection: (ConnectController, D1.k_2) -> Unit = { n, v -> n.layoutDirection = v }
    @JvmField val contentDescription: (ConnectController, String?) -> Unit = { n, v -> n.contentDescription = v }
    @JvmField val cameraState: (ConnectController, CameraPositionState) -> Unit = { n, v -> n.cameraPositionState = v }
}

/** Sets the map setting [kind] (the order the map content passes them in) on [map]. */
class MapUpdater(private val map: SessionRepository, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(node: Any?, value: Any?) = map.set(SETTINGS[kind], value)

    private companion object {
        val SETTINGS = listOf(
            "mapStyleOptions", "mapType", "maxZoom", "minZoom", "mapStyle", "contentPadding", "compassEnabled",
            "indoorLevelPickerEnabled", "mapToolbarEnabled", "myLocationButtonEnabled", "rotateGesturesEnabled",
            "scrollGesturesEnabled", "scrollGesturesEnabledDuringRotateOrZoom", "tiltGesturesEnabled",
            "zoomControlsEnabled", "zoomGesturesEnabled", "locationSource", "buildingsEnabled", "indoorEnabled",
            "myLocationEnabled", "trafficEnabled", "latLngBoundsForCameraTarget",
        )
    }
}

/** The camera state the map content sees (LocalCameraPositionState). */
object MapLocals {
    @JvmField val cameraState = x0.w_2 { null }
}
