package app.connect

class ScaleLayerBlock(private val visible: Boolean, private val scaleState: x0.X_2) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val graphicsLayerScope = p1 as Q0.M_2
        // When not visible, the values are reset to 0f, 1f and 0f.
        graphicsLayerScope.l((if (visible) scaleState.f() else 0f))
        graphicsLayerScope.e(if (visible) 1.03f else 1f)
        graphicsLayerScope.h((if (visible) 10f else 0f))
        return Unit
    }

}
