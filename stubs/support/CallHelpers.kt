// Stand-in for an R8 string outline: appends the parts to the builder and returns its text.
package support

object CallHelpers {
    @JvmStatic fun concat(builder: StringBuilder, vararg parts: Any?): String {
        parts.forEach { builder.append(it) }
        return builder.toString()
    }
}
