/*
 * Declares two remote calls that both take two object wrappers, a module id and a version, and
 * return a wrapper; either may fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The dynamite module loader (com.google.android.gms.dynamite.IDynamiteLoaderV2).
 */
public interface DynamiteLoaderV2 extends IInterface {
    ObjectWrapper createModule(ObjectWrapper wrapper, String moduleId, int version, ObjectWrapper otherWrapper) throws RemoteException;

    ObjectWrapper createModuleVersion(ObjectWrapper wrapper, String moduleId, int version, ObjectWrapper otherWrapper) throws RemoteException;
}
