/*
 * Forwards each accepted ConfigUpdate to the event relay held by the owner's host.
 */
package unnamed;

public final class ConfigUpdateConsumer<T> implements ActionConsumer {
    public final UpdateObserver owner;

    public ConfigUpdateConsumer(UpdateObserver owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // Any other value type throws ClassCastException here.
        ConfigUpdate update = (ConfigUpdate) value;
        ((EventRelay) this.owner.host.relay.getValue()).accept(update);
    }
}
