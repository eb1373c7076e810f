package unnamed;

import android.os.Bundle;

/**
 * Receives the proctoring SDK's analytics: named events with their parameters, and exceptions.
 * The host app registers one through ProviewAnalytics.getCallbackForProviewAnalyticsEvents.
 */
public interface AnalyticsEventCallback {

    void onEvent(String eventName, Bundle bundle);

    /**
     * Exceptions arrive apart from events and carry no bundle.
     */
    void onException(Exception exception);
}
