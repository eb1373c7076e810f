package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The asset module service call that reports a transferred chunk.
 */
public interface ChunkTransferApi extends IInterface {
    /**
     * This is a binder call, so a dead service throws RemoteException. The result comes back
     * through callback.
     */
    void notifyChunkTransferred(String packageName, Bundle chunk, Bundle options, AssetModuleServiceCallback callback) throws RemoteException;
}
