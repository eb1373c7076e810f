package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** On a device idle mode change, passes the connectivity as it is now to the observer's subject. */
public final class IdleModeReceiver extends BroadcastReceiver {
    public final CallbackNetworkObserver observer;

    public IdleModeReceiver(CallbackNetworkObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The snapshot is read from context at receipt, so it reflects connectivity as it is now.
        observer.statusSubject.onNext(NetworkSnapshot.from(context));
    }
}
