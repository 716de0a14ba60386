// Stand-in for maps-compose's MapPropertiesNode (this name is the only one the files use): the map's own node in the map content.
package app.session

import app.density.Density
import app.repository.SessionRepository
import com.google.maps.android.compose.CameraPositionState

class ConnectController(
    @JvmField val map: SessionRepository,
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
