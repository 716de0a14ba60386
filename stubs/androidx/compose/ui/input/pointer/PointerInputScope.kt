// Stand-in for Compose UI's PointerInputScope: holds the gesture callbacks a pointerInput block registers, for c1.y_2.drag to fire.
package androidx.compose.ui.input.pointer

class PointerInputScope {
    @JvmField var onDragStart: Function1<*, *>? = null
    @JvmField var onDragEnd: Function0<*>? = null
    @JvmField var onDragCancel: Function0<*>? = null
    @JvmField var onDrag: Function2<*, *, *>? = null
}
