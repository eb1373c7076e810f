package unnamed;

/**
 * Screen events a fragment may react to; each has an empty default in BaseFragment2.
 */
public interface LifecycleAware {
    /**
     * These take no arguments and return nothing, so any state must come from the fragment.
     */
    void onHidden();

    void onReady();

    void onRelease();

    void onRetry();
}
