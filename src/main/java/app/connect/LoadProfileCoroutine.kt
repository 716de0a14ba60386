/*
 * Loads the signed-in user's profile and positions the map at start. The Firestore user document
 * sets userId, the sharing flag and the name. A remote name is also written to the local database
 * on the IO dispatcher, while a missing one falls back to the locally stored user. Failures are
 * logged and do not stop the camera step, which moves to the last known location only when
 * permission is granted and the cache is not following.
 */
package app.connect

import android.location.Location
import android.util.Log
import androidx.compose.runtime.MutableState
import app.partner.PartnerInfoMap
import com.dev.youandme.data.AppDatabase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

suspend fun loadProfile(
    db: FirebaseFirestore,
    appDatabase: AppDatabase,
    locationGranted: Boolean,
    cache: PartnerInfoMap,
    fusedLocationClient: FusedLocationProviderClient,
    userId: MutableState<String?>,
    isLocationShared: MutableState<Boolean>,
    userName: MutableState<String?>,
    cameraPositionState: CameraPositionState,
) {
    // Without a signed-in user the profile step is skipped and userId keeps its value.
    val uid = FirebaseAuth.getInstance().currentUser?.uid

    uid?.let {
        userId.value = it
        try {
            val doc = db.collection("users").document(it).get().await()
            // A document without the field counts as sharing.
            isLocationShared.value = doc.getBoolean("isSharing") ?: true
            val name = doc.get("name", String::class.java)

            if (name != null) {
                userName.value = name
                withContext(Dispatchers.IO) {
                    upsertPin(appDatabase, it, name)
                }
            } else {
                val local = appDatabase.userRepository().getCurrentUser()
                local?.let { lu -> userName.value = lu.name }
            }
        } catch (e: Exception) {
            Log.e("MainScreen", "Sync failed", e)
        }
    }

    if (locationGranted) {
        if (!cache.isFollowing) {
            // The move happens in a callback after this function returns, and a null last location
            // leaves the camera unchanged.
            fusedLocationClient.getLastLocation()
                .addOnSuccessListener { loc: Location? ->
                    loc?.let {
                        cameraPositionState.move(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    it.latitude,
                                    it.longitude
                                ), 16f
                            )
                        )
                    }
                }
        }
    }


}
