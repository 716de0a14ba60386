// Stand-in for an R8-merged node-factory lambda: calls the factory it wraps.
package ui.adapter

class FactoryAdapter(private val factory: Function0<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = factory()
}
