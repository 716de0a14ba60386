// Stand-in for the Compose UI internal content that ProvideTextStyle's restart (WrappedLambda kind 9) wraps.
package app.screen

object ScreenLambdas {
    @JvmField val textContent: (x0.o_2, Int) -> Any? = { _, _ -> Unit }
}
