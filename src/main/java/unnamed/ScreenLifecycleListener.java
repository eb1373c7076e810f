package unnamed;

/**
 * Lifecycle of the screen a view model serves, forwarded by the screen.
 */
public interface ScreenLifecycleListener {
    /**
     * The screen forwards each of its lifecycle events to the matching method here.
     */
    void onCreate();

    void onDestroy();

    void onStart();

    void onStop2();
}
