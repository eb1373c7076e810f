package unnamed;

import android.app.Activity;

/**
 * Closes the pre-flight screen when its proctoring session is cleared.
 */
public final class ActivityStateListener implements SessionListener {
    public final Activity activity;

    public ActivityStateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCleared() {
        // Every clear finishes the activity this listener was built with.
        activity.finish();
    }
}
