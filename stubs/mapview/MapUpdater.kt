// Stand-in for maps-compose's internal setters of the map's own node and of the map's settings, under the names the files use.
package mapview

import androidx.compose.ui.unit.Density
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapPropertiesNode

/** Setters of the map's own node (MapPropertiesNode). */
object MapSetters {
    @JvmField val density: (MapPropertiesNode, Density) -> Unit = { n, v -> n.density = v }
    @JvmField val layoutDirection: (MapPropertiesNode, D1.k_2) -> Unit = { n, v -> n.layoutDirection = v }
    @JvmField val contentDescription: (MapPropertiesNode, String?) -> Unit = { n, v -> n.contentDescription = v }
    @JvmField val cameraState: (MapPropertiesNode, CameraPositionState) -> Unit = { n, v -> n.cameraPositionState = v }
}

/** Sets the map setting [kind] (the order the map content passes them in) on [map]. */
class MapUpdater(private val map: GoogleMap, private val kind: Int) : (Any?, Any?) -> Unit {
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

