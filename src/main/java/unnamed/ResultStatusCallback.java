/*
 * Forwards the Status from a result callback into a ResultHolder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ResultStatusCallback extends StatusCallbackBase {

    public final ResultHolder mResultHolder;

    public ResultStatusCallback(ResultHolder resultHolder) {
        mResultHolder = resultHolder;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        // Each status received is passed on unchanged.
        mResultHolder.setResult(status);
    }
}
