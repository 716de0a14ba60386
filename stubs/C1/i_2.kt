// Stand-in for Compose UI's TextAlign under its minified name (3 = Center).
package C1

data class i_2(@JvmField val a: Int)
