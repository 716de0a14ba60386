// Stand-in for the Maps SDK's model (LatLng, CameraPosition, BitmapDescriptor, Marker and its delegate, RuntimeRemoteException).
@file:JvmName("Model")

package com.google.android.gms.maps.model

import android.graphics.Bitmap
import android.os.RemoteException
import com.google.android.gms.dynamic.ObjectWrapper
import i1.LayoutNode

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

/** A marker on the map; [a] sets its properties on its "marker" node. */
class Marker(node: LayoutNode, private val onRemove: () -> Unit) {
    @JvmField val a = MarkerDelegate(node)

    fun remove() = onRemove()
}

/** The marker's property calls, as the map's binder names them. */
class MarkerDelegate(private val node: LayoutNode) {
    private fun set(key: String, value: Any?) {
        node.props[key] = value
    }

    fun zzp(alpha: Float) = set("alpha", alpha)
    fun zzq(x: Float, y: Float) = set("anchor", x to y)
    fun zzr(draggable: Boolean) = set("draggable", draggable)
    fun zzs(flat: Boolean) = set("flat", flat)
    fun zzt(icon: Bitmap?) = set("icon", icon)
    fun zzv(x: Float, y: Float) = set("infoWindowAnchor", x to y)
    fun zzw(position: LatLng) = set("position", position)
    fun zzx(rotation: Float) = set("rotation", rotation)
    fun zzy(snippet: String) = set("snippet", snippet)
    fun zzz(tag: ObjectWrapper<*>) = set("tag", tag.value)
    fun zzA(title: String) = set("title", title)
    fun zzB(visible: Boolean) = set("visible", visible)
    fun zzC(zIndex: Float) = set("zIndex", zIndex)
    fun zzH() = node.props["infoWindowShown"] == true
    fun zzD() = set("infoWindowShown", true)
}
