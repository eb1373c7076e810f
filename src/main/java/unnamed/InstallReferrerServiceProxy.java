package unnamed;

import android.os.IBinder;

/**
 * The remote (proxy) side of the install referrer service.
 */
public class InstallReferrerServiceProxy implements InstallReferrerService {
    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // Returns the binder given at construction, unchanged.
        return remote;
    }
}
