/*
 * Adds a retry count and a delay in milliseconds to the int and string stored by IdKeyPair.
 */
package unnamed;

public final class TimedErrorStatus extends IdKeyPair {
    public final long delayMillis;
    public final int retryCount;

    public TimedErrorStatus(int i, String str, int i2, long j) {
        super(i, str);
        this.retryCount = i2;
        this.delayMillis = j;
    }
}
