package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * A confirmation dialog: DismissClickListener dismisses it and then tells its listener, when one is
 * set, that the user confirmed.
 */
public class ConfirmDialogFragment extends DialogFragment {
    /**
     * null means confirming only dismisses. The field is not saved with the fragment, so it is
     * null after recreation.
     */
    public Listener listener;

    public interface Listener {
        void onConfirm();
    }
}
