/*
 * Deletes the selected user row through a transaction, then drops its marker from the partner
 * cache and clears the deleting flag.
 */
package app.connect

import androidx.compose.runtime.MutableState
import app.partner.PartnerInfoMap
import app.user.UserEntity
import app.user.UserWriteCallable
import com.dev.youandme.data.AppDatabase
import com.dev.youandme.data.AppDatabase_Impl

suspend fun deletePin(
    db: AppDatabase,
    cache: PartnerInfoMap,
    selectedPin: MutableState<UserEntity?>,
    isDeleting: MutableState<Boolean>,
) {
    val repo = db.userRepository()
    // If nothing is selected or the write throws, isDeleting is never reset.
    val current = selectedPin.value!!
    // the last argument selects the write operation
    withTransaction(repo.database as AppDatabase_Impl, UserWriteCallable(repo, current.uid, 0))
    cache.markers.remove(selectedPin.value!!.uid)
    isDeleting.value = false
}
