/*
 * Keeps one partner's map marker in step with that partner's Firestore user document. Each
 * snapshot either removes the marker, clearing the selection if it pointed at this uid, or stores
 * the position, the pin's local name and a formatted update time in the shared cache.
 */
package app.connect

import androidx.compose.runtime.MutableState
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.GeoPoint
import java.text.SimpleDateFormat

class PinSnapshotListener(
    private val cache: PartnerInfoMap,
    private val pin: UserEntity,
    private val sdf: SimpleDateFormat,
    private val selectedPin: MutableState<String?>,
) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // Errors are ignored, leaving the cached marker unchanged.
        if (error == null) {
            val data = value
            val uid = pin.uid

            if (data == null || !data.exists()) {
                cache.markers.remove(uid)
                if (selectedPin.value == uid) selectedPin.value = null
                return
            }

            val visible = data.getBoolean("isSharing") ?: true
            val pos = data.get("pos", GeoPoint::class.java)

            // Sharing turned off or a missing position removes the marker just as a deleted
            // document does.
            if (!visible || pos == null) {
                cache.markers.remove(uid)
                if (selectedPin.value == uid) selectedPin.value = null
                return
            }

            val timestamp = data.getTimestamp("updatedAt")
            // A missing timestamp yields a fixed placeholder text.
            val timeStr = timestamp?.let { sdf.format(it.toDate()) ?: "정보 없음" } ?: "정보 없음"

            val latLng = LatLng(pos.latitude, pos.longitude)

            cache.saveMarker(uid, pin.name, latLng, timeStr)

            return
        }
    }
}
