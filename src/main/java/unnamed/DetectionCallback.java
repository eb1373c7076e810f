package unnamed;

/**
 * Told by FaceDetectorProcessor, on the main thread, each time a camera frame holds at least one
 * face.
 */
public interface DetectionCallback {
    /**
     * Called once for every frame with a face, so it can fire many times in a row.
     */
    void onFaceDetected();
}
