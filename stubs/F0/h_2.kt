// Stand-in for the Compose runtime's rememberComposableLambda.
package F0

import androidx.compose.runtime.internal.ComposableLambda


object h_2 {
    /** The composable lambda remembered at this position, its block updated to [block]. */
    @JvmStatic
    fun b(key: Int, block: Any?, c: x0.o_2): ComposableLambda {
        val remembered = c.G()
        if (remembered === x0.l_2.a) return ComposableLambda(key, block, true).also { c.a0(it) }
        return (remembered as ComposableLambda).also { it.block = block }
    }
}
