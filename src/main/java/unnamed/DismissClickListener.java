/*
 * Click handler that closes a ConfirmDialogFragment and then reports the confirmation to the
 * fragment's listener.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment fragment;

    public DismissClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // State loss is allowed, so the dismiss does not fail if the fragment's state has already
        // been saved.
        this.fragment.dismissAllowingStateLoss();
        ConfirmDialogFragment.Listener listener = this.fragment.listener;
        // The listener is optional, so a null listener means the click only closes the dialog.
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
