/*
 * Request listener whose callbacks all do nothing, so a subclass overrides only the events it
 * needs; requiresExtraMap answers false for every request id.
 */
package unnamed;

import java.util.Map;

public class NoOpRequestListener implements ConsumerEvents {
    @Override
    public boolean requiresExtraMap(String requestId) {
        return false;
    }

    @Override
    public void onRequestStart(ImageRequest imageRequest, Object callerContext, String requestId, boolean isPrefetch) {
    }

    @Override
    public void onProducerStart(String requestId, String producerName) {
    }

    @Override
    public void onRequestSuccess(ImageRequest imageRequest, String requestId, boolean isPrefetch) {
    }

    @Override
    public void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> extraMap) {
    }

    @Override
    public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
    }

    @Override
    public void onRequestFailure(ImageRequest imageRequest, String requestId, Throwable throwable, boolean isPrefetch) {
    }

    @Override
    public void onProducerEvent(String requestId, String producerName, String eventName) {
    }

    @Override
    public void onProducerFinishWithCancellation(String requestId, String producerName, Map<String, String> extraMap) {
    }

    @Override
    public void onProducerFinishWithFailure(String requestId, String producerName, Throwable throwable, Map<String, String> extraMap) {
    }

    @Override
    public void onRequestCancellation(String requestId) {
    }
}
