/*
 * Handles the three buttons of AssessmentCompleteFragment, picked by type. Type 0 reports "yes"
 * and then relaunches the splash screen with true. Type 1 reports "no" and swaps the fragment's
 * panels to the pre-feedback layout. Type 2 relaunches the splash screen with false and reports
 * nothing. Any other type throws.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seltevex.candidate.engageapp.R;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AssessmentCompleteFragment.sendCompletionOption((AssessmentCompleteFragment) target, "yes");
                Fragment fragment = (AssessmentCompleteFragment) target;
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is detached, so both are checked first. If either is missing, "yes" has still
                // been sent but nothing is launched.
                if (fragment.getActivity() != null && fragment.getContext() != null) {
                    SplashActivity.Companion companion = SplashActivity.Companion;
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    companion.launch(context, activity, true);
                    return;
                }
                return;
            case 1:
                AssessmentCompleteFragment.sendCompletionOption((AssessmentCompleteFragment) target, "no");
                AssessmentCompleteFragment completeFragment = (AssessmentCompleteFragment) target;
                // mView is the fragment's root view, which is null before the view is created and
                // after it is destroyed. It is read again before each lookup.
                View rootView = completeFragment.mView;
                if (rootView != null) {
                    View completedLayout = rootView.findViewById(R.id.layoutCompleted);
                    Intrinsics.checkNotNullExpressionValue(completedLayout, "mView.layoutCompleted");
                    // Both completed panels are hidden before the pre-feedback panel is shown, so
                    // only the pre-feedback layout stays visible.
                    ViewUtils.hide(completedLayout);
                    View rootView2 = completeFragment.mView;
                    if (rootView2 != null) {
                        View alreadyCompletedLayout = rootView2.findViewById(R.id.layoutAlreadyCompleted);
                        Intrinsics.checkNotNullExpressionValue(alreadyCompletedLayout, "mView.layoutAlreadyCompleted");
                        ViewUtils.hide(alreadyCompletedLayout);
                        View rootView3 = completeFragment.mView;
                        if (rootView3 != null) {
                            View preFeedbackLayout = rootView3.findViewById(R.id.layoutPreFeedback);
                            Intrinsics.checkNotNullExpressionValue(preFeedbackLayout, "mView.layoutPreFeedback");
                            ViewUtils.show(preFeedbackLayout);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            // Unlike case 0, there is no attachment check here, so a click that arrives after the
            // fragment is detached makes requireContext throw IllegalStateException.
            case 2:
                SplashActivity.Companion splashCompanion = SplashActivity.Companion;
                Context launchContext = ((AssessmentCompleteFragment) target).requireContext();
                Intrinsics.checkNotNullExpressionValue(launchContext, "requireContext()");
                FragmentActivity launchActivity = ((AssessmentCompleteFragment) target).requireActivity();
                Intrinsics.checkNotNullExpressionValue(launchActivity, "requireActivity()");
                splashCompanion.launch(launchContext, launchActivity, false);
                return;
            // An unknown type throws a NullPointerException, because null is thrown.
            default:
                throw null;
        }
    }

    public OptionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
