/*
 * Dialog that shows five counts from a PlaylistCountState and offers continue and cancel buttons.
 * onCreate takes the state from the "arg_count_state" argument, onCreateView inflates and stores
 * the view, and onViewCreated reads that stored view, so the three must run in that order.
 * Continue dismisses the dialog and then calls listener if one is set; cancel only dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.seltevex.candidate.engageapp.feature.section.states.playlist.submit.PlaylistCountState;
import com.seltevex.candidate.reliance.R;

public final class SubmitConfirmationDialog extends DialogFragment {
    /**
     * Set from outside; when it is null, continue only dismisses the dialog.
     */
    public OnConfirmListener listener;
    public View view;
    /**
     * Fallback state kept when there are no arguments or they lack arg_count_state, so
     * onViewCreated always has a state to read.
     */
    public PlaylistCountState countState = new PlaylistCountState(0,0,0,0, 0, 31);


    public static interface OnConfirmListener {
        void onConfirm();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getParcelable returns null for a missing key, which leaves the default in place.
            PlaylistCountState countArgs = (PlaylistCountState)args.getParcelable("arg_count_state");
            if (countArgs != null) {
                Intrinsics.checkExpressionValueIsNotNull(countArgs, "it");
                this.countState = countArgs;
            }

        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.throwParameterIsNullException("inflater");
            throw null;
        } else {
            // The view is returned unattached because the fragment machinery adds it to the
            // container itself.
            View it = inflater.inflate(R.layout.fragment_submit_confirmation_dialog, container, false);
            Intrinsics.checkExpressionValueIsNotNull(it, "inflater.inflate(R.layou\u2026dialog, container, false)");
            // Stored so that onViewCreated works on the same view that is returned here.
            this.view = it;
            if (it != null) {
                return it;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.throwParameterIsNullException("view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            // Every lookup re-reads this.view and throws if it was never set, as happens when
            // onCreateView has not run. The continue button gets action 0 and the cancel button
            // action 1.
            View mview = this.view;
            if (mview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }


            ((AppCompatButton)mview.findViewById(com.seltevex.candidate.engageapp.R.id.btnContinue)).setOnClickListener(new DialogButtonClickListener(0, this));
            mview = this.view;
            if (mview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }

            ((AppCompatButton)mview.findViewById(com.seltevex.candidate.engageapp.R.id.btnCancel)).setOnClickListener(new DialogButtonClickListener(1, this));
            mview = this.view;
            if (mview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }

            // Each count goes through String.valueOf so setText shows the number; an int passed
            // directly would be read as a string resource id.
            AppCompatTextView it = (AppCompatTextView)mview.findViewById(com.seltevex.candidate.engageapp.R.id.tvReviewCount);
            Intrinsics.checkExpressionValueIsNotNull(it, "mView.tvReviewCount");
            it.setText(String.valueOf(this.countState.countMarkedForReview));
            mview = this.view;
            if (mview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }

            it = (AppCompatTextView)mview.findViewById(com.seltevex.candidate.engageapp.R.id.tvAnsweredCount);
            Intrinsics.checkExpressionValueIsNotNull(it, "mView.tvAnsweredCount");
            it.setText(String.valueOf(this.countState.countAnswered));
            mview = this.view;
            if (mview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }

            it = (AppCompatTextView)mview.findViewById(com.seltevex.candidate.engageapp.R.id.tvSkippedCount);
            Intrinsics.checkExpressionValueIsNotNull(it, "mView.tvSkippedCount");
            it.setText(String.valueOf(this.countState.countSkipped));
            mview = this.view;
            if (mview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }

            it = (AppCompatTextView)mview.findViewById(com.seltevex.candidate.engageapp.R.id.tvNotViewedCount);
            Intrinsics.checkExpressionValueIsNotNull(it, "mView.tvNotViewedCount");
            it.setText(String.valueOf(this.countState.countNotViewed));
            mview = this.view;
            if (mview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            }

            // countTotal is shown as stored and is not recomputed from the other four counts.
            it = (AppCompatTextView)mview.findViewById(com.seltevex.candidate.engageapp.R.id.tvTotalCount);
            Intrinsics.checkExpressionValueIsNotNull(it, "mView.tvTotalCount");
            it.setText(String.valueOf(this.countState.countTotal));
        }
    }

    /**
     * Only defers to the superclass; this.view keeps the old view until the next onCreateView
     * replaces it.
     */
    public void onDestroyView() {
        super.onDestroyView();
    }
}
