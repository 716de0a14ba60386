/*
 * Looks up a partner's shared location in Firestore and hands it to callbacks. run() reads
 * users/{uid} and stops with a toast when sharing is turned off or no position exists. Between
 * those two checks it writes an access-log entry for the viewer. It then passes uid, name, LatLng
 * and a formatted time to locationSaver before calling onDone with the uid.
 */
package app.location.share

import android.content.Context
import android.widget.Toast
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.SetOptions
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class LocationLookupTask(
    val firestore: FirebaseFirestore,
    val user: UserEntity,
    val context: Context,
    val database: AppDatabase,
    val docIdFormat: SimpleDateFormat,
    val timeFormat: SimpleDateFormat,
    val locationSaver: (Any?, Any?, Any?, Any?) -> Any?,
    val onDone: (Any?) -> Any?,
) {
    suspend fun run() {
        val uid = user.uid
        try {
            val task = firestore.collection("users").document(uid).get()
            val docSnap = task.await() as DocumentSnapshot
            val canView = docSnap.getBoolean("isSharing")
            // Only an explicit false stops here. A missing isSharing field gives null, and the
            // lookup goes on.
            if (canView != null && !canView) {
                Toast.makeText(context, "상대방이 위치 공유를 껐습니다.", Toast.LENGTH_SHORT).show()
                return
            }
            val currentUser = FirebaseAuth.getInstance().currentUser
            val currentUid = if (currentUser != null) currentUser.uid else null
            val currentDbUser = database.userRepository().getCurrentUser()
            // Record this lookup under the viewed user's document
            if (currentUid != null) {
                // The id is docIdFormat applied to now plus the viewer's uid. Repeated lookups by
                // one viewer that format to the same value land on one document and merge into it.
                val visitDocId = "${docIdFormat.format(Date())}_$currentUid"
                val visitData = hashMapOf(
                    "userId" to currentUid,
                    "name" to (currentDbUser?.name ?: "나"),
                    "time" to timeFormat.format(Date()),
                )
                // The write is not awaited, so its failure does not reach the catch below. The
                // entry is also written when the position check that follows returns early.
                firestore.collection("users").document(uid).collection("access_logs").document(visitDocId).set(visitData, SetOptions.merge())
            }
            val coords = docSnap.get("pos", GeoPoint::class.java) as GeoPoint?
            if (coords == null) {
                Toast.makeText(context, "위치 정보가 아직 없습니다.", Toast.LENGTH_SHORT).show()
                return
            }
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val updatedAt = docSnap.getTimestamp("updatedAt")
            // When updatedAt is absent, this falls back to the current time, so the shown time is
            // then the lookup time.
            val timeStr = format.format(if (updatedAt != null) updatedAt.toDate() else Date())
            val latLngValue = LatLng(coords.latitude, coords.longitude)
            locationSaver(uid, user.name, latLngValue, timeStr)
            onDone.invoke(uid)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(context, "데이터 조회 실패", Toast.LENGTH_SHORT).show()
        }
    }
}
