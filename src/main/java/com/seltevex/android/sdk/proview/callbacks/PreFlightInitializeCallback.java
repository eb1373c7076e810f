/*
 * Receives the result of pre-flight initialisation through one of two message-carrying methods.
 */
package com.seltevex.android.sdk.proview.callbacks;

import androidx.annotation.Keep;

/**
 * Interface for PreFlight initialise response.
 */
@Keep
public interface PreFlightInitializeCallback {
    void onPreFlightInitialized(String message);

    void onError(String message);
}
