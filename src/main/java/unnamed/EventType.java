package unnamed;

/**
 * The kinds of ML event logged.
 */
public enum EventType {
    /**
     * Stored beside each event by EventLogger.log.
     */
    ON_DEVICE_FACE_CREATE
}
