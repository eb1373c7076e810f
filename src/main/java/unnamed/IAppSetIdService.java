/*
 * Remote binder interface: query an active state and an id, or set an allowed flag.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppSetIdService extends IInterface
{
    boolean isActive() throws RemoteException;

    String getId() throws RemoteException;

    boolean setAllowed(boolean allowed) throws RemoteException;
}
