package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the local (stub) side of a binder interface: registers itself under its descriptor.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub() {
    }

    /**
     * With a null descriptor nothing is attached, so queryLocalInterface will not find this
     * object.
     */
    public BinderStub(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
