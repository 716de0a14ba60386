// Stand-ins for Room's FrameworkSQLiteProgram (g_2) and FrameworkSQLiteStatement (h_2).
package w2

import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteStatement

open class g_2(@JvmField val a: SQLiteProgram) {
    /** bindString */
    fun f(index: Int, value: String) = a.bindString(index, value)

    /** bindLong */
    fun l(index: Int, value: Long) = a.bindLong(index, value)
}

class h_2(@JvmField val b: SQLiteStatement) : g_2(b) {
    /** executeUpdateDelete */
    fun d(): Int = b.executeUpdateDelete()
}
