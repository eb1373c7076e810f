/*
 * A saved-state view model factory that holds the application, a CandidateSession and the question
 * and answer lists. Each create call builds a new AutomatedSectionViewModel from those values and
 * the SavedStateHandle the framework hands in. The lists are stored as given and passed on, so
 * every view model made by one factory shares the same two list objects.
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

public final class AppSessionViewModelFactory extends AbstractSavedStateViewModelFactory {
  public final Application application;
  public final CandidateSession dataSource;
  public final List<Question> questions;
  public final List<Answer> answers;

  public AppSessionViewModelFactory(
      Application application,
      SavedStateRegistryOwner owner,
      Bundle bundle,
      CandidateSession dataSource,
      List<Question> questions,
      List<Answer> answers) {
    // No default arguments are passed, so the handle given to create starts only from what the
    // owner's saved-state registry restored.
    super(owner, null);
    // Only the two lists are null-checked here; application and dataSource are stored without a
    // check.
    if (questions == null) {
      Intrinsics.throwParameterIsNullException("questionList");
      throw null;
    }
    if (answers == null) {
      Intrinsics.throwParameterIsNullException("answerList");
      throw null;
    }
    this.application = application;
    this.dataSource = dataSource;
    this.questions = questions;
    this.answers = answers;
  }

  @Override
  public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
    if (key == null) {
      Intrinsics.throwParameterIsNullException("key");
      throw null;
    }
    if (modelClass == null) {
      Intrinsics.throwParameterIsNullException("modelClass");
      throw null;
    }
    if (handle == null) {
      Intrinsics.throwParameterIsNullException("handle");
      throw null;
    }
    // modelClass is only null-checked and never consulted, so every create returns an
    // AutomatedSectionViewModel, cast to T without a check.
    return (T) new AutomatedSectionViewModel(
        this.application, handle, this.dataSource, questions, answers);
  }
}
