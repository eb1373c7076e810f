package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a one-way binder interface: obtainRequestParcel starts a request with the
 * interface token, transact sends it under its code without waiting for a reply.
 */
public class BaseBinderProxy extends BinderProxy {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel obtainRequestParcel() {
        return newRequestParcel();
    }

    public final void transact(int code, Parcel requestParcel) throws RemoteException {
        try {
            // The call is one-way, so no reply parcel is passed and the caller does not wait for
            // the remote side.
            remote.transact(code, requestParcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The request parcel is recycled even when transact throws, so callers must not touch
            // it afterwards.
            requestParcel.recycle();
        }
    }
}
