package unnamed;

/**
 * Told each state an installation's auth token reaches; returns true once it needs no more states.
 */
public interface InstallationStateListener {
    boolean onSuccess(AuthTokenState state);

    /**
     * As with onSuccess, returns true once no more states are needed.
     */
    boolean onError(AuthTokenState state, Exception exception);
}
