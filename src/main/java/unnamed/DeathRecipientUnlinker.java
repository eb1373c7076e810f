/*
 * Detaches the manager's death recipient from the remote service binder after logging, then clears
 * the service reference and marks the manager unbound.
 */
package unnamed;

public final class DeathRecipientUnlinker extends AbstractTask {

    public final OwnerHolder owner;

    public DeathRecipientUnlinker(OwnerHolder owner){
        this.owner = owner;
    }

    @Override
    public final void execute() {
        RemoteServiceManager manager = owner.state;
        manager.logger.log(4, "unlinkToDeath", new Object[0]);
        // This must run before the service is set to null below, because unlinking goes through
        // the service's binder.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        RemoteServiceManager currentManager = owner.state;
        currentManager.service = null;
        currentManager.bound = false;
    }
}
