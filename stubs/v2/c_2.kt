// Stand-in for Room's SupportSQLiteQuery.
package v2

interface c_2 {
    val sql: String

    /** bindTo */
    fun t(program: w2.g_2)
}
