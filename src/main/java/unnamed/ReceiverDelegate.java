package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the broadcasts a DelegatingReceiver receives.
 */
public interface ReceiverDelegate {
    /**
     * Gets the same context and intent the DelegatingReceiver received.
     */
    void onReceive(Context context, Intent intent);
}
