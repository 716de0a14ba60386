// Stand-in name for the Maps SDK BitmapDescriptorFactory.
package gmaps.factory

typealias MarkerBitmaps = com.google.android.gms.maps.model.BitmapDescriptorFactory
