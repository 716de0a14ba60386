package app.ui

import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.location.share.CursorAndRowLambda
import app.location.share.ListIndexLambda

/**
 * Callbacks of the settings screen, picked by kind: 2 passes the switch's new value to the captured
 * toggle; 3 fills the list with one row per lookup of me.
 */
class ShareScreenLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> (target as (Any?) -> Any?).invoke(p1 as Boolean)
            else -> {
                val listScope = p1 as LazyListScope
                val logs = target as List<*>
                // Like items(logs): no key, a null content type read through ListIndexLambda.
                val row = ComposableLambda(-1185409430, CursorAndRowLambda(logs, 0), true)
                listScope.intervals.addInterval(logs.size, LazyListInterval(null, ListIndexLambda(0, logs), row))
            }
        }
        return Unit
    }
}
