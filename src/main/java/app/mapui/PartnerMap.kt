package app.mapui

import app.partner.PartnerInfo
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

object PartnerMapKt {
    /**
     * The map: my own position while location is allowed, and one pin per shown partner with its name
     * and the time of its last fix, drawn with the arrow icon once it is built (onMapLoaded builds it).
     */
    @JvmStatic
    fun PartnerMap(
        cameraPositionState: CameraPositionState,
        locationOn: Boolean,
        markers: Map<String, PartnerInfo>,
        onMapLoaded: () -> Unit,
        arrowIcon: BitmapDescriptor?,
        composer: x0.o_2,
        changed: Int,
    ) {
        composer.Q(-1105364027)
        val locationChanged = composer.g(locationOn)
        var rememberedProperties = composer.G()
        if (locationChanged || rememberedProperties === x0.l_2.a) {
            rememberedProperties = MapProperties(myLocationEnabled = locationOn)
            composer.a0(rememberedProperties)
        }
        val properties = rememberedProperties as MapProperties
        composer.p(false)
        GoogleMap(androidx.compose.foundation.layout.c_2.b, cameraPositionState, properties, onMapLoaded,
            F0.h_2.b(-1105339502, PartnerMarkers(markers, arrowIcon), composer), composer, 6)
    }

    /** The map's content: a marker per partner, keyed by uid so each keeps its own marker state. */
    private class PartnerMarkers(
        private val markers: Map<String, PartnerInfo>,
        private val icon: BitmapDescriptor?,
    ) : (Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val composer = p1 as x0.o_2
            for (info in markers.values) {
                composer.Q(info.uid.hashCode())
                val markerState: MarkerState = x0.remember(composer) { MarkerState(info.position) }
                markerState.position = info.position
                Marker(markerState, info.name, info.lastSeen, icon, true, composer, 0)
                composer.p(false)
            }
            return Unit
        }
    }
}
