// Stand-in for a Compose UI internal restart target that WrappedLambda kind 8 re-renders.
package app.view

object ViewContent {
    fun render(state: app.state.ViewState, composer: x0.o_2, changed: Int) {
        state.content(composer, changed)
    }
}
