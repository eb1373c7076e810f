package unnamed;

import androidx.annotation.Nullable;

/** Handles a packager connection's messages: requests, answered through a callback, and notifications. */
public interface RequestHandler {
    /**
     * obj may be null; the answer goes through requestCallback.
     */
    void onRequest(@Nullable Object obj, RequestCallback requestCallback);

    /**
     * Notifications get no callback, so nothing is answered.
     */
    void onNotification(@Nullable Object obj);
}
