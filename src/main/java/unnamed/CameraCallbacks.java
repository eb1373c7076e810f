package unnamed;

/**
 * The face and error listeners that the proctoring camera's events go to.
 */
public final class CameraCallbacks {
    public final FaceDetectionListener faceListener;
    public final CameraErrorListener errorListener;

    public CameraCallbacks(FaceDetectionListener faceListener, CameraErrorListener errorListener) {
        // Both listeners are kept as given; null is not checked here.
        this.faceListener = faceListener;
        this.errorListener = errorListener;
    }
}
