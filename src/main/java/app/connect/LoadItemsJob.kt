/*
 * Writes the whole items list back through the user repository's upsertAll when invoked from a
 * coroutine.
 */
package app.connect

import androidx.compose.runtime.MutableState
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase

class LoadItemsJob(
    private val userDb: AppDatabase,
    private val items: MutableState<List<UserEntity>>
) {
    suspend operator fun invoke() {
        val repo = userDb.userRepository()
        repo.upsertAll(items.value)
    }
}
