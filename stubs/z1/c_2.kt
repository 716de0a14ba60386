// Stand-in for Compose UI's AndroidParagraphIntrinsics under its minified name: its font resolver and pending resolve result.
package z1

class c_2(@JvmField val e: w1.g_2) {
    @JvmField var Z: q4.P_2? = null
}
