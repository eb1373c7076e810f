package com.seltevex.android.sdk.proview.view.listeners;

import androidx.annotation.Keep;

/**
 * A callback interface that receives notifications
 * when proctor session related events are triggered
 * </p>
 */
@Keep
public interface ProctorSessionListener {

    /**
     * Gets called when the proctor session starts.
     */
    void onProctorSessionStart();

    /**
     * Gets called when the proctor session stops.
     */
    void onProctorSessionStop();

    /**
     * Gets called when the session reports an error, with its code and message.
     */
    void onError(int errorCode, String errorMessage);
}
