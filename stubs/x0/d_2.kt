// Stand-in for the Compose runtime's functions (Updater, mutableStateOf, LaunchedEffect, CompositionLocalProvider), states and locals.
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object d_2 {
    /** Updater.set: stores [value] and runs [setter] on the current node when inserting or when the value changed. */
    @JvmStatic
    fun T(setter: Function2<*, *, *>, value: Any?, c: o_2) {
        if (c.O || c.G() != value) {
            c.a0(value)
            c.apply(value, setter)
        }
    }

    /** Updater.update: like [T], but a new node gets no call (its factory set the first value). */
    @JvmStatic
    fun set(setter: Function2<*, *, *>, value: Any?, c: o_2) {
        val inserting = c.O
        if (inserting || c.G() != value) {
            c.a0(value)
            if (!inserting) c.apply(value, setter)
        }
    }

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    /** mutableStateOf(value, policy). */
    @JvmStatic
    fun <T> M(value: T, policy: (Any?, Any?) -> Boolean): b0_2<T> = b0_2(value, policy)

    /**
     * LaunchedEffect(key, block): starts [block] (a suspend CoroutineScope.() -> Unit) in the composition's scope
     * after the pass, restarts it when [key] changes and cancels it when its group leaves.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(block: Any, key: Any?, c: o_2) {
        c.Q(EFFECT_KEY)
        val changed = c.f(key)
        if (c.G() === l_2.a || changed) c.a0(Effect(c.scope, block as suspend CoroutineScope.() -> Unit))
        c.p(false)
    }

    /**
     * CompositionLocalProvider(values, content): [content] runs with [values] (one value from [w_2.provide], or an
     * array or list of them) provided.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(values: Any?, content: Function2<*, *, *>, c: o_2, changed: Int) {
        c.Q(PROVIDER_KEY)
        val saved = c.locals
        val merged = HashMap(saved)
        fun add(v: Any?) {
            when (v) {
                is Pair<*, *> -> merged[v.first as w_2] = v.second
                is Array<*> -> v.forEach(::add)
                is Iterable<*> -> v.forEach(::add)
            }
        }
        add(values)
        c.locals = merged
        try {
            (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
        } finally {
            c.locals = saved
        }
        c.p(false)
    }

    private const val EFFECT_KEY = 1036442245
    private const val PROVIDER_KEY = 201

    private class Effect(val scope: CoroutineScope, val block: suspend CoroutineScope.() -> Unit) : RememberObserver {
        private var job: Job? = null
        override fun onRemembered() {
            job = scope.launch(block = block)
        }

        override fun onForgotten() {
            job?.cancel()
        }
    }
}

/** The empty-slot marker that [o_2.G] answers for a slot not written yet. */
object l_2 {
    @JvmField val a: Any = object {
        override fun toString() = "Empty"
    }
}

/** remember { init() }: the group's next slot, filled with [init]'s value on first use. */
@Suppress("UNCHECKED_CAST")
inline fun <T> remember(composer: o_2, init: () -> T): T {
    var value = composer.G()
    if (value === l_2.a) {
        value = init()
        composer.a0(value)
    }
    return value as T
}

/** Mutation policies; [f] treats equal values as the same, so writing an equal value changes nothing. */
object O_2 {
    @JvmField val f: (Any?, Any?) -> Boolean = { a, b -> a == b }
}

/** A restart scope; [d] may hold the block that re-runs its group (recomposition starts at the root instead). */
class i0_2 {
    @JvmField var d: Any? = null
}

/** A composition local: a key with a default, provided with [provide] and read with [o_2.k]. */
open class w_2(default: () -> Any?) {
    internal val defaultValue by lazy(default)

    /** The value to hand to [d_2.provide]. */
    fun provide(value: Any?): Pair<w_2, Any?> = this to value
}

/**
 * The state behind [MutableState]: thread-safe; a read during a pass registers that composition, and a write that [policy]
 * does not find equivalent schedules one recomposition of each registered composition on the main looper.
 */
open class b0_2<T>(value: T, private val policy: (Any?, Any?) -> Boolean = O_2.f) : MutableState<T> {
    @Volatile private var current: T = value
    private val readers = CopyOnWriteArraySet<o_2>()

    override var value: T
        get() {
            o_2.reading?.let { readers.add(it) }
            return current
        }
        set(value) {
            synchronized(this) {
                if (policy(current, value)) return
                current = value
            }
            readers.forEach { it.invalidate() }
        }

    override fun toString() = "State($current)"
}

/** MutableFloatState: [f] reads, [g] writes. */
open class X_2(initial: Float) : b0_2<Float>(initial) {
    fun f(): Float = value

    fun g(value: Float) {
        this.value = value
    }
}
