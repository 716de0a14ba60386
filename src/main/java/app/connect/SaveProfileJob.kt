package app.connect

import app.user.UserEntity
import androidx.compose.runtime.MutableState
import com.dev.youandme.data.AppDatabase

class SaveProfileJob(
    private val userDb: AppDatabase,
    private val onSaved: () -> Unit,
    private val enteredName: MutableState<String?>,
    private val imageUri: MutableState<String>,
    private val saving: MutableState<Boolean>
) {
    /**
     * Requires a non-null entered name; the !! below throws if it is still null.
     */
    suspend operator fun invoke() {
        val repo = userDb.userRepository()

        val user = UserEntity(
            enteredName.value!!,
            imageUri.value,
            false
        )

        repo.upsert(user)

        // The form is reset only after the upsert returns, so a failed write leaves saving, the
        // name and the image as they were.
        saving.value = false
        enteredName.value = null
        imageUri.value = ""

        onSaved()
    }
}
