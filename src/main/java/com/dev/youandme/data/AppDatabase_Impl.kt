package com.dev.youandme.data

import android.content.Context
import app.user.UserRepository

/** Opens (or creates) the app's SQLite file with the registered_users table that the DAO's SQL uses. */
class AppDatabase_Impl(context: Context) : AppDatabase(context.openOrCreateDatabase("youandme.db", Context.MODE_PRIVATE, null)) {
    private val users by lazy { UserRepository(this) }

    init {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `registered_users` (`uid` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`addedAt` INTEGER NOT NULL, `isMe` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, " +
                "`sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uid`))",
        )
    }

    override fun userRepository() = users
}
