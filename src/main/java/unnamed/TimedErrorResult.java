/*
 * Error result that adds an int code, a long timestamp and a second message string to the two
 * values passed on to ErrorResultBase.
 */
package unnamed;

public final class TimedErrorResult extends ErrorResultBase {
    public final int code;
    public final long timestamp;
    public final String message;

    public TimedErrorResult(int i, String str, int i2, long j, String str2) {
        super(i, str);
        this.code = i2;
        this.timestamp = j;
        this.message = str2;
    }
}
