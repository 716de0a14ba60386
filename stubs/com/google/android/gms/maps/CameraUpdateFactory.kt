// Stand-in for the Maps SDK's camera updates: each update computes the camera position it leads to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** A camera move; [applyTo] gives the position it leads to from [from]. */
class CameraUpdate internal constructor(private val target: LatLng, private val zoom: Float?) {
    fun applyTo(from: CameraPosition) = CameraPosition(target, zoom ?: from.zoom)
}

object CameraUpdateFactory {
    /** Moves the target and keeps the zoom. */
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng, null)

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
