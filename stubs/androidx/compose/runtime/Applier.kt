// Stand-in for the Compose runtime's Applier, RememberObserver and Composition: how x0.o_2 builds node trees and runs effects.
package androidx.compose.runtime

/** Applies the composer's node changes to a tree of [N]: the composer walks it with [down]/[up]. */
interface Applier<N> {
    val current: N
    fun down(node: N)
    fun up()

    /** Inserts a new node at [index] of [current] when it is created, before its children. */
    fun insertTopDown(index: Int, instance: N)

    /** Inserts a new node at [index] of [current] once its children are composed. Implement one of the two. */
    fun insertBottomUp(index: Int, instance: N)
    fun remove(index: Int, count: Int)

    /** Moves [count] children of [current] at [from] to [to] (to < from). */
    fun move(from: Int, to: Int, count: Int)
    fun clear()
}

/** An applier over a tree with a fixed [root]: keeps the down/up path. */
abstract class AbstractApplier<T>(val root: T) : Applier<T> {
    private val path = ArrayList<T>()
    final override var current: T = root
        private set

    override fun down(node: T) {
        path.add(current)
        current = node
    }

    override fun up() {
        current = path.removeAt(path.size - 1)
    }

    final override fun clear() {
        path.clear()
        current = root
        onClear()
    }

    /** Removes everything under [root]. */
    protected abstract fun onClear()
}

/** A remembered value told when its slot is first kept ([onRemembered], after the pass) and when it leaves. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/**
 * A sub-composition whose nodes go to [applier] (e.g. map content with a MapApplier): [setContent] composes it at
 * once, and again on each call, seeing [parent]'s locals (parent: the composer running, `x0.o_2`). State reads in it
 * recompose the parent's root, which re-runs the content that calls [setContent]. Remembered, it is disposed when
 * its slot leaves.
 */
class Composition(applier: Applier<*>, parent: Any?) : RememberObserver {
    private val composer = x0.o_2(applier, parent as? x0.o_2)

    fun setContent(content: Function2<x0.o_2, Int, Any?>) = composer.compose(content)

    fun dispose() = composer.dispose()

    override fun onRemembered() {}

    override fun onForgotten() = dispose()
}
