/*
 * Shows the playlist-change warning layout as a dialog, widens its window whenever it resumes, and
 * wires the Continue and Cancel buttons to one shared click listener class. A click tells the
 * optional WarningListener through onContinue or onCancel and then dismisses with
 * dismissAllowingStateLoss, so the choice is delivered before the dialog closes. The caller sets
 * listener; while it is null a click only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.reliance.R;

public final class PlaylistChangeWarningDialog extends DialogFragment {
    public WarningListener listener;
    /**
     * Set in onCreateView to the inflated layout.
     */
    public View rootView;

    /**
     * Serves both buttons; action picks the branch, and target is the dialog, cast back on each
     * click.
     */
    public static final class ButtonClickListener implements View.OnClickListener {
        // 0 = continue button, 1 = cancel button
        public final int action;
        public final Object target;

        public ButtonClickListener(int i, Object obj) {
            this.action = i;
            this.target = obj;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            int i = this.action;
            if (i == 0) {
                WarningListener warningListener = ((PlaylistChangeWarningDialog) this.target).listener;
                if (warningListener != null) {
                    warningListener.onContinue();
                }
                ((PlaylistChangeWarningDialog) this.target).dismissAllowingStateLoss();
            } else if (i != 1) {
                // Any other action code ends in a NullPointerException from throw null.
                throw null;
            } else {
                WarningListener warningListener2 = ((PlaylistChangeWarningDialog) this.target).listener;
                if (warningListener2 != null) {
                    warningListener2.onCancel();
                }
                ((PlaylistChangeWarningDialog) this.target).dismissAllowingStateLoss();
            }
        }
    }

    public interface WarningListener {
        void onCancel();

        void onContinue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater is reported through throwParameterIsNullException rather than used.
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment machinery attaches the returned view
            // itself.
            View inflate = layoutInflater.inflate(R.layout.fragment_question_playlist_change_warning, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "inflater.inflate(R.layou…arning, container, false)");
            this.rootView = inflate;
            if (inflate != null) {
                return inflate;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        Intrinsics.throwParameterIsNullException("inflater");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitted
                // to the content.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // Both buttons must be AppCompatButton views in this layout, or the casts fail.
        if (view != null) {
            super.onViewCreated(view, bundle);
            ((AppCompatButton) view.findViewById(R$id.btnContinue)).setOnClickListener(new ButtonClickListener(0, this));
            ((AppCompatButton) view.findViewById(R$id.btnCancel)).setOnClickListener(new ButtonClickListener(1, this));
            return;
        }
        Intrinsics.throwParameterIsNullException("view");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }
}
