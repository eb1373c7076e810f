package unnamed;

/**
 * Response of NetworkSubscriber's name calls: six values. The last constructor argument marks, bit by bit, the
 * values left at their defaults (0, null, false, 0, null, null).
 */
public class NameResponse {
    public final int code;
    public final String message;
    public final boolean success;
    public final int status;
    public final Object data;
    public final Object error;

    public NameResponse(int code, String message, boolean success, int status, Object data, Object error) {
        this.code = code;
        this.message = message;
        this.success = success;
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public NameResponse(int code, String message, boolean success, int status, Object data, Object error,
                        int defaults) {
        // Bit 1 resets code, 2 message, 4 success, 8 status, 16 data and 32 error. Example:
        // defaults 6 gives a null message and false success.
        this((defaults & 1) == 0 ? code : 0, (defaults & 2) == 0 ? message : null, (defaults & 4) == 0 && success,
                (defaults & 8) == 0 ? status : 0, (defaults & 16) == 0 ? data : null,
                (defaults & 32) == 0 ? error : null);
    }
}
