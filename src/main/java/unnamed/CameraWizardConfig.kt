package unnamed

/**
 * How CameraWizardFragment counts faces; passed in its arguments under "configuration".
 */
enum class CameraWizardConfig {
    /**
     * Renaming a constant breaks any arguments that still carry the old name.
     */
    DEFAULT,
    FACE_DETECTION_VISION
}
