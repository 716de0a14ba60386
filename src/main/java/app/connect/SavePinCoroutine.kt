/*
 * Renames the selected user to the edit text inside a transaction, then clears the saving flag.
 */
package app.connect

import androidx.compose.runtime.MutableState
import app.user.RenameUserCallable
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.dev.youandme.data.AppDatabase_Impl

suspend fun savePin(
    db: AppDatabase,
    selectedPin: MutableState<UserEntity?>,
    editText: MutableState<String>,
    isSaving: MutableState<Boolean>,
) {
    val repo = db.userRepository()
    // Throws if nothing is selected; isSaving is then left true.
    val current = selectedPin.value!!
    val newName = editText.value

    withTransaction(repo.database as AppDatabase_Impl, RenameUserCallable(repo, newName, current.uid))
    isSaving.value = false
}
