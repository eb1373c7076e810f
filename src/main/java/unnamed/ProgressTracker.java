package unnamed;

import okhttp3.ResponseBody;

/** The progress of reading one response body: bytes read so far, reported to a listener. */
public class ProgressTracker {
    public final ResponseBody responseBody;
    public final ProgressListener listener;
    public long totalBytesRead;

    public ProgressTracker(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }
}
