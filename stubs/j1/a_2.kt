// Stand-in for Compose UI's AbstractComposeView: a ViewGroup that composes its content and shows it through the host renderer (x0/Host.kt).
package j1

import android.content.Context
import android.view.ViewGroup
import i1.LayoutNode
import i1.LayoutNodeApplier

abstract class a_2(context: Context) : ViewGroup(context) {
    private var composer: x0.o_2? = null
    private val renderer = x0.Renderer(this)

    /** The content, as (changed, composer). */
    abstract fun a(key: Int, c: x0.o_2)

    open val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = true

    /** Composes the content now, unless it already has a composition; the views follow each pass. */
    fun createComposition() {
        if (composer != null) return
        val root = LayoutNode()
        val c = x0.o_2(LayoutNodeApplier(root))
        composer = c
        c.onComposed = { renderer.render(root) }
        c.compose { composer, changed -> a(changed, composer) }
    }

    /** Drops the composition (its effects are cancelled) and the views. */
    fun disposeComposition() {
        composer?.dispose()
        composer = null
        removeAllViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldCreateCompositionOnAttachedToWindow) createComposition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = e(widthMeasureSpec, heightMeasureSpec)

    /** Measures the first child within the given specs and takes its size. */
    open fun e(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0)
        child?.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(resolveSize(child?.measuredWidth ?: 0, widthMeasureSpec),
            resolveSize(child?.measuredHeight ?: 0, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        d(changed, l, t, r, b)
        renderer.positioned()
    }

    /** Lays the first child out over the whole view. */
    open fun d(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        getChildAt(0)?.layout(0, 0, right - left, bottom - top)
    }
}
