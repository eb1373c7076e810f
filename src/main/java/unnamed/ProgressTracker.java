package unnamed;

import okhttp3.ResponseBody;

/** The progress of reading one response body: bytes read so far, reported to a listener. */
public class ProgressTracker {
    public final ResponseBody responseBody;
    public final Listener listener;
    /**
     * A long, so bodies past 2 GB don't overflow it; starts at 0.
     */
    public long totalBytesRead;

    /**
     * One tracker follows one body; the body is not read here.
     */
    public ProgressTracker(ResponseBody responseBody, Listener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    /** Told the bytes read so far, the body's length and whether the end was reached. */
    public interface Listener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }
}
