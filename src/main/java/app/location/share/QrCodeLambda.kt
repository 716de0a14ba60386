/*
 * Holds three callbacks selected by kind, each taking a scope, a composer and a flags number.
 * Kinds 0 and 1 forward the stored function to ScanScreens.ScanPanel or ActionPanels.ActionPanel.
 * Any other kind turns the Bitmap into a V0.a_2 painter, keeps it in the composer through G and
 * a0, and passes it with the "QR Code" text to e3.h_2.a.
 */
package app.location.share

import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import app.location.common.CommonComposables
import app.location.panel.ActionPanels
import app.location.scan.ScanScreens

/**
 * bitmap is cast per kind: kinds 0 and 1 expect a () -> Any?, any other kind an android Bitmap. A
 * mismatch throws ClassCastException.
 */
class QrCodeLambda(
    @JvmField val bitmap: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // The scope and third argument are cast even though this kind reads neither, so
                // wrong types still throw ClassCastException.
                val scope = p1 as Y.w_2
                val composer = p2 as x0.o_2
                (p3 as Number).toInt()
                ScanScreens.ScanPanel(bitmap as () -> Any?, composer, 0)
                return Unit
            }

            1 -> {
                val scope = p1 as Y.w_2
                val composer = p2 as x0.o_2
                (p3 as Number).toInt()
                val onClose = bitmap as () -> Any?
                // The same onClose value is passed as both arguments.
                ActionPanels.ActionPanel(onClose, onClose, composer, 0)
                return Unit
            }

            else -> {
                val rowScope = p1 as f0.v_2
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                // With flags 16 the body is skipped only if composer.x() is true; flags 0 or 17
                // always run it, since they mask to 0 and 17, not 16.
                if (flags and 17 != 16 || !composer.x()) {
                    val shareCode = bitmap as Bitmap
                    val imageBitmap = Q0.g_2(shareCode)
                    val imageModifier = androidx.compose.foundation.layout.b_2.f(
                        androidx.compose.foundation.layout.c_2.i(Modifier, 260f),
                        20f,
                    )
                    val alignment = J0.b_2.e
                    val contentScale = g1.i_2.a
                    val changed = composer.f(imageBitmap)
                    var painter = composer.G()
                    // Rebuild the painter whenever the bitmap changes
                    if (changed || painter === x0.l_2.a) {
                        // The painter is sized from the bitmap's width and height, and h is set to
                        // 1 before a0 stores it, so the kept painter already carries that value.
                        val size = CommonComposables.sizeOf(shareCode.width, shareCode.height)
                        val bitmapPainter = V0.a_2(imageBitmap, 0L, size)
                        bitmapPainter.h = 1
                        composer.a0(bitmapPainter)
                        painter = bitmapPainter
                    }
                    // If a pass skips the rebuild and G() returned something other than a V0.a_2,
                    // this cast throws ClassCastException.
                    e3.h_2.a(painter as V0.a_2, "QR Code", imageModifier, alignment, contentScale, 1.0f, null, composer, 432, 0)
                } else {
                    composer.L()
                }
                return Unit
            }
        }
    }
}
