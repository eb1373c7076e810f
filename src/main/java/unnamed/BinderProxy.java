/*
 * Wraps an IBinder as an IInterface client. A caller gets a parcel from newRequestParcel, which
 * already carries the interface token, writes its arguments, then passes it to one of the transact
 * methods. All three recycle the request parcel in a finally block, so it must not be reused after
 * the call. transactVoid and transactForReply wait for a reply and use readException to rethrow
 * any exception the remote side wrote, while transactOneway returns without waiting.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The token is written first so the receiving side can check the descriptor before reading
     * arguments.
     */
    public final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Both parcels are recycled here whether the call succeeds or throws, so nothing is returned
     * to the caller.
     */
    public final void transactVoid(int method, Parcel requestParcel)
            throws RemoteException {
        Parcel replyParcel = Parcel.obtain();
        try {
            remote.transact(method, requestParcel, replyParcel, 0);
            replyParcel.readException();
        } finally {
            requestParcel.recycle();
            replyParcel.recycle();
        }
    }

    // Always sends transaction code 2, whatever method is given.
    public final void transactOneway(int method, Parcel requestParcel)
            throws RemoteException {
        try {
            remote.transact(2, requestParcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            requestParcel.recycle();
        }
    }

    /**
     * Returns the reply already past the exception header, so the caller reads results next and
     * must recycle it; on a RuntimeException the reply is recycled here before rethrowing.
     */
    public final Parcel transactForReply(int method, Parcel requestParcel)
            throws RemoteException {
        Parcel replyParcel = Parcel.obtain();
        try {
            remote.transact(method, requestParcel, replyParcel, 0);
            replyParcel.readException();
        } catch (RuntimeException e) {
            replyParcel.recycle();
            throw e;
        } finally {
            requestParcel.recycle();
        }
        return replyParcel;
    }
}
