package unnamed;

/**
 * The outcome of an upload as a status; fatalError builds a FATAL_ERROR result whose long value is
 * -1.
 */
public abstract class UploadResult {
    public enum Status2 {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR
    }

    public static UploadResult fatalError() {
        return new SimpleUploadResult(Status2.FATAL_ERROR, -1L);
    }
}
