package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The exit button of the thank-you screen: closes every activity of the task, leaving the app.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        this.activity.finishAffinity();
    }
}
