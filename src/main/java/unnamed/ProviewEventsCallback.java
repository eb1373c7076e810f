package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows the messages the proctoring SDK raises during a section on the section screen.
 */
public final class ProviewEventsCallback implements ProviewEventCallback {
    public final SectionFragment fragment;

    public ProviewEventsCallback(SectionFragment fragment) {
        // Held strongly, so the fragment stays reachable for as long as the SDK keeps this
        // callback.
        this.fragment = fragment;
    }

    @Override
    public void onMessage(final String message) {
        // The SDK may report from a worker thread; nothing is shown once the screen has gone.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // runOnUiThread runs the snackbar at once when the SDK already reports on the main
            // thread, and posts it otherwise.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BaseSectionFragment.showErrorSnackBar(fragment, message);
                }
            });
        }
    }
}
