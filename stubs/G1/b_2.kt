// Stand-in for an R8-merged key lambda of the lazy list: kind 1 keys item i by keySelector(items[i]).
package G1

class b_2(private val kind: Int, private val keySelector: Any, private val items: List<*>) : (Int) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any? = (keySelector as (Any?) -> Any?)(items[index])
}
