/*
 * Reports copy and paste actions from this edit text to the proctoring layer.
 * onTextContextMenuItem lets the base widget carry out the menu action first, then sends copy and
 * paste ids to logEvents with a matching event type; the cut id reaches a handler that reports
 * nothing. logEvents asks the shared Proview instance to log the event and shows a notification
 * only when that call returns true.
 */
package com.seltevex.android.sdk.proview.view.monitoring;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.seltevex.android.sdk.proview.Proview;
import com.seltevex.android.sdk.proview.notification.ProviewEventNotifications;

import unnamed.EnrollmentType;

@Keep
public final class ProviewMonitoringEditText extends AppCompatEditText {

    public ProviewMonitoringEditText(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    private void logEvents(EnrollmentType enrollmentType) {
        // The notification text comes from the event type's own describe method, resolved against
        // this view's context.
        if (Proview.Companion.get().logEvent$proview_android_sdk_internalReleaseWithoutMinify(enrollmentType)) {
            ProviewEventNotifications.INSTANCE.show$proview_android_sdk_internalReleaseWithoutMinify(
                    getContext(),
                    enrollmentType.describe(getContext())
            );
        }
    }

    private void onCopy() {
        logEvents(EnrollmentType.TEXT_COPIED);
    }

    private void onCut() {
        // Don't do anything
    }

    private void onPaste() {
        logEvents(EnrollmentType.TEXT_PASTED);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The base class runs first so the clipboard action happens regardless of logging, and its
        // result is returned unchanged so logging never alters whether the item counts as handled.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
            case android.R.id.cut:
                onCut();
                break;
            default:
                break;
        }
        return consumed;
    }
}
