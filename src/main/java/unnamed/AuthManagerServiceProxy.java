package unnamed;

import android.os.IBinder;

/**
 * The remote (proxy) side of the auth manager service.
 */
public class AuthManagerServiceProxy implements RemoteAccountService {
    public final IBinder remote;

    public AuthManagerServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        // The proxy's binder is the remote one itself.
        return remote;
    }
}
