/*
 * Adapts PartnerInfoMap.saveMarker to a four-argument function type, passing id, name, position
 * and time straight through.
 */
package app.connect

import app.partner.PartnerInfoMap
import com.google.android.gms.maps.model.LatLng

class MarkerSaver(val saver: PartnerInfoMap) : (String, String, LatLng, String) -> Unit {
    override fun invoke(id: String, name: String, pos: LatLng, time: String) {
        saver.saveMarker(id, name, pos, time)
    }
}
