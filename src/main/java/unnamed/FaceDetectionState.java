/*
 * Enumerates face detection outcomes: initial, no face, one face or several.
 */
package unnamed;

public enum FaceDetectionState {
    INIT,
    NO_FACE,
    SINGLE,
    MULTI
}
