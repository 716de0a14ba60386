package com.dev.youandme.data

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import app.location.share.CursorAndRowLambda
import app.user.UserRepository

abstract class AppDatabase(db: SQLiteDatabase) : RoomDatabase(db) {
    abstract fun userRepository(): UserRepository

    /** Runs the query; CursorAndRowLambda kind 1 binds its arguments as the cursor is made. */
    fun k(query: v2.c_2, signal: CancellationSignal?): Cursor {
        val factory = CursorAndRowLambda(query, 1)
        return db.rawQueryWithFactory(
            { database, driver, editTable, sqLiteQuery -> factory(database, driver, editTable, sqLiteQuery) as Cursor },
            query.sql,
            null,
            "",
            signal,
        )
    }

    companion object {
        private val instances = java.util.WeakHashMap<Context, AppDatabase>()

        /** The application's one database, so that every screen sees the others' writes. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase = synchronized(instances) {
            instances.getOrPut(context.applicationContext) { AppDatabase_Impl(context.applicationContext) }
        }
    }
}
