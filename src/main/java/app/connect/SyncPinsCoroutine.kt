/*
 * Reconciles Firestore document listeners with the active pins so that each active uid has one
 * listener. Listeners of uids no longer active are removed along with their markers and any
 * selection of them; new active pins get a PinSnapshotListener stored under their uid.
 */
package app.connect

import androidx.compose.runtime.MutableState
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import java.text.SimpleDateFormat

fun syncPins(
    pinListeners: MutableMap<String, ListenerRegistration>,
    pinsState: MutableState<List<UserEntity>>,
    cache: PartnerInfoMap,
    selectedPin: MutableState<String?>,
    db: FirebaseFirestore,
    sdf: SimpleDateFormat,
) {
    val currentActiveUids = pinsState.value
        .filter { it.isActive }
        .map { it.uid }
        .toSet()

    // Example: listeners for a and b with active pins b and c remove a here and add c below.
    val toRemove = pinListeners.keys.filter { it !in currentActiveUids }
    toRemove.forEach { removedUid ->
        pinListeners[removedUid]?.remove()
        pinListeners.remove(removedUid)

        cache.markers.remove(removedUid)
        if (selectedPin.value == removedUid) selectedPin.value = null
    }

    pinsState.value.filter { it.isActive }.forEach { pin ->
        // A renamed pin gets a new listener, so that its marker takes the new name.
        if (cache.markers[pin.uid]?.name.let { it != null && it != pin.name }) pinListeners.remove(pin.uid)?.remove()
        // An existing listener is kept, so repeated calls attach no duplicates.
        if (pinListeners.containsKey(pin.uid)) return@forEach

        val listener = db.collection("users").document(pin.uid)
            .addSnapshotListener(
                PinSnapshotListener(cache, pin, sdf, selectedPin)
            )

        pinListeners[pin.uid] = listener
    }
}
