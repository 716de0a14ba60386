/*
 * Holds no elements: get yields null, fold returns its initial value, plus returns the argument
 * and minusKey returns itself. CombinedContext compares against this single object by reference.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

internal object EmptyCoroutineContext : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R = initial
    override fun plus(context: CoroutineContext): CoroutineContext = context
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun hashCode(): Int = 0
    override fun toString(): String = "EmptyCoroutineContext"
}
