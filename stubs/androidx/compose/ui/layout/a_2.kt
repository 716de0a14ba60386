// Stand-in for Compose UI's onGloballyPositioned modifier under its minified name.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.PositionedElement

object a_2 {
    /** onGloballyPositioned: the host calls [onPositioned] with a g1.p_2 after each layout. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(m: Modifier, onPositioned: (Any?) -> Any?): Modifier =
        m.then(Modifier.Of(PositionedElement(onPositioned as (Any?) -> Unit)))
}
