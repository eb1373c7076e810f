package unnamed;

/**
 * The callback a request is answered through. BaseRequestHandler only passes it on; the members are
 * those of its other user's callers (the SDK's network callback in NetworkSubscriber).
 */
public interface RequestCallback {
}
