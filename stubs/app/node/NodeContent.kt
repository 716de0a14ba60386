// Stand-in name for a restart target of Compose UI's composable content.
package app.node

typealias NodeContent = app.ui.LayoutContent
