package unnamed;

import android.os.IBinder;

/**
 * Makes the service interface for a binder.
 */
public interface BinderConverter {
    /**
     * Turns the bound binder into the interface the client calls.
     */
    Object convert(IBinder binder);
}
