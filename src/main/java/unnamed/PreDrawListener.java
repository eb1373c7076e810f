/*
 * A one-shot pre-draw hook that resumes the search activity's postponed enter transition just
 * before the root layout first draws.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.feature.search.SearchActivity;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SearchActivity activity;

    @Override
    public boolean onPreDraw() {
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findCachedView(R.id.rootLayout);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "rootLayout");
        // Removing itself first keeps the transition from being started again on later frames, and
        // returning true lets the current frame draw.
        constraintLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        this.activity.supportStartPostponedEnterTransition();
        return true;
    }

    public PreDrawListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
