package unnamed;

/**
 * Receives an index, for example from an IndexedRunnable.
 */
public interface IndexCallback {
    /**
     * What index means is up to the sender.
     */
    void onIndex(int index);
}
