package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState;

import java.util.List;

/**
 * View model of an external (third-party) test section. The test is one page that runs for the
 * section's total time; its screen opens as soon as the view model exists.
 */
public final class ExternalSectionViewModel extends BaseSectionViewModel {

    /**
     * Holds the empty state from the start, which tells the screen to open the external test.
     */
    public final MutableLiveData<AbstractEmptyState> externalAnswerState = new MutableLiveData<>(AbstractEmptyState.Empty.INSTANCE);

    /**
     * Field initializers of this class run only after super returns, so any override the base
     * constructor calls still sees externalAnswerState as null.
     */
    public ExternalSectionViewModel(Application application, SavedStateHandle handle, CandidateSession session, List<Question> questionList, List<Answer> answerList) {
        super(application, handle, session, questionList, answerList);
    }

    /**
     * The external test runs for the section's total time. Read from the running session, because
     * the base class asks while it is still being constructed.
     */
    @Override
    protected long getTimeoutSecondsForQuestion() {
        return CandidateApplication.Accessors.getSession().getAssessmentSection().assessmentSection.totalTime;
    }

    /**
     * The external test has no questions of its own to count down to: the section waits for the
     * partner's page, whose load starts the section timer (showQuestionProgress).
     */
    @Override
    public BaseSectionState startPreparation() {
        return enterWaitingState();
    }

    /**
     * Called once the external page has loaded: the section timer starts.
     */
    @Override
    public void showQuestionProgress() {
        // Kept as an override to mark the page-loaded entry point; the timer start itself is in
        // the base class.
        super.showQuestionProgress();
    }
}
