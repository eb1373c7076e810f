/*
 * Handles a failed state transition for a SessionHandler. It first replaces the handler's actions
 * with a TransitionFailureAction built from this object, which holds the target state and the
 * callback. It then moves the handler into a TransitionFailureState that carries the localized
 * message of the error after ViewUtils.errorFor maps it with the handler's context.
 */
package unnamed;

import com.seltevex.candidate.engageapp.core.session.states.BaseState;

import io.reactivex.functions.Consumer;

public final class TransitionErrorHandler<T> implements Consumer {
    public final SessionHandler viewModel;
    public final String targetState;
    public final SessionRepository.NextSectionData callback;

    public TransitionErrorHandler(SessionHandler sessionHandler, String targetState, SessionRepository.NextSectionData callback) {
        this.viewModel = sessionHandler;
        this.targetState = targetState;
        this.callback = callback;
    }


    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        SessionHandler.replaceActions(viewModel, viewModel.actions, new TransitionFailureAction(this));
        Intrinsics.checkNotNullExpressionValue(it, "it");
        viewModel.updateState(new BaseState.TransitionFailureState(ViewUtils.errorFor(it, viewModel.context).getLocalizedMessage()));
    }
}
