package unnamed;

import com.facebook.imagepipeline.request.ImageRequest.RequestLevel;

/** The producer context of a request a data source runs, which the data source can cancel. */
public class RequestContext extends ProducerContext2 {
    public RequestContext(ImageRequest imageRequest, String requestId, ConsumerEvents listener, Object callerContext,
                          RequestLevel priority, boolean isPrefetch, boolean isIntermediateResultExpected,
                          Priority lowestPermittedRequestLevel) {
        // All arguments pass through unchanged and in the same order; this class adds no state.
        super(imageRequest, requestId, listener, callerContext, priority, isPrefetch, isIntermediateResultExpected,
                lowestPermittedRequestLevel);
    }
}
