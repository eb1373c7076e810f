package unnamed

/**
 * Receives exceptions that were caught and handled, so they can still be reported.
 */
interface ExceptionReporter {
    fun reportException(exception: Exception)
}
