package app.location.share

import app.location.common.CommonComposables
import java.text.SimpleDateFormat

/**
 * Every field is passed unchanged to CommonComposables.TimestampList. p3 is cast to Number only
 * for its side effect, so a non-Number p3 throws ClassCastException.
 */
class TimestampListLambda(
    @JvmField val showTime: Boolean,
    @JvmField val items: List<*>,
    @JvmField val dateFormat: SimpleDateFormat,
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val onDismiss: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as Y.w_2
        val composer = p2 as x0.o_2
        (p3 as Number).toInt()
        CommonComposables.TimestampList(
            showTime,
            items,
            dateFormat,
            onItemClick,
            onDismiss,
            composer,
            0,
        )
        return Unit
    }
}
