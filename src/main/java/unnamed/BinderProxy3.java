package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A BaseBinderProxy whose requests are started with obtainParcel and sent with sendTransaction.
 */
public class BinderProxy3 extends BaseBinderProxy {
    public BinderProxy3(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /**
     * Gets a request parcel, to be filled and then passed to sendTransaction with the call's code.
     */
    public final Parcel obtainParcel() {
        return obtainRequestParcel();
    }

    public final void sendTransaction(int code, Parcel requestParcel) throws RemoteException {
        transact(code, requestParcel);
    }
}
