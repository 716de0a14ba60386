// Stand-in for the Compose runtime's composable lambda (ComposableLambdaImpl): a restart group around its block.
package androidx.compose.runtime.internal

/**
 * Wraps a lowered composable block of arity 2 (composer, changed), 3 (p1, composer, changed) or 4 (p1, p2,
 * composer, changed) in a restart group keyed by [key]. [block] is replaced by F0.h_2.b on each pass.
 */
@Suppress("UNCHECKED_CAST")
class ComposableLambda(private val key: Int, @JvmField var block: Any?, tracked: Boolean) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /** Kotlin's casts to a function type test this arity: the block's, so `as Function3` passes for a 3-arg block. */
    override val arity: Int get() = kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block)

    override fun invoke(c: Any?, changed: Any?): Any? =
        group(c) { (block as (Any?, Any?) -> Any?)(c, changed) }

    override fun invoke(p1: Any?, c: Any?, changed: Any?): Any? =
        group(c) { (block as (Any?, Any?, Any?) -> Any?)(p1, c, changed) }

    override fun invoke(p1: Any?, p2: Any?, c: Any?, changed: Any?): Any? =
        group(c) { (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, c, changed) }

    private inline fun group(c: Any?, call: () -> Any?): Any? {
        val composer = c as x0.o_2
        composer.S(key)
        val result = call()
        composer.r()
        return result
    }
}
