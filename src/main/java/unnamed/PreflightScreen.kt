package unnamed

/**
 * What the recording camera behind an automated answer reports to the screen that shows it: the
 * preview and camera lifecycle, failures, a detected face, and the start of the screen's question
 * state.
 */
interface PreflightScreen {
    fun onPreviewStarted()

    fun onStateEntered()

    fun onCameraReady()

    fun onCameraReleased()

    /**
     * The message may be null, so implementations need a fallback text.
     */
    fun onCameraFailure(message: String?)

    fun onRecordingFailure(message: String?)

    fun onUploadFailed(tag: String?)

    fun onFaceDetected()
}
