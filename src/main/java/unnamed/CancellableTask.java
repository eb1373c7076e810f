package unnamed;

/**
 * Work that can be cancelled.
 */
public abstract class CancellableTask {
    /**
     * Nothing here records whether cancel was called; the subclass decides what it stops.
     */
    public abstract void cancel();
}
