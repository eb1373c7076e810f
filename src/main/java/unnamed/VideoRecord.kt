package unnamed

/**
 * Result of CameraWizardFragment.stopRecording: the saved video's path, and whether there is a
 * recording to act on.
 */
class VideoRecord {
    @JvmField
    var videoPath: String? = null
    /**
     * Starts false, so a new VideoRecord has no path and nothing to act on.
     */
    var isActionable: Boolean = false
}
