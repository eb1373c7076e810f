/*
 * Client-side binder proxy for a remote asset-module service. Each method takes a request parcel
 * from the base class and writes its arguments into it in a fixed order: name, then Bundles or a
 * Bundle list, then the callback. It then passes the parcel to the inherited transact with a
 * numeric operation code. The codes (5, 6, 7, 9, 10, 11, 14) are not assigned in declaration
 * order, and each must match the layout the remote side expects. None of these methods reads reply
 * data.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class AssetModuleServiceProxy extends BaseBinderProxy implements AssetModuleService {
    @Override
    public final void requestDownloadInfo(String name, Bundle bundle, AssetModuleServiceCallback callback) throws RemoteException {
        // The base class supplies the parcel, and arguments go in the exact order the remote side
        // reads them, so reordering these writes breaks the protocol.
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(name);
        BundleParcelWriter.writeTypedObject(parcel, bundle);
        // The callback is cast to IBinder and written as a strong binder so the remote side can
        // call back on it; a callback that is not an IBinder fails here with ClassCastException.
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(5, parcel);
    }

    @Override
    public final void getChunkFileDescriptor(String name, Bundle bundle, Bundle extras, AssetModuleServiceCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(name);
        BundleParcelWriter.writeTypedObject(parcel, bundle);
        BundleParcelWriter.writeTypedObject(parcel, extras);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(7, parcel);
    }

    @Override
    public final void notifySessionFailed(String name, Bundle bundle, Bundle extras, AssetModuleServiceCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(name);
        BundleParcelWriter.writeTypedObject(parcel, bundle);
        BundleParcelWriter.writeTypedObject(parcel, extras);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(9, parcel);
    }

    @Override
    public final void requestRemoveAssetPack(String name, Bundle bundle, Bundle extras, AssetModuleServiceCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(name);
        BundleParcelWriter.writeTypedObject(parcel, bundle);
        BundleParcelWriter.writeTypedObject(parcel, extras);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(11, parcel);
    }

    @Override
    public final void requestDownloadStates(String name, List<Bundle> bundles, Bundle bundle, AssetModuleServiceCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(name);
        // This is the only layout that writes a typed list of Bundles, and the list comes before
        // the single Bundle; operation code 14 identifies this layout to the remote side.
        parcel.writeTypedList(bundles);
        BundleParcelWriter.writeTypedObject(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(14, parcel);
    }

    @Override
    public final void cancelDownload(String name, Bundle bundle, AssetModuleServiceCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(name);
        BundleParcelWriter.writeTypedObject(parcel, bundle);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(10, parcel);
    }

    @Override
    public final void requestChunkSizes(String name, Bundle bundle, Bundle extras, AssetModuleServiceCallback callback) throws RemoteException {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(name);
        BundleParcelWriter.writeTypedObject(parcel, bundle);
        BundleParcelWriter.writeTypedObject(parcel, extras);
        parcel.writeStrongBinder((IBinder) callback);
        this.transact(6, parcel);
    }

    /**
     * The descriptor string identifies the remote interface and goes to the base class along with
     * the binder.
     */
    public AssetModuleServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    }
}
