package unnamed;

/**
 * Told each time the number of faces the camera sees changes.
 */
public interface FaceDetectionListener {
    void onFaceStateChanged(FaceDetectionState state);
}
