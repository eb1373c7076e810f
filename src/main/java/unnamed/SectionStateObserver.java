/*
 * Passes each section state the view model publishes to the section screen. A null value is
 * ignored and leaves the fragment's currentState as it was; otherwise the state becomes
 * currentState, and then the fragment method for the state's type is called. All the progress
 * types share the progress dialog. Each failure type is cast to its own state class to read its
 * message, and SUBMIT_SUCCESS runs a new PostSubmitAction.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.seltevex.candidate.engageapp.core.section.base.BaseSectionState;

/**
 * Hands each section state of the view model to the section screen's handler for its type.
 */
public final class SectionStateObserver<T> implements Observer<T> {
    public final BaseSectionFragment fragment;

    public SectionStateObserver(BaseSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // The cast is unchecked at compile time, so a value that is not a BaseSectionState throws
        // ClassCastException here; T only satisfies the Observer contract.
        BaseSectionState state = (BaseSectionState) t;
        if (state == null) {
            return;
        }
        BaseSectionFragment fragment = this.fragment;
        // Set before the switch, so any handler that reads currentState already sees this state.
        fragment.currentState = state;
        switch (state.type) {
            case INITIALIZATION:
            case START:
                fragment.handlePreInterviewState();
                break;
            case PRE_START_PROGRESS:
            case PRE_QUESTION_PROGRESS:
            case DYNAMIC_QUESTION_FETCH:
            case SUBMIT_PROGRESS:
            case WAITING:
                fragment.showProgressDialog();
                break;
            case PRE_START_PROGRESS_FAILURE:
                // The cast trusts the type tag: each failure type carries its message in its own
                // subclass, so a tag paired with a different class would throw ClassCastException.
                fragment.handleFailureState(((BaseSectionState.PreStartProgressFailureState) state).message);
                break;
            case PRE_QUESTION_FAILURE:
                fragment.handleFailureState(((BaseSectionState.PreQuestionFailureState) state).message);
                break;
            case SUBMIT_FAILURE:
                fragment.handleFailureState(((BaseSectionState.SubmitFailureState) state).message);
                break;
            case SECTION_COMPLETE_FAILURE:
                fragment.handleFailureState(((BaseSectionState.SectionCompleteFailure) state).message);
                break;
            case ERROR:
                fragment.handleFailureState(((BaseSectionState.ErrorState) state).message);
                break;
            case PAUSE:
                fragment.showPauseDialog(state);
                break;
            case RESUME:
                fragment.handleIdleState(state);
                break;
            case PRE_QUESTION:
                fragment.handlePreQuestionState(state);
                break;
            case QUESTION_PREPARATION:
                fragment.handleQuestionPreparationState(state);
                break;
            case QUESTION_PROGRESS:
                fragment.showPlaylistTooltip(state);
                break;
            case ACTION_INTERVAL_TIME_UP:
                fragment.handleQuestionListState(state);
                break;
            case PRE_SUBMIT:
                fragment.handlePreSubmitState(state);
                break;
            case TBI_STATUS:
                fragment.handleDismissState(state);
                break;
            case SUBMIT_SUCCESS:
                // Each success builds a new PostSubmitAction for the fragment and invokes it at
                // once.
                new PostSubmitAction(fragment).invoke();
                break;
            case POST_QUESTION:
                fragment.logStateChange(state);
                // The answer is in: the section goes on to its next question.
                fragment.requestStateUpdate();
                break;
            case TIME_UP:
            case PRE_SECTION_COMPLETE:
                // A time-up and a section about to complete both go through the submit handler.
                fragment.handleSubmitState(state);
                break;
            case SECTION_COMPLETE_PROGRESS:
                fragment.handleCompletingState();
                break;
            case SECTION_COMPLETED:
                fragment.dismissProgressDialog();
                break;
            // Any other type only updates currentState.
            default:
                break;
        }
    }
}
