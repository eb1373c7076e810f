/*
 * Turns a binder for the auth manager service into a RemoteAccountService. A null binder returns
 * null, an in-process object that already implements the interface is returned as it is, and any
 * other binder is wrapped in an AuthManagerServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AuthManagerServiceStub extends BinderStub implements RemoteAccountService {

    public static RemoteAccountService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
        if (queryLocalInterface instanceof RemoteAccountService) {
            return (RemoteAccountService) queryLocalInterface;
        }
        return new AuthManagerServiceProxy(iBinder);
    }
}
