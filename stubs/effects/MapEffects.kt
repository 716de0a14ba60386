// Stand-in for maps-compose's MapClickListenerUpdater: hands the map the content's listeners (the map-loaded one; the stand-in map takes no taps of its own).
package effects

import com.google.maps.android.compose.MapApplier

object MapEffects {
    @JvmStatic
    fun register(changed: Int, c: x0.o_2) {
        val applier = c.applier as MapApplier
        applier.map.setOnMapLoadedCallback { applier.onMapLoaded() }
    }
}
