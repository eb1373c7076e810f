package com.seltevex.android.sdk.proview.callback;

import androidx.annotation.Keep;

/**
 * Interface for HW Check response listener.
 */
@Keep
public interface HWCheckCallback {
    /**
     * Called with the reason when the hardware check fails.
     */
    void onHwCheckFailure(String message);
    void onHwCheckComplete();
    void onHwCheckCancelled();
}
