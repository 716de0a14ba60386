/*
 * A suspend action that writes the negation of the user's isActive flag for its uid. It reads the
 * flag captured in user, so repeated calls with the same object write the same value.
 */
package app.connect

import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import kotlinx.coroutines.CoroutineScope

class DatabaseUpdateAction(
    private val database: AppDatabase,
    private val user: UserEntity,
) : suspend (CoroutineScope) -> Unit {
    // Flips the stored active flag of the user.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        database.userRepository().setUserActive(
            !user.isActive,
            user.uid,
        )
    }
}
