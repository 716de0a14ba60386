// Stand-in for the Maps SDK's model values (LatLng, CameraPosition, BitmapDescriptor, RuntimeRemoteException).
@file:JvmName("Model")

package com.google.android.gms.maps.model

import android.graphics.Bitmap
import android.os.RemoteException

/** A point on the earth, in degrees. */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** Where the camera looks: its target and zoom level. */
data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

/** A marker image; [a] is the bitmap a marker shows. */
class BitmapDescriptor(@JvmField val a: Bitmap)

/** Makes marker images. */
object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

/** Unchecked wrapper of a failed call into the map. */
class RuntimeRemoteException(e: RemoteException) : RuntimeException(e)
