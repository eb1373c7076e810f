package unnamed

/**
 * A room recording to submit: the proctoring session it belongs to and the recorded file.
 */
data class EnvVideoRequest(val proviewSessionId: String, val videoUrl: String?)
