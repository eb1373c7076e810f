/*
 * Holds an application context and a scheduled executor for posting work, plus a listener, a
 * pending counter that starts at 1, and a static slot for a shared instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ScheduledExecutorService;

public final class ContextScheduler {
    public static ContextScheduler instance;
    public final Context appContext;
    public final ScheduledExecutorService executor;
    /**
     * This initializer runs before the constructor body, so the listener receives this object
     * while appContext and executor are still unset.
     */
    public ServiceListener callbackHolder = new ServiceListener(this, null);
    public int pendingCount = 1;

    @VisibleForTesting
    public ContextScheduler(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        // The application context is stored instead of the passed one, so this object does not
        // keep a shorter-lived context such as an activity alive.
        this.appContext = context.getApplicationContext();
    }
}
