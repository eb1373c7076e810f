package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of a bound service: the service interface made from the binder, the recipient told when
 * the service dies, and the tasks waiting while it connects.
 */
public class BinderServiceClient {
    public final TagLogger logger;
    public final BinderConverter binderConverter;
    /**
     * Tasks queued while connecting; they wait here until the service is available.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public IInterface service;
    /**
     * Told when the process behind the service dies.
     */
    public IBinder.DeathRecipient deathRecipient;
    public boolean connecting;

    public BinderServiceClient(TagLogger logger, BinderConverter binderConverter) {
        this.logger = logger;
        this.binderConverter = binderConverter;
    }
}
