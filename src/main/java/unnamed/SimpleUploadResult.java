package unnamed;

/**
 * An UploadResult: its status and the next request wait in milliseconds (-1 for none).
 */
public final class SimpleUploadResult extends UploadResult {
    public final UploadResult.Status2 status;
    public final long nextRequestWaitMillis;

    public SimpleUploadResult(UploadResult.Status2 status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
