package unnamed;

/** Names the log tag of the request handlers (its simple class name). */
public final class HandlerTags {
    /**
     * Private: the class holds no instances.
     */
    private HandlerTags() {
    }
}
