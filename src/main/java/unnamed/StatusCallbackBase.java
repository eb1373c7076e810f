package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback that receives a call's Status.
 */
public abstract class StatusCallbackBase {
    /**
     * Runs for a binder call and may throw RemoteException.
     */
    public abstract void onResult(Status status) throws RemoteException;
}
