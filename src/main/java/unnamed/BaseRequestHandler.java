/*
 * Base for handlers that answer requests only: subclasses supply onRequest, and onNotification
 * just logs an error and drops the notification.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class BaseRequestHandler implements RequestHandler {
    public static final String TAG = HandlerTags.class.getSimpleName();

    @Override
    public abstract void onRequest(@Nullable Object obj, RequestCallback requestCallback);

    @Override
    public final void onNotification(@Nullable Object obj) {
        LogUtil.error(TAG, "Notification is not supported");
    }
}
