// Stand-in name (minified) for the Maps SDK BitmapDescriptor.
package n3

typealias b_2 = com.google.android.gms.maps.model.BitmapDescriptor
