/*
 * Listener for the stages of an image request, keyed by request id: the request's start, success,
 * failure and cancellation, and for each named producer its start, events and finish with an extra
 * map. requiresExtraMap answers, per request id, whether the listener asks for those maps.
 */
package unnamed;

import java.util.Map;

public interface ConsumerEvents {
    boolean requiresExtraMap(String requestId);
    void onRequestStart(ImageRequest imageRequest, Object callerContext, String requestId, boolean isPrefetch);
    void onProducerStart(String requestId, String producerName);
    void onRequestSuccess(ImageRequest imageRequest, String requestId, boolean isPrefetch);
    void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> extraMap);
    void onUltimateProducerReached(String requestId, String producerName, boolean successful);
    void onRequestFailure(ImageRequest imageRequest, String requestId, Throwable throwable, boolean isPrefetch);
    void onProducerEvent(String requestId, String producerName, String eventName);
    void onProducerFinishWithCancellation(String requestId, String producerName, Map<String, String> extraMap);
    void onProducerFinishWithFailure(String requestId, String producerName, Throwable throwable, Map<String, String> extraMap);
    void onRequestCancellation(String requestId);

    /** A producer finished with a result (true) or with nothing found (false): it was the last to run. */
    default void onProducerFinishedWithResult(String requestId, String producerName, boolean successful) {
        // The default only relays to onUltimateProducerReached, so an implementer needs to
        // override just that one.
        onUltimateProducerReached(requestId, producerName, successful);
    }
}
