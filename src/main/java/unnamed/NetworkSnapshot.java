package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The device's connectivity at one moment: the active network's state and type. */
public final class NetworkSnapshot {
    public final NetworkInfo.State state;
    /** ConnectivityManager.TYPE_* of the active network; -1 when there is none. */
    public final int type;

    public NetworkSnapshot(NetworkInfo.State state, int type) {
        this.state = state;
        this.type = type;
    }

    /** Reads the active network of the context's ConnectivityManager. */
    public static NetworkSnapshot from(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both read as DISCONNECTED with type -1.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return new NetworkSnapshot(NetworkInfo.State.DISCONNECTED, -1);
        }
        return new NetworkSnapshot(info.getState(), info.getType());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkSnapshot)) {
            return false;
        }
        NetworkSnapshot other = (NetworkSnapshot) o;
        // Enum states compare by identity.
        return state == other.state && type == other.type;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Example: a null state with type 1 hashes to 1.
        return (state == null ? 0 : state.hashCode()) * 31 + type;
    }

    @Override
    public String toString() {
        return "NetworkSnapshot{state=" + state + ", type=" + type + '}';
    }
}
