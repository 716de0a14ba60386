// Stand-in for BackHandler's enabled flag, as ScreenContentWrapper hands it on.
package app.session

class ScreenModel(@JvmField val enabled: Boolean)
