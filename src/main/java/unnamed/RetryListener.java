package unnamed;

import android.util.Log;

/**
 * Told of each failed connectivity check; logs it.
 */
public class RetryListener {
    public void handleError(Exception exception, String message) {
        // The class is open, so a subclass can override handleError to do more than log.
        Log.e("ReactiveNetwork", message, exception);
    }
}
