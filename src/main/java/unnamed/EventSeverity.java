package unnamed;

/**
 * How serious a proctor event is. A session's event threshold decides which severities are
 * reported; UNDEFINED events are recorded but never reported.
 */
public enum EventSeverity {
    /**
     * Declared from least to most serious.
     */
    UNDEFINED,
    LOW,
    MEDIUM,
    HIGH,
    CRITICAL
}
