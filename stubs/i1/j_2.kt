// Stand-in for Compose UI's layout node (ComposeUiNode) and its setters: one node of the recorded
// tree that the host view shows as Android widgets. Not Compose; only what the app's files call.
package i1

import androidx.compose.ui.Modifier

/**
 * One node of the tree. Layout nodes carry the measure policy that the host maps to a
 * LinearLayout or FrameLayout; widget nodes carry [kind] and [props] (keys: "text", "color",
 * "label", "enabled", "checked", "value", "onValueChange", "onCheckedChange", "onClick",
 * "contentDescription", "placeholder", "bitmap", ...).
 */
class LayoutNode(@JvmField var kind: String = "layout") {
    @JvmField val children = ArrayList<LayoutNode>()
    @JvmField var measurePolicy: Any? = null
    @JvmField var modifier: Modifier = Modifier
    @JvmField var locals: Any? = null
    @JvmField var keyHash: Int = 0
    @JvmField val props = HashMap<String, Any?>()

    override fun toString() = "$kind$props$children"
}

/** The node factory and setters that lowered layout calls pass to the composer. */
object j_2 {
    @JvmField val b: () -> LayoutNode = { LayoutNode() }
    @JvmField val d: (LayoutNode, Modifier) -> Unit = { n, m -> n.modifier = m }
    @JvmField val e: (LayoutNode, Any?) -> Unit = { n, l -> n.locals = l }
    @JvmField val f: (LayoutNode, Any?) -> Unit = { n, p -> n.measurePolicy = p }
    @JvmField val g: (LayoutNode, Int) -> Unit = { n, k -> n.keyHash = k }

    private val setProps: (LayoutNode, Map<String, Any?>) -> Unit = { n, p -> n.props.clear(); n.props.putAll(p) }

    /**
     * Emits one widget node of [kind] with [props] and [modifier], composing [content] (its
     * children, e.g. a button's label) inside it. Widgets of the stand-in call this. A group keyed by [kind]
     * surrounds the node, so a node is only kept for a widget of the same kind.
     */
    @JvmStatic
    fun emit(c: x0.o_2, kind: String, modifier: Modifier, props: Map<String, Any?>, content: (() -> Unit)? = null) {
        c.Q(kind.hashCode())
        c.U()
        if (c.O) c.l { LayoutNode(kind) } else c.d0()
        x0.d_2.T(d, modifier, c)
        x0.d_2.T(setProps, props, c)
        content?.invoke()
        c.p(true)
        c.p(false)
    }
}

/** The applier of a LayoutNode tree: a node's children are inserted and removed at the composer's index. */
class LayoutNodeApplier(root: LayoutNode) : androidx.compose.runtime.AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) = current.children.add(index, instance)

    override fun insertBottomUp(index: Int, instance: LayoutNode) {}

    override fun remove(index: Int, count: Int) = current.children.subList(index, index + count).clear()

    override fun move(from: Int, to: Int, count: Int) {
        val moved = current.children.subList(from, from + count)
        val copy = ArrayList(moved)
        moved.clear()
        current.children.addAll(to, copy)
    }

    override fun onClear() = root.children.clear()
}

/**
 * The measure policy value that the column, row and box policy functions return: the host maps
 * [kind] ("column", "row" or "box") to a LinearLayout or FrameLayout, with the arrangement and
 * alignment given.
 */
data class HostLayout(val kind: String, val arrangement: Any?, val alignment: Any?)
