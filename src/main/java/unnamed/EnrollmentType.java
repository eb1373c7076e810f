package unnamed;

import android.content.Context;

/**
 * The proctor events the SDK records, each with the event type id it is uploaded under, its name
 * and its severity. Events that only confirm a check passed carry UNDEFINED severity.
 */
public enum EnrollmentType {
    /**
     * The number is the event type id the event is uploaded under. An entry's id must not change
     * or be given to another entry. Order matters too, since the ids run 1 to 17 in declaration
     * order.
     */
    FACE_DETECTED(1, "Face detected", EventSeverity.UNDEFINED),
    FACE_NOT_DETECTED(2, "Face not detected", EventSeverity.HIGH),
    MULTIPLE_FACES_DETECTED(3, "Multiple faces detected", EventSeverity.CRITICAL),
    WINDOW_FOCUS_OUT(4, "Window focus out", EventSeverity.HIGH),
    TEXT_COPIED(5, "Text copied", EventSeverity.MEDIUM),
    TEXT_PASTED(6, "Text pasted", EventSeverity.MEDIUM),
    MICROPHONE_SWITCHED(7, "Microphone switched", EventSeverity.MEDIUM),
    CAMERA_PERMISSION_GRANTED(8, "Camera permission granted", EventSeverity.UNDEFINED),
    CAMERA_PERMISSION_DENIED(9, "Camera permission denied", EventSeverity.HIGH),
    MICROPHONE_PERMISSION_GRANTED(10, "Microphone permission granted", EventSeverity.UNDEFINED),
    MICROPHONE_PERMISSION_DENIED(11, "Microphone permission denied", EventSeverity.HIGH),
    BATTERY_LOW(12, "Battery low", EventSeverity.LOW),
    BATTERY_OKAY(13, "Battery okay", EventSeverity.UNDEFINED),
    HARDWARE_TEST_PASSED(14, "Hardware test passed", EventSeverity.UNDEFINED),
    PHOTO_ID_ENROLLMENT(15, "Photo ID enrollment", EventSeverity.UNDEFINED),
    MICROPHONE_TEST_PASSED(16, "Microphone test passed", EventSeverity.UNDEFINED),
    MICROPHONE_TEST_FAILED(17, "Microphone test failed", EventSeverity.HIGH);

    public final int id;
    public final String eventName;
    /**
     * Compared against the session's threshold to decide whether the event is reported. UNDEFINED
     * events are recorded but never reported.
     */
    public final EventSeverity severity;

    /** The message shown to the candidate when this event is reported: its name. */
    public String describe(Context context) {
        return eventName;
    }

    EnrollmentType(int id, String eventName, EventSeverity severity) {
        this.id = id;
        this.eventName = eventName;
        this.severity = severity;
    }
}
