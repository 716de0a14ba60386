package app.location.share

import kotlin.jvm.internal.Lambda

class ListIndexLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Both kinds only read items at the index and always return null. An index outside 0 until
     * items.size throws IndexOutOfBoundsException, and a non-Number p1 throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                items[(p1 as Number).toInt()]
                return null
            }
            else -> {
                items[(p1 as Number).toInt()]
                return null
            }
        }
    }
}
