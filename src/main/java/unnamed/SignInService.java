/*
 * Binder interface with three calls to a remote service; each is declared to throw
 * RemoteException, which surfaces a failed cross-process transaction.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.signin.internal.zah;

public interface SignInService extends IInterface {
    void handleSignInResponse(zah request, SignInCallback callback) throws RemoteException;

    void notifyStatus(int i) throws RemoteException;

    void resolveAccount(IAccountAccessor iAccountAccessor, int i, boolean z) throws RemoteException;
}
