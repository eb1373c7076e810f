package unnamed;

/**
 * Keeps the split files in storage.
 */
public class SplitCompatManager {
    /**
     * This is the one storage the manager works through, set once here.
     */
    public final SplitStorage storage;

    public SplitCompatManager(SplitStorage storage) {
        this.storage = storage;
    }
}
