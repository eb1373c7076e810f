/*
 * Holds a timestamp, a header, a current state and a pending state, and serves the two states
 * through the StateProvider getters.
 */
package unnamed;

public class PairedStateHolder implements StateProvider {

    public final PendingState pending;
    public final CurrentState current;

    public final long timestamp;
    public final HeaderInfo header;

    public PairedStateHolder(long timestamp, HeaderInfo header, CurrentState current, PendingState pending,
                             int ignoredFirst, int ignoredSecond) {
        this.timestamp = timestamp;
        this.header = header;
        this.current = current;
        this.pending = pending;
    }

    /**
     * Returns the reference given to the constructor, with no copy made.
     */
    @Override
    public PendingState getPending() {
        return pending;
    }

    @Override
    public CurrentState getCurrent() {
        return current;
    }
}
