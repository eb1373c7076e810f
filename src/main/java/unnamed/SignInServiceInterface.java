/*
 * Binder interface with three remote calls: sign-in, sign-out and access revocation. Each takes a
 * callbacks object and GoogleSignInOptions and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface SignInServiceInterface extends IInterface {
    void signIn(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException;

    void signOut(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException;

    void revokeAccess(SignInCallbacks callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException;
}
