package unnamed

/**
 * Holds the proctoring session that startPreflight sets, for the pre-flight screens and the
 * events logged while it runs.
 */
object FaceAnalyticsTracker {
    private var sessionConfig: ProviewSession? = null

    /**
     * Whether a session has been set.
     */
    fun isReady(): Boolean = sessionConfig != null

    /**
     * Throws when no session has been set; check isReady first.
     */
    fun getSessionConfig(): ProviewSession = sessionConfig!!

    /**
     * Replaces any session set before; from here isReady is true and getSessionConfig returns it
     * until clear is called.
     */
    fun setSessionConfig(session: ProviewSession) {
        sessionConfig = session
    }

    /**
     * Drops the session; isReady is false until the next setSessionConfig.
     */
    fun clear() {
        sessionConfig = null
    }
}
