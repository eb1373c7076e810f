package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * View model of an objective (multiple-choice) section. Completing the section saves the session's
 * app state; once saved, the section is completed and the session moves on.
 */
public final class ObjectiveSectionViewModel extends BaseSectionViewModel {
    public final CandidateSession flow;

    public ObjectiveSectionViewModel(Application application, SavedStateHandle handle, CandidateSession session, List<Question> questionList, List<Answer> answerList) {
        super(application, handle, session, questionList, answerList);
        // Kept in a field because the save below needs the session's token and app state.
        this.flow = session;
    }

    /**
     * Each question may run for the section's question timeout, or for the whole section when it
     * has none. Read from the running session, because the base class asks while it is still being
     * constructed.
     */
    @Override
    protected long getTimeoutSecondsForQuestion() {
        AssessmentSection section = CandidateApplication.Accessors.getSession().getAssessmentSection().assessmentSection;
        // A null question timeout falls back to the section duration. Example: a null timeout with
        // a duration of 600 gives 600.
        return section.questionTimeoutSeconds != null ? section.questionTimeoutSeconds : section.duration;
    }

    @Override
    protected void completeSection() {
        // Progress is set before the save starts, so a failure state replaces it.
        updateState(BaseSectionState.SectionCompleteProgress.instance);
        // Added to disposables so the save ends with the others when they are disposed.
        disposables.add(getSessionRepository().saveAppState(flow.getCandidateToken(), flow.getAppState())
                .subscribe(new SectionResultConsumer<>(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error text is resolved through the application's resources.
                        updateState(new BaseSectionState.SectionCompleteFailure(ViewUtils.getErrorMessage(throwable, getApplication())));
                    }
                }));
    }
}
