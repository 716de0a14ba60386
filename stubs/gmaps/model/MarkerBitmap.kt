// Stand-in name for the Maps SDK BitmapDescriptor.
package gmaps.model

typealias MarkerBitmap = com.google.android.gms.maps.model.BitmapDescriptor
