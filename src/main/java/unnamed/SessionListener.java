package unnamed;

/**
 * Told when a proctoring session is cleared.
 */
public interface SessionListener {
    void onCleared();
}
