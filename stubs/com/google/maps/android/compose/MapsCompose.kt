// Stand-in for maps-compose: the camera and marker states, the map's settings, and GoogleMap and Marker in lowered form (composer, changed last).
@file:JvmName("MapsCompose")

package com.google.maps.android.compose

import androidx.compose.runtime.Composition
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import app.connect.MapPropertyUpdater
import app.location.share.ContentLambda
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import i1.LayoutNode
import kotlinx.coroutines.delay

/** The map's camera; [position] is a state, so the map and its readers follow it. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)) {
    private val current = x0.d_2.M(position, x0.O_2.f)

    var position: CameraPosition
        get() = current.value
        set(value) {
            current.value = value
        }

    /** True while [animate] runs. */
    @Volatile
    var isMoving = false
        private set

    fun move(update: CameraUpdate) {
        position = update.applyTo(position)
    }

    /** Moves the camera over [durationMs]; it arrives when the time is up (cancelled, it stays where it was). */
    suspend fun animate(update: CameraUpdate, durationMs: Int) {
        isMoving = true
        try {
            delay(durationMs.toLong())
            move(update)
        } finally {
            isMoving = false
        }
    }
}

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    private val current = x0.d_2.M(position, x0.O_2.f)

    var position: LatLng
        get() = current.value
        set(value) {
            current.value = value
        }
}

data class MapProperties(
    @JvmField val buildingsEnabled: Boolean = false,
    @JvmField val indoorEnabled: Boolean = false,
    @JvmField val myLocationEnabled: Boolean = false,
    @JvmField val trafficEnabled: Boolean = false,
    @JvmField val cameraBounds: Any? = null,
    @JvmField val styleOptions: Any? = null,
    @JvmField val mapType: Int = 1,
    @JvmField val maxZoom: Float = 21f,
    @JvmField val minZoom: Float = 3f,
)

data class MapUiSettings(
    @JvmField val compassEnabled: Boolean = true,
    @JvmField val indoorPickerEnabled: Boolean = true,
    @JvmField val toolbarEnabled: Boolean = true,
    @JvmField val locationButtonEnabled: Boolean = true,
    @JvmField val rotateGestures: Boolean = true,
    @JvmField val scrollGestures: Boolean = true,
    @JvmField val scrollDuringZoom: Boolean = true,
    @JvmField val tiltGestures: Boolean = true,
    @JvmField val zoomControls: Boolean = true,
    @JvmField val zoomGestures: Boolean = true,
)

/** One map on screen: its node, its content's state and the composition of its content. */
private class MapHost(parent: x0.o_2, cameraPositionState: CameraPositionState, properties: MapProperties) :
    RememberObserver {
    val map = GoogleMap()
    val state = MapUpdaterState(cameraPositionState, properties)
    val applier = MapApplier(MapView(map), map)
    val content = Composition(applier, parent)

    override fun onRemembered() {}

    override fun onForgotten() = content.dispose()
}

private val setCamera: (LayoutNode, CameraPosition) -> Unit = { node, position -> node.props["camera"] = position }

/**
 * The map as the node "map" (props: "camera" and the map's settings; children: a "marker" node per marker).
 * [content] (the markers) is composed into the map with [MapApplier] through ContentLambda variant 2.
 */
fun GoogleMap(
    modifier: Modifier,
    cameraPositionState: CameraPositionState,
    properties: MapProperties,
    onMapLoaded: () -> Unit,
    content: Function2<x0.o_2, Int, Any?>,
    c: x0.o_2,
    changed: Int,
) {
    c.Q(GOOGLE_MAP_KEY)
    var host = c.G()
    if (host === x0.l_2.a) {
        host = MapHost(c, cameraPositionState, properties)
        c.a0(host)
    }
    host as MapHost
    c.U()
    if (c.O) c.l { host.map.node } else c.d0()
    x0.d_2.T(i1.j_2.d, modifier, c)
    x0.d_2.T(setCamera, cameraPositionState.position, c)
    c.p(true)
    host.state.cameraState.value = cameraPositionState
    host.state.mapProperties.value = properties
    host.applier.onMapLoaded = onMapLoaded
    host.content.setContent(ContentLambda(2, host.state, content))
    c.p(false)
}

/** A marker of the map: composed only in [GoogleMap]'s content; its properties go through MapPropertyUpdater. */
fun Marker(state: MarkerState, title: String, snippet: String, icon: BitmapDescriptor?, visible: Boolean, c: x0.o_2, changed: Int) {
    val applier = c.applier as? MapApplier ?: x0.d_2.invalidApplier()
    c.U()
    if (c.O) c.l { e4.g0_2(applier.map.addMarker()) } else c.d0()
    x0.d_2.T(MapPropertyUpdater(4), state.position, c)
    x0.d_2.T(MapPropertyUpdater(8), title, c)
    x0.d_2.T(MapPropertyUpdater(6), snippet, c)
    x0.d_2.T(MapPropertyUpdater(2), icon, c)
    x0.d_2.T(MapPropertyUpdater(9), visible, c)
    c.p(true)
}

private const val GOOGLE_MAP_KEY = 1263748952
