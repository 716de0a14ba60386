/*
 * Reads a partner's user document from Firestore inside a coroutine, then either shows a toast or
 * records the partner's position. The block stops if isSharing is false. Otherwise, if someone is
 * signed in, an entry goes to the partner's access_logs. Then a pos GeoPoint, if present, is saved
 * as a selected marker and onSaved runs. Cancellation is rethrown, and other exceptions show a
 * failure toast.
 */
package app.connect

import android.content.Context
import android.widget.Toast
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.SetOptions
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class ShareLocationCoroutine(
    private val firestore: FirebaseFirestore,
    private val profile: UserEntity,
    private val context: Context,
    private val database: AppDatabase,
    private val keyDateFormat: SimpleDateFormat,
    private val timeFormat: SimpleDateFormat,
    private val locationTimeFormat: SimpleDateFormat,
    private val locationRepository: PartnerInfoMap,
    private val onSaved: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val partnerId = profile.uid
        try {
            val locationDocTask = firestore.collection("users").document(partnerId).get()
            val partnerDoc: DocumentSnapshot = locationDocTask.await()
            // Only an explicit false stops here; a missing field yields null and the lookup
            // continues.
            if (partnerDoc.getBoolean("isSharing") == false) {
                Toast.makeText(context, "상대방이 위치 공유를 껐습니다.", Toast.LENGTH_SHORT).show()
                return
            }
            val currentUser = FirebaseAuth.getInstance().currentUser
            val userId = if (currentUser != null) currentUser.uid else null
            val me = database.userRepository().getCurrentUser()
            if (userId != null) {
                // 상대 문서에 조회 기록 저장
                val key = keyDateFormat.format(Date()) + "_" + userId
                val name = me?.name ?: "나"
                val timeFormatted = timeFormat.format(Date())
                val map = hashMapOf("userId" to userId, "name" to name, "time" to timeFormatted)
                // This set is not awaited, so execution continues at once and a later write
                // failure never reaches the catch below.
                firestore.collection("users").document(partnerId).collection("access_logs").document(key).set(map, SetOptions.merge())
            }
            val pos = partnerDoc.get("pos", GeoPoint::class.java)
            if (pos != null) {
                // 상대 위치 업데이트
                val timestamp = locationTimeFormat.format(partnerDoc.getTimestamp("updatedAt")?.toDate() ?: Date())
                val partnerName = profile.name
                val latLng = LatLng(pos.latitude, pos.longitude)
                locationRepository.saveMarker(partnerId, partnerName, latLng, timestamp)
                locationRepository.selectedUid.value = partnerId
                onSaved.invoke()
                return
            }
            Toast.makeText(context, "위치 정보가 존재하지 않습니다.", Toast.LENGTH_SHORT).show()
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being turned into the failure toast below.
            throw e
        } catch (e: Exception) {
            Toast.makeText(context, "조회 실패", Toast.LENGTH_SHORT).show()
        }
    }
}
