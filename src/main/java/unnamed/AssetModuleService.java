/*
 * Binder interface to the asset module service. Every call returns void, names its target by a
 * String and passes Bundles with a callback binder, so any answer comes back through
 * AssetModuleServiceCallback; each call can throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The asset module service (com.google.android.play.core.assetpacks.protocol.IAssetModuleService).
 */
public interface AssetModuleService extends IInterface {
    /**
     * Along with cancelDownload, the only calls that take a single Bundle.
     */
    void requestDownloadInfo(String name, Bundle bundle, AssetModuleServiceCallback callback) throws RemoteException;

    void getChunkFileDescriptor(String name, Bundle bundle, Bundle extras, AssetModuleServiceCallback callback) throws RemoteException;

    void notifySessionFailed(String name, Bundle bundle, Bundle extras, AssetModuleServiceCallback callback) throws RemoteException;

    void requestRemoveAssetPack(String name, Bundle bundle, Bundle extras, AssetModuleServiceCallback callback) throws RemoteException;

    /**
     * The only call that takes a List of Bundles.
     */
    void requestDownloadStates(String name, List<Bundle> bundles, Bundle bundle, AssetModuleServiceCallback callback) throws RemoteException;

    void cancelDownload(String name, Bundle bundle, AssetModuleServiceCallback callback) throws RemoteException;

    void requestChunkSizes(String name, Bundle bundle, Bundle extras, AssetModuleServiceCallback callback) throws RemoteException;
}
