package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A binder that wraps an object (com.google.android.gms.dynamic.IObjectWrapper). StubImpl
 * gives the interface for a binder: the local object when it is in this process, else a proxy.
 */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class StubImpl extends BinderStub implements ObjectWrapper {
        public StubImpl() {
            super(DESCRIPTOR);
        }

        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // In the same process the binder hands back its own local object, so calls are not
            // marshalled.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ObjectWrapper) {
                return (ObjectWrapper) local;
            }
            // Any other binder is wrapped in a proxy, including one whose descriptor does not
            // match.
            return new Proxy(binder);
        }
    }

    final class Proxy extends BinderProxy implements ObjectWrapper {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
