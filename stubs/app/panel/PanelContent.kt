// Stand-in for a Compose UI internal restart target that WrappedLambda kind 7 re-renders.
package app.panel

object PanelContent {
    fun render(state: app.state.PanelState, composer: x0.o_2, changed: Int) {
        state.content(composer, changed)
    }
}
