// Stand-in for the restart targets of Compose UI's composable content (AbstractComposeView.Content and the like): content rendered again with its changed flags.
package app.ui

interface LayoutContent {
    fun render(changed: Int, composer: x0.o_2)
}
