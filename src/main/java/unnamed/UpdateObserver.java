package unnamed;

import kotlin.Lazy;

/**
 * Observes config updates for its host, which relays them.
 */
public final class UpdateObserver {
    public final Host host;

    /**
     * Keeps only the host; updates reach the relay through host.relay.
     */
    public UpdateObserver(Host host) {
        this.host = host;
    }

    /** Where updates go: the relay, made when first asked for. */
    public static final class Host {
        public final Lazy<EventRelay> relay;

        public Host(Lazy<EventRelay> relay) {
            this.relay = relay;
        }
    }
}
