package unnamed;

/**
 * Fresco's systrace helper under another name. EmptyListener implements its Listener, which asks
 * nothing of its implementations.
 */
public final class Trace {
    private Trace() {
    }

    public interface Listener {
    }
}
