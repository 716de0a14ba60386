// Stand-in for Room's RoomDatabase: transactions and table invalidation over the framework's SQLite.
package androidx.room

import android.database.sqlite.SQLiteDatabase
import java.util.concurrent.CopyOnWriteArrayList

abstract class RoomDatabase(@JvmField val db: SQLiteDatabase) {
    /** Called after a transaction that wrote one of [tables] has ended. */
    class Observer(val tables: Array<out String>, val onChange: () -> Unit)

    private val observers = CopyOnWriteArrayList<Observer>()

    // Tables written by the transaction open on this thread.
    private val written = ThreadLocal.withInitial { HashSet<String>() }

    fun addObserver(observer: Observer) = observers.add(observer)

    fun removeObserver(observer: Observer) = observers.remove(observer)

    fun markWritten(table: String) {
        written.get().add(table)
    }

    /** Transactions nest. */
    fun beginTransaction() = db.beginTransaction()

    fun setTransactionSuccessful() = db.setTransactionSuccessful()

    /** The outermost end notifies the observers of the tables it wrote. */
    fun endTransaction() {
        db.endTransaction()
        if (db.inTransaction()) return
        val tables = written.get()
        observers.filter { o -> o.tables.any { it in tables } }.forEach { it.onChange() }
        tables.clear()
    }
}
