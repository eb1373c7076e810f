/*
 * Watches headset plug broadcasts and turns them into proctor events. The constructor builds a
 * HeadSetStateReceiver, registers it for HEADSET_PLUG through the given context, and attaches an
 * OnHeadSetIn callback. When the callback fires and shouldReport is set, dispatchEvent asks the
 * session to record MICROPHONE_SWITCHED. The listener is notified only when recordEvent returns
 * true. unregister releases the receiver, and calling it again does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.seltevex.android.sdk.proview.core.services.HeadSetStateReceiver;
import com.seltevex.android.sdk.proview.view.listeners.ProctorEventListener;

public final class HeadsetMonitor {

    public final Context context;
    public final PreFlightConfig session;
    public ProctorEventListener listener;
    /**
     * Starts false, so headset changes are ignored until a caller turns reporting on.
     */
    public boolean shouldReport;
    public final HeadSetStateReceiver headSetReceiver;

    public HeadsetMonitor(Context context, PreFlightConfig proviewSession) {
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }

        if (proviewSession == null) {
            Intrinsics.throwParameterIsNullException("proviewSession");
            throw null;
        }

        this.context = context;
        this.session = proviewSession;
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        HeadSetStateReceiver receiver = new HeadSetStateReceiver();
        receiver.context = context;
        receiver.headSetChangeListener = new HeadsetMonitor.OnHeadSetIn(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        // Reads the context back from the receiver so a missing value fails before
        // registerReceiver is called.
        Context receiverContext = receiver.context;
        if (receiverContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        receiverContext.registerReceiver(receiver, filter);
        // The flag is set right after registration and cleared in unregister, so it records
        // whether the receiver is registered, not whether a headset is plugged in.
        receiver.headsetPlugged = true;
        this.headSetReceiver = receiver;
    }

    public final void unregister() {
        HeadSetStateReceiver receiver = this.headSetReceiver;
        // Guards against a second unregisterReceiver call, which Android rejects for a receiver
        // that is no longer registered.
        if (receiver.headsetPlugged) {
            Context receiverContext = receiver.context;
            if (receiverContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            receiverContext.unregisterReceiver(receiver);
            receiver.headsetPlugged = false;
        }
    }

    public final void dispatchEvent(final EnrollmentType event) {

        PreFlightConfig session = this.session;
        // recordEvent applies the session's threshold and first-occurrence rules; a false result
        // or a null listener means nothing is reported.
        boolean recorded = session.recordEvent(event);

        ProctorEventListener listener;
        if (recorded) {
            if ((listener = this.listener) != null) {
                listener.onProctorEventNotify(event);
            }
        }
    }


    /**
     * Bridges receiver callbacks back to the monitor whose shouldReport flag gates each report.
     */
    private static final class OnHeadSetIn implements HeadSetStateReceiver.HeadSetChangeListener {
        final HeadsetMonitor monitor;

        @Override
        public void onHeadSetStateChanged() {

            HeadsetMonitor headsetMonitor = this.monitor;
            if (headsetMonitor.shouldReport) {
                headsetMonitor.dispatchEvent(EnrollmentType.MICROPHONE_SWITCHED);
            }
        }

        OnHeadSetIn(HeadsetMonitor monitor) {
            this.monitor = monitor;
        }

    }

}
