// Stand-in for maps-compose's MapClickListenerUpdater: hands the map the content's listeners (the map-loaded one; the stand-in map takes no taps of its own).
package com.google.maps.android.compose

fun MapClickListenerUpdater(c: x0.o_2, changed: Int) {
    val applier = c.applier as MapApplier
    applier.map.setOnMapLoadedCallback { applier.onMapLoaded() }
}
