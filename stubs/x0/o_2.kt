// Stand-in for the Compose runtime's composer, composition and recomposer: our own positional memoization over a group tree.
package x0

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** One group of the slot table: its key, its remembered slots, its child groups and, for a node group, its node. */
class Group(@JvmField val key: Int) {
    @JvmField var node: Any? = null
    @JvmField val slots = ArrayList<Any?>()
    @JvmField var children = ArrayList<Group>()
}

/**
 * The composer of one composition. Content is composed from the root on every pass ([x] is always false, so
 * bodies re-run): groups ([Q]/[S]/[U] ... [p]) are matched to the previous pass by key among the siblings not yet
 * matched, so their slots ([G]/[a0]) and nodes are kept; groups that are not visited again are dropped with their
 * nodes (removed through the [applier]) and their remembered [RememberObserver]s are forgotten. A state read while
 * composing registers the root composition, and a write schedules one recomposition of it on the main looper.
 * [parent] makes a sub-composition: it sees the parent's locals and effect scope, and recomposes with the root.
 */
class o_2(val applier: Applier<*>, private val parent: o_2? = null) {
    private class Frame(val group: Group, val inserting: Boolean, val old: ArrayList<Group>, val hash: Int) {
        var slot = 0
    }

    private class NodeFrame(val node: Any?) {
        var index = 0
    }

    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<NodeFrame>()
    private val rootGroup = Group(0)
    private var composed = false
    private var disposed = false
    private var hash = 0
    private var content: Function2<o_2, Int, Any?>? = null
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val root: o_2 = parent?.root ?: this
    private val handler = Handler(Looper.getMainLooper())
    private val recomposeTask = Runnable { if (!disposed && frames.isEmpty()) content?.let { compose(it) } }

    /** The locals visible at the current position (replaced, never mutated, by [d_2.provide]). */
    internal var locals: Map<w_2, Any?> = emptyMap()

    /** Main-thread scope of this composition's effects; cancelled by [dispose]. */
    @JvmField val scope: CoroutineScope =
        CoroutineScope(SupervisorJob(parent?.scope?.coroutineContext?.get(Job)) + Dispatchers.Main)

    /** Called after each pass (the host rebuilds its views here). */
    @JvmField var onComposed: (() -> Unit)? = null

    /** Composes [content] now, keeping what the previous pass remembered; later state writes re-run it. */
    fun compose(content: Function2<o_2, Int, Any?>) {
        this.content = content
        frames.clear()
        nodes.clear()
        parent?.let { locals = it.locals }
        val previous = reading
        reading = root
        try {
            nodes.add(NodeFrame(applier.current))
            val old = rootGroup.children
            rootGroup.children = ArrayList()
            frames.add(Frame(rootGroup, !composed, old, 0))
            hash = 0
            content.invoke(this, 0)
            p(false)
            composed = true
            nodes.clear()
            dispatch()
            onComposed?.invoke()
        } finally {
            reading = previous
        }
    }

    /** Drops everything this composition remembered and made, and cancels its effects. */
    fun dispose() {
        if (disposed) return
        disposed = true
        forget(rootGroup)
        rootGroup.children.clear()
        dispatch()
        applier.clear()
        scope.cancel()
    }

    /** Schedules one recomposition of the root composition on the main looper (coalesced). */
    fun invalidate() {
        if (root !== this) return root.invalidate()
        if (!disposed && !handler.hasCallbacks(recomposeTask)) handler.post(recomposeTask)
    }

    private fun dispatch() {
        val gone = ArrayList(forgotten).also { forgotten.clear() }
        val added = ArrayList(remembered).also { remembered.clear() }
        gone.forEach { it.onForgotten() }
        added.forEach { it.onRemembered() }
    }

    // ---- groups ----

    /** inserting: the current group is new in this pass. */
    val O: Boolean get() = frames.last().inserting

    /** A hash of the keys from the root to the current group. */
    val P: Int get() = hash

    /** skipping: always false, so every body re-runs. */
    fun x(): Boolean = false

    /** Keeps the rest of the current group as it was. */
    fun L() {
        val f = frames.last()
        for (g in f.old) {
            f.group.children.add(g)
            nodes.last().index += nodeCount(g)
        }
        f.old.clear()
        f.slot = f.group.slots.size
    }

    /** Opens a replaceable group. */
    fun Q(key: Int) = start(key)

    /** Opens a restart group. */
    fun S(key: Int) = start(key)

    /** Closes a restart group; the scope it returns is not needed, since recomposition starts at the root. */
    fun r(): i0_2? {
        p(false)
        return i0_2()
    }

    /** Opens a node group: [l] (when [O]) or [d0] follows, then the node's setters and children, then p(true). */
    fun U() = start(NODE_KEY)

    /** Creates the node of the new node group and inserts it at the current index of its parent. */
    @Suppress("UNCHECKED_CAST")
    fun l(factory: Function0<*>) {
        val node = factory.invoke()
        frames.last().group.node = node
        (applier as Applier<Any?>).insertTopDown(nodes.last().index, node)
        down(node)
    }

    /** Takes the node of the kept node group as the current node. */
    fun d0() = down(frames.last().group.node)

    @Suppress("UNCHECKED_CAST")
    private fun down(node: Any?) {
        (applier as Applier<Any?>).down(node)
        nodes.add(NodeFrame(node))
    }

    private fun start(key: Int) {
        val f = frames.last()
        var i = -1
        if (!f.inserting) i = f.old.indexOfFirst { it.key == key }
        val g: Group
        if (i < 0) {
            g = Group(key)
        } else {
            g = f.old.removeAt(i)
            // A kept group found after unmatched ones: its nodes move to the current index.
            var from = nodes.last().index
            for (j in 0 until i) from += nodeCount(f.old[j])
            val count = nodeCount(g)
            if (from != nodes.last().index && count > 0) applier.move(from, nodes.last().index, count)
        }
        f.group.children.add(g)
        val old = g.children
        g.children = ArrayList()
        frames.add(Frame(g, i < 0, old, hash))
        hash = Integer.rotateLeft(hash, 3) xor key
    }

    /** Closes the current group (and its node when [isNode]), dropping what it held last time and was not visited. */
    @Suppress("UNCHECKED_CAST")
    fun p(isNode: Boolean) {
        val f = frames.removeAt(frames.size - 1)
        for (g in f.old) drop(g)
        val slots = f.group.slots
        while (slots.size > f.slot) forget(slots.removeAt(slots.size - 1))
        hash = f.hash
        if (isNode) {
            nodes.removeAt(nodes.size - 1)
            applier.up()
            if (f.inserting) (applier as Applier<Any?>).insertBottomUp(nodes.last().index, f.group.node)
            nodes.last().index++
        }
    }

    private fun nodeCount(g: Group): Int = if (g.node != null) 1 else g.children.sumOf { nodeCount(it) }

    private fun drop(g: Group) {
        val count = nodeCount(g)
        if (count > 0) applier.remove(nodes.last().index, count)
        forget(g)
    }

    private fun forget(g: Group) {
        g.slots.forEach { forget(it) }
        g.children.forEach { forget(it) }
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) forgotten.add(value)
    }

    // ---- slots ----

    /** rememberedValue: the next slot of the group, or the [l_2.a] marker when inserting or past its slots. */
    fun G(): Any? {
        val f = frames.last()
        if (f.inserting) return l_2.a
        if (f.slot == f.group.slots.size) f.group.slots.add(l_2.a)
        return f.group.slots[f.slot++]
    }

    /** updateRememberedValue: appends when inserting, else replaces the slot [G] just read. */
    fun a0(value: Any?) {
        val f = frames.last()
        val slots = f.group.slots
        if (f.inserting) {
            slots.add(value)
            f.slot++
        } else {
            val old = slots.set(f.slot - 1, value)
            if (old === value) return
            forget(old)
        }
        if (value is RememberObserver) remembered.add(value)
    }

    /** changed: stores [value] and tells whether it differs (by equality) from last time. */
    fun f(value: Any?): Boolean {
        if (G() == value) return false
        a0(value)
        return true
    }

    /** changedInstance: the same by identity. */
    fun h(value: Any?): Boolean {
        if (G() === value) return false
        a0(value)
        return true
    }

    fun d(value: Int): Boolean = f(value)

    fun g(value: Boolean): Boolean = f(value)

    /** Runs a node setter on the current node. */
    @Suppress("UNCHECKED_CAST")
    fun apply(value: Any?, setter: Function2<*, *, *>) {
        (setter as Function2<Any?, Any?, Any?>).invoke(nodes.last().node, value)
    }

    // ---- composition locals ----

    /** consume: the value provided for [local] here, else its default. */
    fun k(local: w_2): Any? = if (locals.containsKey(local)) locals[local] else local.defaultValue

    /** currentCompositionLocalMap. */
    fun m(): Map<w_2, Any?> = locals

    companion object {
        private const val NODE_KEY = 125

        /** The root composition whose pass is running on the main thread, registered by the states it reads. */
        @Volatile @JvmStatic internal var reading: o_2? = null
    }
}
