// Stand-in for Compose UI's LocalContext: the Context of the view hosting the composition (provided by the host).
package androidx.compose.ui.platform

val LocalContext = x0.w_2 { error("CompositionLocal LocalContext not present") }
