/*
 * Client-side binder proxy for the IDynamiteLoaderV2 interface: each method writes its arguments
 * into a request parcel, runs a transaction and unwraps the binder in the reply as an
 * ObjectWrapper. Both methods write the same argument layout and differ only in transaction code,
 * 2 or 3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BinderProxy implements DynamiteLoaderV2 {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor passed to the base proxy names the remote interface.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final ObjectWrapper createModule(ObjectWrapper wrapper, String str, int i, ObjectWrapper otherWrapper) throws RemoteException {
        // Arguments are written in a fixed order, wrapper, string, int, second wrapper, which the
        // remote side must read back in the same order.
        Parcel dataTransform = newRequestParcel();
        ParcelHelper.writeStrongInterface(dataTransform, wrapper);
        dataTransform.writeString(str);
        dataTransform.writeInt(i);
        ParcelHelper.writeStrongInterface(dataTransform, otherWrapper);
        Parcel transactForReply = transactForReply(2, dataTransform);
        ObjectWrapper result = ObjectWrapper.StubImpl.asInterface(transactForReply.readStrongBinder());
        // The reply parcel is recycled only after its binder has been read out.
        transactForReply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper createModuleVersion(ObjectWrapper wrapper, String str, int i, ObjectWrapper otherWrapper) throws RemoteException {
        Parcel dataTransform = newRequestParcel();
        ParcelHelper.writeStrongInterface(dataTransform, wrapper);
        dataTransform.writeString(str);
        dataTransform.writeInt(i);
        ParcelHelper.writeStrongInterface(dataTransform, otherWrapper);
        // Code 3 selects the second remote operation; the arguments match createModule exactly.
        Parcel transactForReply = transactForReply(3, dataTransform);
        ObjectWrapper result = ObjectWrapper.StubImpl.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return result;
    }
}
