/*
 * Reacts to session states on the transition screen. Only a TRANSITION_FAILURE state has an
 * effect: it shows the state's message in the message view, hides the progress bar and shows the
 * retry button. Each view is looked up afresh in the fragment's root view for every state, and all
 * other state types are ignored.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;

import io.reactivex.functions.Consumer;

public final class StateConsumer<T> implements Consumer {
    public final TransitionFragment view;

    public StateConsumer(TransitionFragment view) {
        this.view = view;
    }

    @Override
    public void accept(Object state) {
        BaseState sectionState = (BaseState) state;
        // The cast to TransitionFailureState below holds only because this stateType check runs
        // first; a state of another class with this type would fail the cast.
        if (sectionState.stateType == SessionStateType.TRANSITION_FAILURE) {
            // findViewById returns null if the layout lacks the id, and the following null check
            // then throws at once instead of failing later.
            AppCompatTextView message = (AppCompatTextView) TransitionFragment.getRootView(view).findViewById(R$id.tv_message);
            Intrinsics.checkNotNullExpressionValue(message, "mView.tv_message");
            message.setText(((BaseState.TransitionFailureState) sectionState).message);
            ProgressBar loader = (ProgressBar) TransitionFragment.getRootView(view).findViewById(R$id.progress_bar);
            Intrinsics.checkNotNullExpressionValue(loader, "mView.progress_bar");
            // Hiding the loader and showing retry together replaces the loading view with a way to
            // try again.
            ViewUtils.hide(loader);
            AppCompatButton btnRetry = (AppCompatButton) TransitionFragment.getRootView(view).findViewById(R$id.btnRetry);
            Intrinsics.checkNotNullExpressionValue(btnRetry, "mView.btnRetry");
            ViewUtils.show(btnRetry);

        }
    }
}
