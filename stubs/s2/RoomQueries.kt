// Stand-ins for Room's SharedSQLiteStatement (u_2), RoomSQLiteQuery (s_2) and the createFlow block (d_2).
package s2

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** A write statement compiled once and reused while free; a second user at the same time gets its own. */
abstract class u_2(private val database: RoomDatabase) {
    private val inUse = AtomicBoolean(false)
    private val shared by lazy { compile() }
    private val table by lazy { Regex("(?:INTO|UPDATE|FROM)\\s+`?(\\w+)", RegexOption.IGNORE_CASE).find(d())!!.groupValues[1] }

    /** createQuery */
    abstract fun d(): String

    private fun compile() = w2.h_2(database.db.compileStatement(d()))

    /** acquire */
    fun a(): w2.h_2 {
        database.markWritten(table)
        return if (inUse.compareAndSet(false, true)) shared else compile()
    }

    /** release */
    fun l(statement: w2.h_2) {
        if (statement === shared) inUse.set(false)
    }
}

class s_2 private constructor(override val sql: String, private val argCount: Int) : v2.c_2 {
    // No caller binds arguments: unbound ones stay NULL, as in Room.
    override fun t(program: w2.g_2) {
        for (index in 1..argCount) program.a.bindNull(index)
    }

    /** release; queries are not pooled here. */
    fun h() {}

    companion object {
        /** acquire */
        @JvmStatic
        fun d(argCount: Int, sql: String) = s_2(sql, argCount)
    }
}

/** Emits the callable's result, then again after each transaction that writes one of the tables. */
class d_2(
    private val database: RoomDatabase,
    private val tables: Array<String>,
    private val callable: Callable<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        @Suppress("UNCHECKED_CAST")
        collector as FlowCollector<Any?>
        val changes = Channel<Unit>(Channel.CONFLATED)
        changes.trySend(Unit)
        val observer = RoomDatabase.Observer(tables) { changes.trySend(Unit) }
        database.addObserver(observer)
        try {
            for (change in changes) collector.emit(withContext(Dispatchers.IO) { callable.call() })
        } finally {
            database.removeObserver(observer)
        }
    }
}
