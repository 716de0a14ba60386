/*
 * Stores a coroutine context as a left-leaning chain in which each node adds one element to the
 * context on its left, and the innermost left is a plain element. Lookup, removal and equality
 * walk this chain from the newest element back, and plus merges through ContextCombiner's folder.
 */
package app.coroutine

import java.io.Serializable
import kotlin.coroutines.CoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean = this === other ||
            other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R =
        operation(left.fold(initial, operation), element)

    /**
     * Checks the newest element first, so a key found nearer the outside wins; the loop avoids
     * recursing down long chains.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Returns this same object when nothing was removed, and collapses to the lone element when
     * the rest becomes empty.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the outermost node holds an element plus a non-empty left. For ((A,
        // B), C) the loop counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this
        else context.fold(this, ContextCombiner.contextFolder) as CoroutineContext
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains((next as CoroutineContext.Element))
            }
        }
    }

    private operator fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    override fun toString(): String {
        return "[" + fold("", ContextCombiner.stringFolder) as String + "]"
    }
}
