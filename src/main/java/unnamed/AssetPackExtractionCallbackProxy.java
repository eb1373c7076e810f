/*
 * Client-side Binder proxy for the asset pack extraction service callback interface. Each notify
 * method fills a parcel from obtainParcel with its bundles and sends it under its own transaction
 * code: 4 for notifyResult, 3 for notifyStatus and 2 for notifyResultWithExtras.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackProxy extends BinderProxy3 implements AssetPackExtractionCallback {
    public AssetPackExtractionCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
    }

    @Override
    public final void notifyResult(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        BundleParcelWriter.writeParcelable(parcel, bundle);
        sendTransaction(4, parcel);
    }

    @Override
    public final void notifyStatus(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        BundleParcelWriter.writeParcelable(parcel, bundle);
        sendTransaction(3, parcel);
    }

    @Override
    public final void notifyResultWithExtras(Bundle bundle, Bundle bundle2) throws RemoteException {
        Parcel parcel = obtainParcel();
        BundleParcelWriter.writeParcelable(parcel, bundle);
        // The receiving stub reads the bundles in the order they were written, so these two writes
        // must stay in this sequence.
        BundleParcelWriter.writeParcelable(parcel, bundle2);
        sendTransaction(2, parcel);
    }
}
