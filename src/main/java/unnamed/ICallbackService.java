/*
 * Binder interface with one remote call that passes a key, a Bundle and a callback, and may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICallbackService extends IInterface {
    void requestAction(String key, Bundle bundle, ResultCallback2 callback) throws RemoteException;
}
