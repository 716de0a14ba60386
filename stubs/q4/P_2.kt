// Stand-in for Compose UI's TypefaceDirtyTracker under its minified name: a resolve result [c] linked to the previous one.
package q4

class P_2(@JvmField val c: Any, @JvmField val previous: P_2?)
