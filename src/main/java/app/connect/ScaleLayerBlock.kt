package app.connect

class ScaleLayerBlock(private val isSelected: Boolean, private val dragOffset: x0.X_2) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val graphicsLayerScope = p1 as Q0.M_2
        // When not selected, the values are reset to 0f, 1f and 0f.
        graphicsLayerScope.l((if (isSelected) dragOffset.f() else 0f))
        graphicsLayerScope.e(if (isSelected) 1.03f else 1f)
        graphicsLayerScope.h((if (isSelected) 10f else 0f))
        return Unit
    }

}
