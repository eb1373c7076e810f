package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The in-app update service's call: the update information of a package.
 */
public interface InAppUpdateApi {
    /**
     * The answer comes through callback, not a return value.
     */
    void requestUpdateInfo(String packageName, Bundle params, UpdateInfoCallback callback) throws RemoteException;
}
