package app.connect

import com.dev.youandme.data.AppDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the callable off the main thread in one transaction; the callable's own transactions nest in it. */
suspend fun <T> withTransaction(db: AppDatabase, callable: Callable<T>): T = withContext(Dispatchers.IO) {
    db.beginTransaction()
    try {
        callable.call().also { db.setTransactionSuccessful() }
    } finally {
        db.endTransaction()
    }
}
