/*
 * Forwards the five stored values unchanged to CommonComposables.TimestampList along with the
 * composer, casting the scope to Y.w_2 and the third argument to Number, so wrong types throw
 * ClassCastException.
 */
package app.location.share

import app.location.common.CommonComposables
import java.text.SimpleDateFormat

class TimestampListLambda(
    @JvmField val shareOn: Boolean,
    @JvmField val logs: List<*>,
    @JvmField val dateFormat: SimpleDateFormat,
    @JvmField val onShareToggle: (Any?) -> Any?,
    @JvmField val onBack: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as Y.w_2
        val composer = p2 as x0.o_2
        (p3 as Number).toInt()
        CommonComposables.TimestampList(
            shareOn,
            logs,
            dateFormat,
            onShareToggle,
            onBack,
            composer,
            0,
        )
        return Unit
    }
}
