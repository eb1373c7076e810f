package unnamed;

import android.view.View;

import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;

/**
 * The buttons of the completion screen: 0 closes the already-completed state and returns to the
 * splash, 1 ("yes") restarts at the splash with the store redirect, 2 ("no") shows the rating
 * prompt. Any other action throws.
 */
public final class CompleteActionClickListener implements View.OnClickListener {
    /**
     * Which button this listener serves: 0, 1 or 2.
     */
    public final int action;
    public final AssessmentCompleteActivity activity;

    public CompleteActionClickListener(int action, AssessmentCompleteActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Case 0 passes false here; case 1 goes through its own store-redirect method
                // instead.
                SplashActivity.Companion.launch(this.activity, this.activity, false);
                return;
            case 1:
                AssessmentCompleteActivity.navigateToSplashWithPlayStore(this.activity);
                return;
            case 2:
                AssessmentCompleteActivity.showPreFeedback(this.activity);
                return;
            default:
                throw null;
        }
    }
}
