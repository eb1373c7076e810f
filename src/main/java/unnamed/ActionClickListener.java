/*
 * Turns a click on the view it is attached to into a confirm call on the dialog callback given at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final FullScreenDialog.FullScreenDialogCallback callback;

    public ActionClickListener(FullScreenDialog.FullScreenDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        callback.onConfirm();
    }
}
