package unnamed

/**
 * One pre-flight run: what it was initialized with, and the session once initialization
 * succeeded (null until then).
 */
class PreFlightManager(
    val proviewToken: String,
    val candidateId: String,
    val externalId: String,
    val assessmentTitle: String,
    val repository: ProviewRepository
) {
    /**
     * Set only by PreFlightSuccessHandler; it stays null when initialization fails.
     */
    var proViewHelper: ProViewHelper? = null
}
