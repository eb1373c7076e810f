package com.seltevex.android.sdk.proview.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives HEADSET_PLUG broadcasts for HeadsetMonitor and tells its listener on each one. The
 * monitor registers and unregisters it through the context it sets, and keeps headsetPlugged
 * true while it is registered.
 */
public final class HeadSetStateReceiver extends BroadcastReceiver {
    public Context context;
    public HeadSetChangeListener headSetChangeListener;
    public boolean headsetPlugged;

    @Override
    public void onReceive(Context context, Intent intent) {
        headSetChangeListener.onHeadSetStateChanged();
    }

    public interface HeadSetChangeListener {
        void onHeadSetStateChanged();
    }
}
