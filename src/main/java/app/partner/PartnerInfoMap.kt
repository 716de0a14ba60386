package app.partner

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** One partner pin on the map: position and the time text of its last fix ("정보 없음" when unknown). */
data class PartnerInfo(
    val uid: String,
    val name: String,
    val position: LatLng,
    val lastSeen: String,
)

/**
 * The map screen's shared holder: the partner pins, the partner to focus and the camera kept across
 * map re-creation. Pins and selection are UI state, so writing them recomposes the map.
 */
class PartnerInfoMap {
    /** Partner pins by uid. Every change replaces the state's map, so readers recompose. */
    @JvmField val markers: MutableMap<String, PartnerInfo> = StateMap()

    /** The uid to focus on the map; ObserveSelectedSubmit consumes it and sets it back to null. */
    @JvmField val selectedUid: MutableState<String?> = x0.d_2.M(null, x0.O_2.f)

    @JvmField val cameraPosition: MutableState<CameraPosition> =
        x0.d_2.M(CameraPosition(LatLng(0.0, 0.0), 0f), x0.O_2.f)

    /** True while a partner is focused, so that start-up does not recentre the camera on me. */
    @JvmField var isFollowing = false

    fun saveMarker(uid: String, name: String, position: LatLng, lastSeen: String) {
        markers[uid] = PartnerInfo(uid, name, position, lastSeen)
    }

    private class StateMap : AbstractMutableMap<String, PartnerInfo>() {
        private val state = x0.d_2.M(emptyMap<String, PartnerInfo>(), x0.O_2.f)

        override val entries: MutableSet<MutableMap.MutableEntry<String, PartnerInfo>>
            get() = LinkedHashMap(state.value).entries

        override fun get(key: String): PartnerInfo? = state.value[key]

        @Synchronized
        override fun put(key: String, value: PartnerInfo): PartnerInfo? {
            val old = state.value
            state.value = old + (key to value)
            return old[key]
        }

        @Synchronized
        override fun remove(key: String): PartnerInfo? {
            val old = state.value
            if (key in old) state.value = old - key
            return old[key]
        }
    }
}
