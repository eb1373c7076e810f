package unnamed;

/**
 * Listens for the state of the service a ContextScheduler connects to; onError reports a failure
 * with its code and message.
 */
public class ServiceListener {
    public final ContextScheduler scheduler;

    /**
     * The second argument is not kept.
     */
    public ServiceListener(ContextScheduler scheduler, Object unused) {
        this.scheduler = scheduler;
    }

    public void onError(int code, String message) {
        // This only logs under the tag MessengerIpcClient; the scheduler is not told of the error.
        android.util.Log.w("MessengerIpcClient", "Disconnected: " + code + " " + message);
    }
}
