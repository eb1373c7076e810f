/*
 * Base for binder client proxies that holds the remote IBinder and its interface descriptor.
 * Callers first take a parcel from obtainRequestParcel, which already carries the descriptor as
 * its interface token. They then append their arguments and hand the parcel to one of three send
 * methods: blocking with no result, oneway, or blocking with the reply returned. Each send method
 * recycles the request parcel, so the caller must not touch it afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String interfaceDescriptor;
    public RemoteProxy(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.interfaceDescriptor);
        return parcel;
    }

    /**
     * Flag 0 makes the call block until the remote side answers. readException rethrows any
     * exception the remote side wrote into the reply. Both parcels are recycled on every path.
     */
    public final void transact(int operationCode, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(operationCode, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }

    public final void transactOneway(int operationCode, Parcel parcel) throws RemoteException {
        // sends the given operationCode as a oneway transaction
        try {
            // With flag 1 and no reply parcel, the call returns without waiting, so the caller
            // sees no remote exception.
            this.binder.transact(operationCode, parcel, (Parcel)null, 1);
        } finally {
            parcel.recycle();
        }

    }

    /**
     * The caller owns the returned reply and must recycle it after reading. The request parcel is
     * recycled once on each path: in finally if transact or readException throws, otherwise after
     * the try. On a RuntimeException the reply is also recycled before the exception is rethrown.
     */
    public final Parcel transactForResult(int operationCode, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();

        boolean pending = false;
        try {
            pending = true;
            this.binder.transact(operationCode, parcel, reply, 0);
            reply.readException();
            pending = false;
        } catch (RuntimeException localException) {
            reply.recycle();
            throw localException;
        } finally {
            if (pending) {
                parcel.recycle();
            }
        }
        parcel.recycle();

        return reply;
    }
}
