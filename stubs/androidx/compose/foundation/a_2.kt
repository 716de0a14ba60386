// Stand-in for Compose foundation's background and clickable modifiers under their minified names.
package androidx.compose.foundation

import androidx.compose.ui.BackgroundElement
import androidx.compose.ui.ClickableElement
import androidx.compose.ui.Modifier

object a_2 {
    /** background(color, shape). */
    @JvmStatic fun a(m: Modifier, color: Long, shape: Any?): Modifier = m.then(Modifier.Of(BackgroundElement(color, shape)))

    /** clickable(interactionSource, indication, enabled, label, onClick) with its default mask: bit 2 set means enabled = true. */
    @JvmStatic fun c(m: Modifier, source: e0.j_2?, indication: Any?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier =
        clickable(m, mask and 4 != 0 || enabled, onClick)

    /** clickable(enabled, label, onClick) with its default mask: bit 0 set means enabled = true. */
    @JvmStatic fun d(m: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier =
        clickable(m, mask and 1 != 0 || enabled, onClick)

    @Suppress("UNCHECKED_CAST")
    private fun clickable(m: Modifier, enabled: Boolean, onClick: Function0<*>) =
        m.then(Modifier.Of(ClickableElement(enabled, onClick as () -> Unit)))
}
