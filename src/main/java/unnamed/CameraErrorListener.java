package unnamed;

/**
 * Told when the proctoring camera fails, with the error code to pass on.
 */
public interface CameraErrorListener {
    /**
     * CameraActionsImpl passes CAMERA_ERROR here for every error.
     */
    void onCameraError(int errorCode);
}
