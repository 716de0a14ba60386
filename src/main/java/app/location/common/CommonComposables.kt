package app.location.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ClipElement
import androidx.compose.ui.Modifier
import app.location.share.ShareScreen
import java.text.SimpleDateFormat

object CommonComposables {
    /** IntSize(width, height): width in the high 32 bits, height in the low 32. */
    @JvmStatic
    fun sizeOf(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun clipToShape(modifier: Modifier, shape: Any?): Modifier = modifier.then(Modifier.Of(ClipElement(shape)))

    /**
     * The settings panel: the share switch and who looked me up, newest first. The rows show each
     * lookup's stored time text, so dateFormat is not needed to draw them.
     */
    @JvmStatic
    fun TimestampList(
        shareOn: Boolean,
        logs: List<*>,
        dateFormat: SimpleDateFormat,
        onShareToggle: (Any?) -> Any?,
        onBack: () -> Any?,
        composer: x0.o_2,
        changed: Int,
    ) {
        composer.Q(-1560235893)
        val actionState: MutableState<Boolean> = x0.remember(composer) { x0.d_2.M(false, x0.O_2.f) }
        composer.p(false)
        val screen = ShareScreen(onBack, actionState, logs, shareOn, onShareToggle)
        u0.a1_2.a(androidx.compose.foundation.layout.c_2.b, null, Q0.t_2.e, 0L, 0.0f, 0.0f, null,
            F0.h_2.b(-1560220166, screen, composer), composer, 12582918, 122)
    }
}
