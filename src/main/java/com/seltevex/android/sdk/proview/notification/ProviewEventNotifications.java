/*
 * Holds one process-wide message callback in a static field: the host registers it through
 * getCallbackForProviewEvents, and the show method later hands each message to it. Until something
 * is registered, messages are dropped without error, and each new registration replaces the
 * previous one.
 */
package com.seltevex.android.sdk.proview.notification;

import android.content.Context;

import androidx.annotation.Keep;

import unnamed.Intrinsics;
import unnamed.ProviewEventCallback;

@Keep
public final class ProviewEventNotifications {
    public static final ProviewEventNotifications INSTANCE = new ProviewEventNotifications();

    /**
     * Static and shared by every caller, so only one callback is active at a time.
     */
    public static ProviewEventCallback notificationCallback;

    @Keep
    public static final void getCallbackForProviewEvents(ProviewEventCallback callback) {
        // A null callback throws before the field is written, so this method can never clear a
        // stored callback.
        if (callback == null) {
            Intrinsics.throwParameterIsNullException("notificationCallback");
            throw null;
        }
        notificationCallback = callback;
    }

    // Forwards the message to the registered callback, if one is set.
    public final void show$proview_android_sdk_internalReleaseWithoutMinify(Context context, String str) {
        // The context is only null-checked and is not otherwise used.
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        } else if (str != null) {
            // Read into a local so the null check and the call use the same value.
            ProviewEventCallback callback = notificationCallback;
            if (callback != null) {
                callback.onMessage(str);
            }
        } else {
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }
    }
}
