package unnamed;

import android.content.Context;

import io.reactivex.Observable;

/** A way of watching the device's connectivity: the current state first, then each change. */
public interface ConnectivityStatusSource {
    /**
     * The first item is the state at subscription; each change follows it.
     */
    Observable<NetworkSnapshot> observe(Context context);
}
