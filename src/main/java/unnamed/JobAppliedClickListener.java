package unnamed;

import android.view.View;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity;

/**
 * Action 0 retries loading, 1 starts the assessment and 2 closes the screen.
 */
public final class JobAppliedClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    public JobAppliedClickListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    public final void onClick(View view) {
        int i = this.action;
        String str = null;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((JobAppliedDetailActivity) this.activity).finish();
                    return;
                }
                // Any other action code throws.
                throw null;
            }
            JobAppliedDetailActivity appliedDetailActivity = (JobAppliedDetailActivity) this.activity;
            AssessmentCandidate assessmentCandidate = appliedDetailActivity.assessmentCandidate;
            if (!(assessmentCandidate == null || assessmentCandidate.assessmentSectionCandidates == null)) {
                // Takes the first section after sorting with the comparator; a missing candidate
                // or section list leaves the code null.
                AssessmentSectionCandidate findSectionCandidate = (AssessmentSectionCandidate) CollectionHelpers.firstOrNull(CollectionHelpers.sortedWith(assessmentCandidate.assessmentSectionCandidates, new SectionCandidateComparator()));
                if (findSectionCandidate != null) {
                    str = findSectionCandidate.code;
                }
            }
            if (str != null) {
                // Runs the verification on a background scheduler and handles the result on the
                // main thread.
                lh4 disposable = vg4.e(new VerificationPresenter(str, appliedDetailActivity, true)).p(im4.c).m(hh4.a()).n(new StartAssessmentSuccessHandler(appliedDetailActivity), new StartAssessmentErrorHandler(appliedDetailActivity), bi4.c, bi4.d);
                Intrinsics.b(disposable, "this");
                // The subscription is registered with the activity so it is released together with
                // the activity.
                appliedDetailActivity.addDisposable(disposable);
                return;
            }
            // Without a section code the assessment cannot start, so only a message is shown.
            Utils.showMessage(appliedDetailActivity, "Unable to start the assessment.");
            return;
        }
        JobAppliedDetailActivity.retryLoad((JobAppliedDetailActivity) this.activity);
    }
}
