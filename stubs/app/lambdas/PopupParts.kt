// Stand-in for the Compose UI Popup and Dialog internals that the app.lambdas classes name: popup view, gesture and placement blocks, locals, restart and back callbacks.
package app.lambdas

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.window.OnBackInvokedCallback
import androidx.compose.runtime.updateChangedFlags

/** PopupLayout: the view a popup is shown in. */
open class PopupLayoutView(context: Context) : FrameLayout(context) {
    fun setParentLayoutDirection(direction: D1.k_2) {
        layoutDirection = if (direction == D1.k_2.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}

/** Sets the system gesture exclusion of a popup view of the given size. */
abstract class ExclusionRectsApplier {
    abstract fun apply(view: PopupLayoutView, width: Int, height: Int)
}

/** A placement block that places nothing. */
class PlacementBlocks private constructor() : (g1.N_2) -> Unit {
    override fun invoke(scope: g1.N_2) {}

    companion object {
        @JvmField val emptyContent = PlacementBlocks()
        @JvmField val emptyStack = PlacementBlocks()
    }
}

/** Places one placeable at (0, 0). */
class SinglePlacement(private val placeable: g1.O_2, private val kind: Int) : (g1.N_2) -> Unit {
    override fun invoke(scope: g1.N_2) = g1.N_2.f(scope, placeable, 0, 0)
}

object PopupLocals {
    @JvmField val current = x0.w_2 { null }
}

/** The empty content a popup starts with. */
object ContentBlocks {
    @JvmField val content: (Any?, Any?) -> Any? = { _, _ -> Unit }
    @JvmField val secondaryContent: (Any?, Any?) -> Any? = { _, _ -> Unit }
}

/** Restarts PopupContentView's content with the same key, forced. */
class RestartContentBlock(private val view: PopupContentView, private val key: Int, private val unused: Int) : (Any?, Any?) -> Any? {
    override fun invoke(c: Any?, changed: Any?): Any? {
        view.a(updateChangedFlags(key or 1), c as x0.o_2)
        return Unit
    }
}

/** Runs [onBack] when the system back is invoked. */
class InvokeOnBackCallback(private val onBack: Function0<*>, private val unused: Int) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        onBack()
    }
}
