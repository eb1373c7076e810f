package unnamed;

/**
 * Posted when a capture step's success screen has been shown; moves the flow on from that step.
 */
public final class SuccessDelayRunnable implements Runnable {
    public final BaseStateFragment fragment;

    public SuccessDelayRunnable(BaseStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // It only calls applyState. How the flow moves on is up to the fragment.
        this.fragment.applyState();
    }
}
