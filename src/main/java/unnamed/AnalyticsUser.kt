package unnamed

/**
 * The candidate analytics reports are attributed to.
 */
data class AnalyticsUser(
    val name: String? = null,
    val id: String,
    val email: String? = null,
    val phone: String? = null
)
