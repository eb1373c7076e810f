package unnamed

/**
 * What a room-check screen hears: the camera's reports (its CameraActions, which
 * CameraWizardFragment sends to the fragment that hosts it, arrive here as errors, warnings and a
 * finished recording), the preview's and the check's lifecycle, and the taps on its permission,
 * retry and proceed buttons. Screens that record nothing leave the recording calls alone.
 */
interface EnvCameraScreen : CameraActions {
    fun onInfo(message: String?)

    fun onCompleted()

    fun onError(message: String?)

    fun onWarning(message: String?)

    fun onRequestPermissionClicked()

    fun onRetryClicked()

    fun onProceedClicked()

    fun onCancelled()

    fun onStopped()

    fun onStarted()

    /**
     * Empty default, so screens that have no preview to stop need not override it.
     */
    fun onPreviewStopped() {}

    fun onRecordingFinished(videoPath: String) {}

    override fun onRecordingStarted() {}

    /**
     * The camera's reports are routed to the screen's own callbacks: a saved recording, errors and
     * warnings.
     */
    override fun onRecordingSaved(path: String) = onRecordingFinished(path)

    override fun showError(message: String) = onError(message)

    override fun showWarning(message: String) = onWarning(message)
}
