package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;

public final class StateConsumer<T> implements ActionConsumer {
    public final SectionView view;

    public StateConsumer(SectionView view) {
        this.view = view;
    }

    @Override
    public void accept(Object state) {
        BaseState sectionState = (BaseState) state;
        if (sectionState.stateType == SessionStateType.TRANSITION_FAILURE) {
            AppCompatTextView message = (AppCompatTextView) SectionView.getRootView(view).findViewById(R$id.tv_message);
            NullChecks.checkValueNotNull(message, "mView.tv_message");
            message.setText(((BaseState.TransitionFailureState) sectionState).message);
            ProgressBar loader = (ProgressBar) SectionView.getRootView(view).findViewById(R$id.progress_bar);
            NullChecks.checkValueNotNull(loader, "mView.progress_bar");
            ViewUtils.hide(loader);
            AppCompatButton btnRetry = (AppCompatButton) SectionView.getRootView(view).findViewById(R$id.btnRetry);
            NullChecks.checkValueNotNull(btnRetry, "mView.btnRetry");
            ViewUtils.show(btnRetry);

        }
    }
}
