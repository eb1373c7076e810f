package unnamed;

/**
 * A ResponseParser result: how long to wait before the next request, in milliseconds.
 */
public final class WaitTimeResponse extends ResponseParser {
    /**
     * Milliseconds, stored as given without any range check.
     */
    public final long nextRequestWaitMillis;

    public WaitTimeResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
