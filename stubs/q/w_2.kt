// Stand-in for R8's enum-unboxing hash outline: the hash of an unboxed enum value, given its ordinal.
package q

object w_2 {
    @JvmStatic fun h(ordinal: Int): Int = Integer.hashCode(ordinal)
}
