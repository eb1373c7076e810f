package unnamed;

/**
 * The shared set-up ProtoDescriptorHolder runs when it is loaded. Its callers reveal nothing that needs
 * setting up, so initialize only marks that it ran.
 */
public final class ProtoSupport {
    private static volatile boolean initialized;

    private ProtoSupport() {
    }

    public static void initialize() {
        // Calling it again only sets the same flag again.
        initialized = true;
    }
}
