package unnamed;

/**
 * What CameraFragment reports to the fragment that hosts it. A host overrides only the events it
 * handles; the rest do nothing.
 */
public interface CameraXActions {
    /**
     * Abstract, so every host must handle a captured image and an error; the other events are
     * optional.
     */
    void onImageCaptured(String filePath);

    void onError(String message);

    default void onCameraReady() {
    }

    default void onCameraStarted() {
    }

    default void onCameraStopped() {
    }

    default void onCameraError(String message) {
    }

    default void onCameraClosed() {
    }

    default void onFileSaved(String path) {
    }

    default void onFileDeleted(String path) {
    }

    default void onRetry() {
    }
}
