package app.location.share

import kotlin.jvm.internal.Lambda

class ListIndexLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Both kinds only read items at the index and always return null. An index outside 0 until
     * items.size throws IndexOutOfBoundsException, and a non-Number index throws ClassCastException.
     */
    override fun invoke(index: Any?): Any? {
        when (kind) {
            0 -> {
                items[(index as Number).toInt()]
                return null
            }
            else -> {
                items[(index as Number).toInt()]
                return null
            }
        }
    }
}
