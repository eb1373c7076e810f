/*
 * Builds an ExternalSectionViewModel through the saved-state factory. It stores the application,
 * session, questions and answers, and hands them to the view model with the framework's
 * SavedStateHandle on each create call. The view model reads its time limit from the application's
 * running session, not from the session stored here.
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

public final class ExternalSectionViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Application application;
    public final CandidateSession session;
    public final List<Question> questions;
    public final List<Answer> answers;

    public ExternalSectionViewModelFactory(Application application, SavedStateRegistryOwner owner, Bundle defaultArgs, CandidateSession session, List<Question> questions, List<Answer> answers) {
        // The owner's saved-state registry and defaultArgs back each handle passed to create.
        super(owner, defaultArgs);
        this.application = application;
        this.session = session;
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // The requested modelClass is ignored; whatever class is asked for, an
        // ExternalSectionViewModel is returned, cast to T.
        return (T) new ExternalSectionViewModel(this.application, handle, this.session, this.questions, this.answers);
    }
}
