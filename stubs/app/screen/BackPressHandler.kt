// Stand-in for BackHandler's onBack callback.
package app.screen

fun interface BackPressHandler {
    fun onBack()
}
