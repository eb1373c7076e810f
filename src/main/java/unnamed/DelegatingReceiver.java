/*
 * BroadcastReceiver that passes each broadcast's context and intent unchanged to a
 * ReceiverDelegate, so the receiving logic lives in the delegate.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DelegatingReceiver extends BroadcastReceiver {
    public final ReceiverDelegate delegate;

    public DelegatingReceiver(ReceiverDelegate delegate) {
        super();
        this.delegate = delegate;
    }

    public final void onReceive(Context context, Intent intent) {
        delegate.onReceive(context, intent);
    }
}
