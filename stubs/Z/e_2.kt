// Stand-in for Compose animation's spring() spec: an inert value.
package Z

object e_2 {
    data class Spring(val stiffness: Float)

    /** spring(stiffness, visibilityThreshold): R8 dropped the damping ratio. */
    @JvmStatic fun o(stiffness: Float, visibilityThreshold: Any?, mask: Int) = Spring(stiffness)
}
