// Stand-in for maps-compose's MarkerNode (minified e4.g0_2): the marker it shows and the listeners set on it.
package e4

import com.google.android.gms.maps.model.Marker

class g0_2(@JvmField val b: Marker) {
    @JvmField var d: Function1<*, *>? = null
    @JvmField var e: Function1<*, *>? = null
    @JvmField var f: Function1<*, *>? = null
    @JvmField var g: Function1<*, *>? = null
    @JvmField var h: Function3<*, *, *, *>? = null
    @JvmField var i: Function3<*, *, *, *>? = null
}
