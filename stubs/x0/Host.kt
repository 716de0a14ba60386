// Stand-in for Compose UI's host (ComposeView, setContent): shows a composed LayoutNode tree as plain Android widgets.
//
// Entry: `Activity.setContent(content)` (Java: `x0.Host.setContent(activity, content)`) hosts a root composable,
// invoked as (composer, changed), in a HostView set as the activity's content view, and composes it at once; state
// writes recompose it on the main looper, and the views are updated from the node tree after each pass (one view
// per node, kept while the node is). A driver finds views by their text, hint or content description:
// `findByText`, `tap`, `type`, `toggle`, `drag`, and prints the screen with `dumpScreen`, one line per widget.
@file:JvmName("Host")

package x0

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.AlignElement
import androidx.compose.ui.BackgroundElement
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.GraphicsLayerElement
import androidx.compose.ui.PaddingElement
import androidx.compose.ui.PointerInputElement
import androidx.compose.ui.PositionedElement
import androidx.compose.ui.SizeElement
import androidx.compose.ui.WeightElement
import androidx.compose.ui.ZIndexElement
import i1.HostLayout
import i1.LayoutNode
import java.util.WeakHashMap

/** The view an activity's content is composed into. */
class HostView(context: Context) : j1.a_2(context) {
    @JvmField var content: Function2<o_2, Int, Any?>? = null

    override fun a(key: Int, c: o_2) {
        content?.let { d_2.provide(androidx.compose.ui.platform.LocalContext.provide(context), it, c, key) }
    }
}

/** Sets [content] as this activity's content, hosted in a [HostView], and composes it. */
fun Activity.setContent(content: Function2<o_2, Int, Any?>): HostView {
    val view = HostView(this)
    view.content = content
    setContentView(view)
    view.createComposition()
    return view
}

/** The screen under [view] as text, one line per widget: kind, "text or label", state (on/off, disabled, clickable). */
fun dumpScreen(view: View): String = StringBuilder().also { dump(view, it, "") }.toString()

/** The first shown view whose text, hint or content description equals [text], else the first that contains it. */
fun findByText(root: View, text: String): View? =
    find(root) { labelOf(it) == text } ?: find(root) { labelOf(it)?.contains(text) == true }

/** Clicks the view labelled [text], or its nearest clickable ancestor; false when there is none or it is disabled. */
fun tap(root: View, text: String): Boolean {
    var v = findByText(root, text)
    while (v != null && !v.isClickable) v = v.parent as? View
    return v != null && v.isEnabled && v.performClick()
}

/** Types [text] into the enabled text field whose hint (label or placeholder) is or contains [label], else whose text is [label]. */
fun type(root: View, label: String, text: String): Boolean {
    val field = (find(root) { it is EditText && it.hint?.toString() == label }
        ?: find(root) { it is EditText && it.hint?.contains(label) == true }
        ?: find(root) { it is EditText && it.text.toString() == label }) as EditText?
    if (field == null || !field.isEnabled) return false
    field.setText(text)
    return true
}

/** Flips the enabled switch labelled [label] (the text before it). */
fun toggle(root: View, label: String): Boolean {
    val switch = find(root) { it is Switch && it.contentDescription?.contains(label) == true } ?: return false
    if (!switch.isEnabled) return false
    switch.performClick()
    return true
}

/** Long-presses the view labelled [text] and drags it by [dy] px, through the pointerInput of it or an ancestor. */
fun drag(root: View, text: String, dy: Float): Boolean {
    val target = findByText(root, text) ?: return false
    var v: View? = target
    while (v != null) {
        val input = (v.tag as? Renderer.Tag)?.node?.modifier?.elements?.firstOrNull { it is PointerInputElement }
        if (input != null) {
            val at = IntArray(2).also(target::getLocationInWindow)
            val origin = IntArray(2).also(v::getLocationInWindow)
            // The finger presses at the middle of the gesture's view, level with the target.
            val start = P0.c_2.of(v.width / 2f, at[1] - origin[1] + target.height / 2f)
            c1.y_2.drag(input as PointerInputElement, start, dy)
            return true
        }
        v = v.parent as? View
    }
    return false
}

private fun find(v: View, test: (View) -> Boolean): View? {
    if (v.visibility != View.VISIBLE) return null
    if (test(v)) return v
    if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
    return null
}

private fun labelOf(v: View): String? = when (v) {
    is EditText -> v.hint?.toString()
    is Switch -> v.contentDescription?.toString()
    is TextView -> v.text.toString()
    else -> v.contentDescription?.toString()
}

private val CONTAINERS = setOf("card", "dialog", "listitem", "topappbar")

/** Where the map's camera looks, or where a marker stands: " at lat, lng" (and the camera's zoom). */
private fun at(node: LayoutNode): String {
    val camera = node.props["camera"] as? com.google.android.gms.maps.model.CameraPosition
    val point = camera?.target ?: node.props["position"] as? com.google.android.gms.maps.model.LatLng ?: return ""
    return " at ${point.latitude}, ${point.longitude}" + if (camera != null) " zoom ${camera.zoom}" else ""
}

private fun dump(v: View, out: StringBuilder, indent: String) {
    if (v.visibility != View.VISIBLE) return
    val kind = (v.tag as? Renderer.Tag)?.node?.kind
    var line = when (v) {
        is Switch -> "switch \"${v.contentDescription ?: ""}\" " + if (v.isChecked) "on" else "off"
        is EditText -> "textfield \"${v.hint ?: ""}\" = \"${v.text}\""
        is Button -> "button \"${v.text}\""
        is TextView -> "${kind ?: "text"} \"${v.text}\"" + if (kind == "marker") at((v.tag as Renderer.Tag).node) else ""
        is ImageView -> "${kind ?: "image"} \"${v.contentDescription ?: ""}\""
        is ViewGroup -> if (kind == "map") "map" + at((v.tag as Renderer.Tag).node) else if (kind in CONTAINERS) kind else if (v.isClickable) "box" else null
        else -> if (kind == "divider") "divider" else null
    }
    if (line != null) {
        if (v is ViewGroup && v.isClickable) line += " clickable"
        if (!v.isEnabled) line += " disabled"
        out.append(indent).append(line).append('\n')
    }
    if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), out, if (line != null) "$indent  " else indent)
}

/** A lazy list's view: its items keep their own heights however many there are; the view stays within its bounds, and the items past them lie below, as if scrolled out. */
private class ListLayout(context: Context) : LinearLayout(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        setMeasuredDimension(measuredWidth, resolveSize(measuredHeight, heightMeasureSpec))
    }
}

/** Builds and updates the Android views of a LayoutNode tree inside [host]; one view per node, kept across passes. */
internal class Renderer(private val host: ViewGroup) {
    internal class Tag(val node: LayoutNode, val type: String) {
        var muted = false
        var bounds: List<Int>? = null
        var coordinates: g1.p_2? = null
    }

    private val views = WeakHashMap<LayoutNode, View>()
    private val positioned = ArrayList<View>()
    private val lists = ArrayList<ViewGroup>()
    private val context = host.context
    private val density = context.resources.displayMetrics.density

    fun render(root: LayoutNode) {
        positioned.clear()
        lists.clear()
        val v = view(root)
        if (host.childCount != 1 || host.getChildAt(0) !== v) {
            host.removeAllViews()
            (v.parent as? ViewGroup)?.removeView(v)
            host.addView(v, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
    }

    /** After layout: calls the onGloballyPositioned callbacks of the views whose bounds changed. */
    fun positioned() {
        // A lazy list's layout info: its items, one view each, from the top with their heights.
        for (v in lists) ((v.tag as Tag).node.props["state"] as LazyListState).g().j.apply {
            clear()
            for (i in 0 until v.childCount) add(g0.p_2(i, v.getChildAt(i).height))
        }
        for (v in positioned) {
            val tag = v.tag as Tag
            val at = IntArray(2).also(v::getLocationInWindow)
            val bounds = listOf(at[0], at[1], v.width, v.height)
            if (bounds == tag.bounds) continue
            tag.bounds = bounds
            val coordinates = tag.coordinates ?: g1.p_2(v).also { tag.coordinates = it }
            for (e in tag.node.modifier.elements) if (e is PositionedElement) e.onPositioned(coordinates)
        }
    }

    private fun typeOf(n: LayoutNode): String = when (n.kind) {
        "layout" -> (n.measurePolicy as? HostLayout)?.kind ?: "box"
        "text", "button", "switch", "textfield", "icon", "image", "marker", "divider", "spacer" -> n.kind
        else -> "column"
    }

    private fun view(n: LayoutNode): View {
        val type = typeOf(n)
        var v = views[n]
        if (v == null || (v.tag as Tag).type != type) {
            v = create(n, type)
            v.tag = Tag(n, type)
            views[n] = v
        }
        update(v, n, type)
        if (v is LinearLayout || v is FrameLayout) {
            val group = v as ViewGroup
            val kids = n.children.map { view(it) }
            if (group.childCount != kids.size || kids.indices.any { group.getChildAt(it) !== kids[it] }) {
                group.removeAllViews()
                for (k in kids) {
                    (k.parent as? ViewGroup)?.removeView(k)
                    group.addView(k)
                }
            }
            n.children.forEachIndexed { i, child ->
                kids[i].layoutParams = params(group, child, (kids[i].tag as Tag).type)
                if (kids[i] is Switch) kids[i].contentDescription =
                    (i - 1 downTo 0).firstNotNullOfOrNull { texts(n.children[it]).firstOrNull() }
            }
        }
        return v
    }

    @Suppress("UNCHECKED_CAST")
    private fun create(n: LayoutNode, type: String): View = when (type) {
        "column", "row" -> (if (n.kind == "lazycolumn") ListLayout(context) else LinearLayout(context)).apply {
            orientation = if (type == "row") LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        }
        "box" -> FrameLayout(context)
        "text", "marker" -> TextView(context)
        "button" -> Button(context)
        "switch" -> Switch(context).apply {
            setOnCheckedChangeListener { _, checked ->
                val tag = tag as Tag
                if (!tag.muted) {
                    (n.props["onCheckedChange"] as? Function1<Any?, Any?>)?.invoke(checked)
                    // Shows the node's value until a recomposition brings the new one.
                    tag.muted = true
                    isChecked = n.props["checked"] == true
                    tag.muted = false
                }
            }
        }
        "textfield" -> EditText(context).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    if (!(tag as Tag).muted) (n.props["onValueChange"] as? Function1<Any?, Any?>)?.invoke(s.toString())
                }
            })
        }
        "icon", "image" -> ImageView(context)
        else -> View(context)
    }

    private fun update(v: View, n: LayoutNode, type: String) {
        val props = n.props
        val clickable = n.modifier.elements.firstOrNull { it is ClickableElement } as ClickableElement?
        val onClick = props["onClick"] as? Function0<*> ?: clickable?.onClick
        if (onClick != null && type != "switch" && type != "textfield") {
            v.setOnClickListener {
                (n.props["onClick"] as? Function0<*>
                    ?: (n.modifier.elements.firstOrNull { it is ClickableElement } as ClickableElement?)?.onClick)?.invoke()
            }
        } else if (v.hasOnClickListeners()) {
            v.setOnClickListener(null)
            v.isClickable = false
        }
        v.isEnabled = props["enabled"] as? Boolean ?: clickable?.enabled ?: true
        if (type == "marker") v.visibility = if (props["visible"] == false) View.GONE else View.VISIBLE
        var padding: FloatArray? = null
        var background = 16L
        val layer = Q0.M_2()
        v.translationZ = 0f
        for (e in n.modifier.elements) when (e) {
            is PaddingElement -> padding = (padding ?: FloatArray(4)).also {
                it[0] += e.start; it[1] += e.top; it[2] += e.end; it[3] += e.bottom
            }
            is BackgroundElement -> background = e.color
            is ZIndexElement -> v.translationZ = e.z
            is GraphicsLayerElement -> e.block(layer)
            is PositionedElement -> if (positioned.lastOrNull() !== v) positioned.add(v)
        }
        if (props["state"] is LazyListState) lists.add(v as ViewGroup)
        v.translationY = layer.translationY
        v.scaleX = layer.scale
        v.scaleY = layer.scale
        v.elevation = layer.shadowElevation
        if (padding != null) v.setPadding(px(padding[0]), px(padding[1]), px(padding[2]), px(padding[3]))
        else if (v is ViewGroup) v.setPadding(0, 0, 0, 0)
        if (type == "divider") background = props["color"] as? Long ?: 16L
        if (background != 16L) v.setBackgroundColor(argb(background)) else if (v is ViewGroup) v.background = null
        when (v) {
            is Switch -> {
                val tag = v.tag as Tag
                tag.muted = true
                v.isChecked = props["checked"] == true
                tag.muted = false
            }
            is EditText -> {
                val value = props["value"]?.toString() ?: ""
                v.hint = n.children.flatMap { texts(it) }.joinToString(" ")
                if (v.text.toString() != value) {
                    val tag = v.tag as Tag
                    tag.muted = true
                    v.setText(value)
                    v.setSelection(value.length)
                    tag.muted = false
                }
            }
            is Button -> v.text = texts(n).joinToString(" ").ifEmpty { descriptions(n).joinToString(" ") }
            is TextView -> {
                v.text = if (type == "marker") listOfNotNull(props["title"], props["snippet"]).joinToString(" / ")
                    else props["text"]?.toString() ?: ""
                val color = props["color"] as? Long ?: 16L
                if (color != 16L) v.setTextColor(argb(color))
            }
            is ImageView -> {
                v.contentDescription = props["contentDescription"] as? String
                (props["bitmap"] as? Bitmap)?.let { v.setImageBitmap(it) }
            }
        }
    }

    private fun params(parent: ViewGroup, n: LayoutNode, type: String): ViewGroup.LayoutParams {
        var w = if (type == "divider") MATCH_PARENT else WRAP_CONTENT
        var h = if (type == "divider") px(n.props["thickness"] as? Float ?: 1f) else WRAP_CONTENT
        var weight = 0f
        var gravity = -1
        for (e in n.modifier.elements) when (e) {
            is SizeElement -> {
                if (!e.width.isNaN()) w = px(e.width)
                if (!e.height.isNaN()) h = px(e.height)
                if (e.fillWidth > 0f) w = MATCH_PARENT
                if (e.fillHeight > 0f) h = MATCH_PARENT
            }
            is WeightElement -> weight = e.weight
            is AlignElement -> (e.alignment as? J0.b_2)?.let {
                gravity = (if (it.horizontal.isNaN()) 0 else arrayOf(Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END)[it.horizontal.toInt() + 1]) or
                    (if (it.vertical.isNaN()) 0 else arrayOf(Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM)[it.vertical.toInt() + 1])
            }
        }
        return if (parent is LinearLayout) LinearLayout.LayoutParams(w, h, weight) else FrameLayout.LayoutParams(w, h, gravity)
    }

    private fun texts(n: LayoutNode): List<String> =
        if (n.kind == "text") listOfNotNull(n.props["text"]?.toString()) else n.children.flatMap { texts(it) }

    /** The content descriptions under [n]; an icon without one is shown by its image's name. */
    private fun descriptions(n: LayoutNode): List<String> =
        listOfNotNull(n.props["contentDescription"] as? String ?: n.props["name"] as? String) + n.children.flatMap { descriptions(it) }

    private fun px(dp: Float) = (dp * density + 0.5f).toInt()

    /** A packed Compose colour (sRGB: argb in the high 32 bits) as an Android colour int. */
    private fun argb(color: Long) = (color ushr 32).toInt()
}
