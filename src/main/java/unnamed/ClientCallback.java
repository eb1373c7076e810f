package unnamed;

/**
 * What ErrorCallbackHolder reports a failed detection to; FaceDetectorProcessor is one. Callers call
 * no member of it.
 */
public interface ClientCallback {
}
