// Stand-in for R8 outlines of Compose code: the key-hash update, the group switch and a hashCode step.
package C

object m_2 {
    /** Stores the key hash [k] in the slot just read and sets [k2] on the current node with [setter]. */
    @JvmStatic
    fun r(k: Int, c: x0.o_2, k2: Int, setter: Function2<*, *, *>) {
        c.a0(k)
        c.apply(k2, setter)
    }

    /** Closes the current group, opens one keyed [key] and reads its first slot. */
    @JvmStatic
    fun h(c: x0.o_2, isNode: Boolean, key: Int): Any? {
        c.p(isNode)
        c.Q(key)
        return c.G()
    }

    /** One step of a data class hashCode: (a + hash of z) * m. */
    @JvmStatic
    fun e(a: Int, m: Int, z: Boolean): Int = (a + z.hashCode()) * m
}
