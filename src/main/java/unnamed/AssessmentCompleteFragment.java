/*
 * Builds the assessment-complete screen and reports the candidate's choices on it. onCreateView
 * inflates the layout, keeps it in mView and wires its controls: the yes and no buttons and the
 * close button each get an OptionClickListener, and the rating bar gets a RatingChangeListener.
 * The two static helpers take the fragment as an argument. One reads the current rating through
 * mView, so it needs onCreateView to have run first. The other records a chosen option with
 * analytics.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback.AssessmentFeedbackActivity;
import com.seltevex.candidate.reliance.R;
import com.seltevex.candidate.utils.customviews.seltevex.SelteVexRatingBar;

/**
 * Screen shown once an assessment is completed; asks the candidate for a rating and feedback.
 */
public final class AssessmentCompleteFragment extends BaseFragment2 {
    /**
     * Assigned in onCreateView and read by sendFeedbackAndFinish to reach the rating bar, so it is
     * null until the view has been created.
     */
    public View mView;

    public AssessmentCompleteFragment() {
    }

    // Opens the feedback screen with the current rating (if a candidate token exists) and closes the activity.
    public static final void sendFeedbackAndFinish(AssessmentCompleteFragment fragment) {
        // The feedback screen only opens while the fragment is attached to an activity.
        if(fragment.getActivity() != null) {
            CandidateSession session = CandidateApplication.Accessors.getSession();
            String cToken = session == null ? null : session.getCandidateToken();
            // With no session or no candidate token, no feedback screen opens, but the activity is
            // still finished below.
            if(cToken != null) {
                CandidateSession currentSession = CandidateApplication.Accessors.getSession();
                AssessmentFeedbackActivity.Companion.start(fragment.requireContext(), currentSession == null ? null : currentSession.getCandidateToken(), ((SelteVexRatingBar)fragment.mView.findViewById(R$id.seltevexRatingBar)).getRating(), false);
            }
        }
        // Runs whether or not feedback was launched, so the screen always closes if an activity is
        // present.
        Activity activity = fragment.getActivity();
        if(activity != null) activity.finish();
    }

    /**
     * Puts the option string in a bundle under feedback_option_selected and tracks it with the
     * completion-option event; no view state changes.
     */
    public static final void sendCompletionOption(AssessmentCompleteFragment fragment, String option) {
        Bundle bundle = new Bundle();
        bundle.putString("feedback_option_selected", option);
        Analytics.trackEvent(CompletionEvent.ASSESSMENT_COMPLETE_OPTION, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_assessment_complete, container, false);
        // The completed layout with its yes/no prompt shows first; the already-completed one stays hidden.
        ViewUtils.hide(mView.findViewById(R$id.layoutAlreadyCompleted));
        ((AppCompatTextView)mView.findViewById(R$id.layoutCompleted).findViewById(R$id.btnYes)).
                setOnClickListener(new OptionClickListener(0, this));
        ((AppCompatTextView)mView.findViewById(R$id.layoutCompleted).findViewById(R$id.btnNo)).
                setOnClickListener(new OptionClickListener(1, this));
        ((AppCompatButton)mView.findViewById(R$id.layoutAlreadyCompleted).findViewById(R$id.btnClose)).setOnClickListener(new OptionClickListener(2, this));
        ((SelteVexRatingBar)mView.findViewById(R$id.seltevexRatingBar)).setRatingChangeListener(new RatingChangeListener(this));
        CandidateSession session = CandidateApplication.Accessors.getSession();
        // A null session counts as not completed, so in that case only the screen view is tracked.
        if(session != null && session.isPracticeTestCompleted()) {
            Analytics.trackEvent(CompletionEvent.COMPLETED_PRACTICE_TEST);
        } else {
            Analytics.trackScreen(ScreenName.ASSESSMENT_COMPLETE);
        }
        return mView;
    }

    /**
     * All view wiring happens in onCreateView.
     */
    public void setupViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
