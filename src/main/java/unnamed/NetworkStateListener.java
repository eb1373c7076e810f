package unnamed;

/**
 * Receives changes of the device's network connection.
 */
public interface NetworkStateListener {
    void onNetworkAvailable();

    void onNetworkLost();

    /**
     * A warning that the network may soon go. onNetworkLost follows if it does.
     */
    void onNetworkLosing();

    void onNetworkUnavailable();
}
