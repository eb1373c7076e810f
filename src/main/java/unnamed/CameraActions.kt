package unnamed

/**
 * What CameraWizardFragment reports to the screen that hosts it (its parent fragment or activity).
 */
interface CameraActions {
    fun showError(message: String)

    fun showWarning(message: String)

    fun onRecordingStarted()

    /**
     * Receives the path under which the recording was saved.
     */
    fun onRecordingSaved(path: String)
}
