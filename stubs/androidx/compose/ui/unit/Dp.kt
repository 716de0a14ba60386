// Stand-in for Compose UI's dp units: a dp is a plain Float.
package androidx.compose.ui.unit

val Int.dp: Float get() = toFloat()
val Float.dp: Float get() = this
