package unnamed;

/**
 * Starts the next step and gives its task.
 */
public interface AsyncSource {
    /**
     * Called to start the step; the returned task follows it.
     */
    Task get();
}
