package unnamed;

/**
 * Holds the remote service manager a task works on.
 */
public class OwnerHolder {
    /**
     * Starts null; this class never assigns it.
     */
    public RemoteServiceManager state;
}
