// Stand-in for Compose foundation's detectDragGesturesAfterLongPress: registers the callbacks on the stand-in scope and waits.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

/** onDragStart gets a boxed P0.c_2 position, onDrag a c1.r_2 change and a boxed P0.c_2 delta. */
suspend fun PointerInputScope.detectDragGesturesAfterLongPress(
    onDragStart: Function1<*, *>,
    onDragEnd: Function0<*>,
    onDragCancel: Function0<*>,
    onDrag: Function2<*, *, *>
): Unit {
    this.onDragStart = onDragStart
    this.onDragEnd = onDragEnd
    this.onDragCancel = onDragCancel
    this.onDrag = onDrag
    awaitCancellation()
}
