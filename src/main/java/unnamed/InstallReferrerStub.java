/*
 * Binder stub base for the install referrer service. asInterface returns the local implementation
 * when the binder belongs to this process and otherwise wraps it in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends BinderStub implements InstallReferrerService {
    public static InstallReferrerService asInterface(IBinder iBinder) {
        // queryLocalInterface returns a non-null object only for in-process binders; cross-process
        // binders go through InstallReferrerServiceProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        return queryLocalInterface instanceof InstallReferrerService ? (InstallReferrerService) queryLocalInterface : new InstallReferrerServiceProxy(iBinder);
    }

    protected InstallReferrerStub() {
        super(null);
    }
}
