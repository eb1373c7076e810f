/*
 * Callback that passes every Status it receives directly to pendingResult.setResult, completing
 * that pending result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends BaseStatusCallback {
    public final PendingStatusResult pendingResult;

    public StatusResultCallback(PendingStatusResult pendingResult) {
        super();
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        pendingResult.setResult(status);
    }
}
