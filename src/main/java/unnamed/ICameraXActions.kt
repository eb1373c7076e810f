package unnamed

/**
 * Told by CameraWizardFragment where a requested photo was saved.
 */
interface ICameraXActions {
    /**
     * Receives the file path the photo was saved under.
     */
    fun onPhotoSaved(path: String)
}
