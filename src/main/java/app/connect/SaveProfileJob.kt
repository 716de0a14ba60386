package app.connect

import app.user.UserEntity
import androidx.compose.runtime.MutableState
import com.dev.youandme.data.AppDatabase

class SaveProfileJob(
    private val userDb: AppDatabase,
    private val onSaved: () -> Unit,
    private val scannedUid: MutableState<String?>,
    private val nameState: MutableState<String>,
    private val showDialog: MutableState<Boolean>
) {
    /**
     * Requires a non-null scannedUid; the !! below throws if it is still null.
     */
    suspend operator fun invoke() {
        val repo = userDb.userRepository()

        val user = UserEntity(
            scannedUid.value!!,
            nameState.value,
            false
        )

        repo.upsert(user)

        // The form is reset only after the upsert returns, so a failed write leaves showDialog,
        // scannedUid and nameState as they were.
        showDialog.value = false
        scannedUid.value = null
        nameState.value = ""

        onSaved()
    }
}
