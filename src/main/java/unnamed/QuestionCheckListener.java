/*
 * Checkbox listener that marks or unmarks the current question for review. It records the flag in
 * the stat list of the answer manager's app state, updating an existing entry or adding a new one.
 * It then sets isReview on matching questions and asks the view model to save the answer manager.
 * Nothing happens when the current question has no id.
 */
package unnamed;

import android.widget.CompoundButton;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.engageapp.core.section.base.BaseQuestionAnswerManager;

import java.util.ArrayList;
import java.util.List;

public final class QuestionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseSectionFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The first element of the current question-answer pair is the question whose id keys all
        // of the updates below.
        Integer questionId = ((Question) this.fragment.getViewModel().getCurrentQuestionAnswer().first).questionId;
        if (questionId != null) {
            int intValue = questionId;
            BaseSectionViewModel viewModel = this.fragment.getViewModel();
            BaseQuestionAnswerManager answerManager = viewModel.answerManager;

            // Update the existing stat entry of the question, or add one when none exists
            AppState.QuestionStat questionStat = null;
            AppState appState = answerManager.appState;
            if (appState != null) {
                AppState.State state = appState.state;
                if (state != null) {
                    List<AppState.QuestionStat> questionStats = state.questionStats;
                    if (questionStats != null) {
                        // Only the first stat with this id is changed; later duplicates keep their
                        // old flag.
                        for (AppState.QuestionStat stat : questionStats) {
                            if (stat.qId == intValue) {
                                questionStat = stat;
                                break;
                            }
                        }
                    }
                }
            }
            if (questionStat != null) {
                questionStat.isMarkedReview = isChecked;
            } else {
                // If the app state, its state or the stat list is missing, no entry is added, and
                // only the question flags below change.
                AppState appState2 = answerManager.appState;
                if (appState2 != null) {
                    AppState.State state = appState2.state;
                    if (state != null) {
                        List<AppState.QuestionStat> questionStats = state.questionStats;
                        if (questionStats != null) {
                            questionStats.add(new AppState.QuestionStat(intValue, intValue, Boolean.valueOf(isChecked), null, null, null, null, null, 248));
                        }
                    }
                }
            }

            // apply stays true when questionList holds this id; otherwise it is true only when the
            // manager's current question has that id.
            boolean noneMatch = true;
            for (Question question : answerManager.questionList) {
                Integer id = question.questionId;
                if (id != null && id.intValue() == intValue) {
                    noneMatch = false;
                    break;
                }
            }
            boolean apply = true;
            if (noneMatch) {
                Question currentQuestion = answerManager.currentQuestion;
                Integer currentId = currentQuestion != null ? currentQuestion.questionId : null;
                apply = currentId != null && currentId.intValue() == intValue;
            }
            if (apply) {
                // Every listed question with this id is updated, so duplicates in questionList all
                // get the new flag.
                ArrayList<Question> matching = new ArrayList<>();
                for (Question question : answerManager.questionList) {
                    Integer id = question.questionId;
                    if (id != null && id.intValue() == intValue) {
                        matching.add(question);
                    }
                }
                for (Question question : matching) {
                    question.isReview = isChecked;
                }
            }
            // Saving runs whenever the id is non-null, even when no stat or question changed.
            viewModel.saveAnswerManager();
        }
    }

    public QuestionCheckListener(BaseSectionFragment baseSectionFragment) {
        this.fragment = baseSectionFragment;
    }
}
