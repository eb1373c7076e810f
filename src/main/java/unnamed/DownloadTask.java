package unnamed;

import java.util.concurrent.ExecutorService;

/** A download task as TaskFactory makes it: its request, options and collaborators, and its executor. */
public class DownloadTask extends DownloadTaskBase {

    /** How a task retries: its network policy, the delay between attempts (ms) and the attempts allowed. */
    public static class TaskOptions {
        public final int networkPolicy;
        /**
         * Milliseconds between attempts. Stored as given, with no range applied.
         */
        public final long retryDelay;
        /**
         * Number of attempts allowed, stored as given.
         */
        public final int retryLimit;

        public TaskOptions(int networkPolicy, long retryDelay, int retryLimit) {
            this.networkPolicy = networkPolicy;
            this.retryDelay = retryDelay;
            this.retryLimit = retryLimit;
        }
    }

    public final DownloadRequest request;
    public final Object callback;
    public final TaskOptions options;
    public final Object progressListener;
    public final Object tag;
    public final Object cache;
    /**
     * The executor is supplied, not created here, so its shutdown belongs to whoever made it.
     */
    public final ExecutorService executor;
    public final Object logger;

    public DownloadTask(DownloadRequest request, Object callback, TaskOptions options, Object progressListener,
            Object tag, Object cache, ExecutorService executor, Object logger) {
        this.request = request;
        this.callback = callback;
        this.options = options;
        this.progressListener = progressListener;
        this.tag = tag;
        this.cache = cache;
        this.executor = executor;
        this.logger = logger;
    }
}
