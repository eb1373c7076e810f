package unnamed;

/**
 * Schedules an upload of a context's events, with the attempt number.
 */
public interface UploadScheduler {
    /**
     * Gives the context and the attempt number; when the upload runs is up to each implementation.
     */
    void schedule(TransportContext transportContext, int attemptNumber);
}
