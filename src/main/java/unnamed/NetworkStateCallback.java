/*
 * Passes the device's connectivity to the observer's subject whenever the platform reports that a
 * network was gained or lost.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/** Passes the connectivity to the observer's subject each time a network comes or goes. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final CallbackNetworkObserver observer;
    public final Context context;

    public NetworkStateCallback(CallbackNetworkObserver observer, Context context) {
        this.observer = observer;
        this.context = context;
    }

    @Override
    public void onAvailable(Network network) {
        // The snapshot is read from ConnectivityManager at this moment, not from the network
        // argument, so it shows whatever network is active now.
        observer.statusSubject.onNext(NetworkSnapshot.from(context));
    }

    @Override
    public void onLost(Network network) {
        observer.statusSubject.onNext(NetworkSnapshot.from(context));
    }
}
