/*
 * Network callback that pushes a fresh NetworkSnapshot, built from the context, to the Rx emitter
 * whenever a network becomes available or is lost.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import io.reactivex.ObservableEmitter;

/** Emits the connectivity each time a network comes or goes. */
public final class SnapshotCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateObservable source;
    public final ObservableEmitter<NetworkSnapshot> emitter;
    public final Context context;

    public SnapshotCallback(NetworkStateObservable source, ObservableEmitter<NetworkSnapshot> emitter, Context context) {
        this.source = source;
        this.emitter = emitter;
        this.context = context;
    }

    @Override
    public void onAvailable(Network network) {
        // The network argument is ignored, because the snapshot describes the device's
        // connectivity as a whole.
        emitter.onNext(NetworkSnapshot.from(context));
    }

    @Override
    public void onLost(Network network) {
        emitter.onNext(NetworkSnapshot.from(context));
    }
}
