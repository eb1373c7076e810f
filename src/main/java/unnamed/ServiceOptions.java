package unnamed;

/**
 * Which Play services service a ServiceApiClient binds: its id, the action that starts it and
 * the descriptor of its interface.
 */
public final class ServiceOptions {
    public final int serviceId;
    public final String startServiceAction;
    public final String serviceDescriptor;

    /**
     * serviceDescriptor is also the key ServiceApiClient looks up the local interface by, so it
     * must match the service's descriptor.
     */
    public ServiceOptions(int serviceId, String startServiceAction, String serviceDescriptor) {
        this.serviceId = serviceId;
        this.startServiceAction = startServiceAction;
        this.serviceDescriptor = serviceDescriptor;
    }
}
