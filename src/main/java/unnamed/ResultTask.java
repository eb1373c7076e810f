package unnamed;

/**
 * Receives the reply of a measurement service call. deliverResult and onResult both set the
 * reply.
 */
public class ResultTask {
    /**
     * volatile, so a reply set on one thread is seen by readers on another.
     */
    public volatile Object result;

    public void onResult(Object result) {
        this.result = result;
    }

    public void deliverResult(Object result) {
        onResult(result);
    }
}
