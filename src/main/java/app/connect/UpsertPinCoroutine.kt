/*
 * Writes the given name to the local database: it renames uid when a current user row exists,
 * otherwise it inserts a new active user with that uid and name.
 */
package app.connect

import app.user.RenameUserCallable
import app.user.UserEntity
import app.user.UserWriteCallable
import com.dev.youandme.data.AppDatabase
import com.dev.youandme.data.AppDatabase_Impl

suspend fun upsertPin(
    db: AppDatabase,
    uid: String,
    newName: String,
) {
    val repo = db.userRepository()
    val exist = repo.getCurrentUser() != null

    if (exist) {
        withTransaction(repo.database as AppDatabase_Impl, RenameUserCallable(repo, newName, uid))
    } else {
        // the last argument selects the write operation
        withTransaction(repo.database as AppDatabase_Impl, UserWriteCallable(repo, UserEntity(uid, newName, true), 1))
    }
}
