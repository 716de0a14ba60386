// Stand-in for Compose UI internals restarted by WrappedLambda: the state a panel or view re-renders from.
package app.state

class PanelState(@JvmField val content: (x0.o_2, Int) -> Any?)

class ViewState(@JvmField val content: (x0.o_2, Int) -> Any?)
