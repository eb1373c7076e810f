/*
 * Builds the objective-section view model for a saved-state owner, carrying the application, the
 * session and the question and answer lists into each view model it creates. The constructor and
 * create both reject null arguments one at a time, reporting the name of the first null parameter
 * through Intrinsics before a trailing throw null.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;

import java.util.List;

public final class AssessmentViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final List<Answer> answers;
    public final Application application;
    public final CandidateSession navigator;
    public final List<Question> questionList;

    public AssessmentViewModelFactory(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs, CandidateSession navigator, List<Question> questionList, List<Answer> answers) {
        super(owner, null);
        this.application = application;
        this.navigator = navigator;
        // The question list is checked before the answer list, so when both are null the error
        // names questionList.
        if (questionList != null) {
            this.questionList = questionList;
            if (answers != null) {
                this.answers = answers;
                return;
            }
            Intrinsics.throwParameterIsNullException("answer");
            throw null;
        }
        Intrinsics.throwParameterIsNullException("questionList");
        throw null;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        if (key != null) {
            if (modelClass != null) {
                if (handle != null) {
                    // modelClass is only null-checked; every call builds an
                    // ObjectiveSectionViewModel with the saved-state handle and the shared lists,
                    // cast unchecked to T.
                    return (T) new ObjectiveSectionViewModel(this.application, handle, this.navigator, this.questionList, this.answers);
                }
                Intrinsics.throwParameterIsNullException("handle");
                throw null;
            }
            Intrinsics.throwParameterIsNullException("modelClass");
            throw null;
        }
        Intrinsics.throwParameterIsNullException("key");
        throw null;
    }
}
