package com.seltevex.android.sdk.proview.callbacks;

import androidx.annotation.Keep;

/**
 * Interface for PreFlight check response listener.
 */
@Keep
public interface PreFlightCallback {
    /**
     * Called with the reason when the pre-flight check fails.
     */
    void onPreFlightFailure(String message);
    void onPreFlightComplete();
    void onPreFlightCancelled();
}
