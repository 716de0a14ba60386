package app.coroutine

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

// kind 0 joins elements into a string, any other kind merges contexts
internal class ContextCombiner(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * Used as a fold operation: contextAcc is the accumulated value and element is the next
     * context element.
     */
    override fun invoke(contextAcc: Any?, element: Any?): Any? {
        return when (kind) {
            0 -> {
                val acc = contextAcc as String
                val element = element as CoroutineContext.Element
                // Separator only between items: "" then A gives "A", then B gives "A, B".
                if (acc.isEmpty()) element.toString() else acc + ", " + element
            }
            else -> {
                val acc = contextAcc as CoroutineContext
                val element = element as CoroutineContext.Element

                // An element whose key is already in acc replaces the old one, because that key is
                // removed first.

                // acc holds nothing besides this key: the element alone is the result
                val removed = acc.minusKey(element.key)

                // Identity comparison works because EmptyCoroutineContext is a single object.
                if (removed === EmptyCoroutineContext) element
                else {
                    // make sure interceptor is always last in the context (and thus is fast to get when present)
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(removed, element)
                    else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        // Nothing else remains, so the result is just the element followed by the
                        // interceptor.
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                        else CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
    }

    /**
     * Shared stateless instances, reused by every fold, so no per-call allocation.
     */
    companion object {
        val stringFolder = ContextCombiner(2, 0)
        val contextFolder = ContextCombiner(2, 1)
    }
}
