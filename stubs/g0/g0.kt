// Stand-in for Compose foundation's lazy-list types under their minified names: item scope and visible item.
package g0

/** LazyItemScope. */
class b_2

/** A visible item: `a` index, `l` size in px. */
class p_2(@JvmField val a: Int, @JvmField val l: Int)
