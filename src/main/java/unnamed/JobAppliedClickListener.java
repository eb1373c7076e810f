/*
 * Click listener for JobAppliedDetailActivity whose action picks the behaviour. Action 0 retries
 * the load, 1 starts the assessment for the first section after sorting, and 2 finishes the
 * activity. Any other value throws a NullPointerException. Starting needs a section code, and
 * without one the listener only shows a message.
 */
package unnamed;

import android.view.View;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.engageapp.data.model.core.AssessmentCandidate;
import com.seltevex.candidate.engageapp.feature.appliedjobdetail.JobAppliedDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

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
                throw null;
            }
            JobAppliedDetailActivity appliedDetailActivity = (JobAppliedDetailActivity) this.activity;
            AssessmentCandidate assessmentCandidate = appliedDetailActivity.assessmentCandidate;
            // A null candidate or a null section list leaves str null, which leads to the error
            // message below.
            if (!(assessmentCandidate == null || assessmentCandidate.assessmentSectionCandidates == null)) {
                // Sections are ordered by SectionCandidateComparator and the first one's code is
                // used; an empty list yields null from firstOrNull.
                AssessmentSectionCandidate findSectionCandidate = CollectionsKt.firstOrNull(CollectionsKt.sortedWith(assessmentCandidate.assessmentSectionCandidates, new SectionCandidateComparator()));
                if (findSectionCandidate != null) {
                    str = findSectionCandidate.code;
                }
            }
            if (str != null) {
                // The VerificationPresenter work is subscribed on the io scheduler, and its result
                // or error reaches the handlers on the main thread.
                Disposable disposable = Observable.create(new VerificationPresenter(str, appliedDetailActivity, true)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StartAssessmentSuccessHandler(appliedDetailActivity), new StartAssessmentErrorHandler(appliedDetailActivity));
                Intrinsics.checkExpressionValueIsNotNull(disposable, "this");
                // The disposable goes to the activity through addDisposable and is not kept by
                // this listener.
                appliedDetailActivity.addDisposable(disposable);
                return;
            }
            ViewUtils.showMessage(appliedDetailActivity, "Unable to start the assessment.");
            return;
        }
        JobAppliedDetailActivity.retryLoad((JobAppliedDetailActivity) this.activity);
    }
}
