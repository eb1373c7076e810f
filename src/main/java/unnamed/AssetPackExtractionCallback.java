/*
 * Binder callback the extraction service answers through; each call carries Bundles (a result, a
 * status, or a result with an extra Bundle), and any call can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of the asset pack extraction service
 * (com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback).
 */
public interface AssetPackExtractionCallback extends IInterface {
    void notifyResult(Bundle bundle) throws RemoteException;

    void notifyStatus(Bundle bundle) throws RemoteException;

    void notifyResultWithExtras(Bundle bundle, Bundle extras) throws RemoteException;
}
