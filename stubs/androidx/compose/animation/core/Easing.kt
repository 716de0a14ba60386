// Stand-in for Compose animation's Easing: a Float to Float curve.
package androidx.compose.animation.core

fun interface Easing {
    fun transform(fraction: Float): Float
}
