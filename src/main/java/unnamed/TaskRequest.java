package unnamed;

import java.util.Map;

/**
 * What a download task is asked for: where from and where to, with which headers and tag; how it
 * retries (network policy, delay in milliseconds, attempts); and the callback, progress listener,
 * cache and logger handed to the task as they are.
 */
public class TaskRequest {
    public String source;
    public String destination;
    public Map<String, String> headers;
    public Object tag;
    public int networkPolicy;
    /**
     * Milliseconds between attempts; retryLimit caps how many attempts are made.
     */
    public long retryDelay;
    public int retryLimit;
    public Object callback;
    public Object progressListener;
    public Object cache;
    public Object logger;
}
