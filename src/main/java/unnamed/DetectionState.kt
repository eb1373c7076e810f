package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Face detection flags shared between the camera callbacks and the periodic face check.
 */
class DetectionState {
    /**
     * Atomic, so a change is seen by every thread that shares these flags.
     */
    val detecting = AtomicBoolean(false)
    val faceFound = AtomicBoolean(false)
}
