/*
 * One listener class serves both SubmitConfirmationDialog buttons, and action selects the
 * behaviour. Action 0 dismisses the dialog and then calls the listener if one is set. Action 1
 * only dismisses, and any other value throws a NullPointerException.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogButtonClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        switch(this.action) {
        // The state-loss variant of dismiss does not throw when the click arrives after the
        // fragment's state is saved.
        case 0:
            ((SubmitConfirmationDialog)this.target).dismissAllowingStateLoss();
            SubmitConfirmationDialog.OnConfirmListener listener = ((SubmitConfirmationDialog)this.target).listener;
            if(listener != null) {
	            listener.onConfirm();
            }

            return;
        case 1:
            ((SubmitConfirmationDialog)this.target).dismissAllowingStateLoss();
            return;
        default:
            throw null;
        }
    }
}
