package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * State of a bound remote service: the service, whether it is bound, and the recipient told when
 * its process dies.
 */
public class RemoteServiceManager {
    public final TagLogger logger;
    /**
     * service and deathRecipient are null until set, and bound starts false.
     */
    public IInterface service;
    public boolean bound;
    public IBinder.DeathRecipient deathRecipient;

    public RemoteServiceManager(TagLogger logger) {
        this.logger = logger;
    }
}
