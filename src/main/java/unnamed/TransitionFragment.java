/*
 * Inflates the transition screen and shows the message from the "arg_transition_state" argument in
 * tv_message when that message is non-empty. It hides the retry button at the start. While the
 * view lives, it subscribes to the current session's state stream on the main thread through a
 * StateConsumer, and onDestroyView disposes of that subscription. A retry click hides the button,
 * shows the progress bar and calls next on the session, if there is one.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;
import com.seltevex.candidate.reliance.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Shown while the session moves between steps: the transition's message over a progress bar.
 * A failed transition (StateConsumer) swaps the bar for a retry button, which runs the step again.
 */
public final class TransitionFragment extends Fragment {
    public View mView;
    public Disposable stateSubscription;

    /**
     * Static accessor for the inflated root; it is null until onCreateView has run.
     */
    public static View getRootView(TransitionFragment fragment) {
        return fragment.mView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_transition, container, false);
        Bundle arguments = getArguments();
        // With no arguments or no parcelable, state stays null and the layout's own text is kept.
        BaseState.InTransitionState state = arguments == null ? null : (BaseState.InTransitionState) arguments.getParcelable("arg_transition_state");
        if (state != null && state.message != null && !state.message.isEmpty()) {
            ((AppCompatTextView) mView.findViewById(R.id.tv_message)).setText(state.message);
        }
        AppCompatButton btnRetry = (AppCompatButton) mView.findViewById(R.id.btnRetry);
        // Hidden at the start, so only the progress bar shows.
        ViewUtils.hide(btnRetry);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtils.hide(view);
                ViewUtils.show((ProgressBar) mView.findViewById(R.id.progress_bar));
                // The session is looked up at click time rather than captured, so a click when
                // there is no session only swaps the button for the bar.
                CandidateSession session = CandidateApplication.Accessors.getSession();
                if (session != null) {
                    session.next();
                }
            }
        });
        CandidateSession session = CandidateApplication.Accessors.getSession();
        if (session != null) {
            // Observing on the main thread lets the consumer touch views; with no session at
            // creation no subscription is made.
            stateSubscription = session.getStateStream().observeOn(AndroidSchedulers.mainThread()).subscribe(new StateConsumer<>(this));
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when there was no session at creation.
        if (stateSubscription != null) {
            stateSubscription.dispose();
        }
    }
}
