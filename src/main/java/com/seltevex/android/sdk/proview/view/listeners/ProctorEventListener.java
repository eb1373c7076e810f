package com.seltevex.android.sdk.proview.view.listeners;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import unnamed.EnrollmentType;

/**
 * A callback interface that receives notifications
 * when proctor events are triggered
 * </p>
 */
@Keep
public interface ProctorEventListener {

    /**
     * Gets called when any proctor events are triggered
     * </p>
     * Refer [EnrollmentType] for the list of possible values
     * @param eventType - event type
     */
    void onProctorEventNotify(@NonNull EnrollmentType eventType);
}
