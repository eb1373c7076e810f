package unnamed;

import com.facebook.react.uimanager.ViewManagerResolver;

/**
 * The view-manager resolver a package hands to the UI manager: it reaches the packages through its
 * host's instance manager. How it resolves is left to its subclass (ViewManagerRegistry does the
 * lookup itself).
 */
public abstract class ResolverImpl implements ViewManagerResolver {

    /** What made the resolver: it holds the instance manager. */
    public static class Host {
        public final InstanceManager instanceManager;

        public Host(InstanceManager instanceManager) {
            this.instanceManager = instanceManager;
        }
    }

    /**
     * This is final, so a resolver stays tied to the host that made it; subclasses reach the
     * packages through it.
     */
    public final Host host;

    public ResolverImpl(Host host) {
        this.host = host;
    }
}
