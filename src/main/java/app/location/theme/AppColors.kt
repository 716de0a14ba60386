package app.location.theme

/** The app's accent: the onboarding dots and button (indigo, as the active eye icon). */
object AppColors {
    @JvmField val primary: Long = Q0.K_2.d(0xFF6366F1L)
}
