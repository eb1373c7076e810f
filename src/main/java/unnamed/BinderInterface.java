/*
 * Implements the platform IInterface and keeps an IBinder in a public, mutable field.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

public final class BinderInterface implements IInterface {

    public IBinder binder;

    @NonNull
    @Override
    public final IBinder asBinder() {
        throw null;
    }
}
