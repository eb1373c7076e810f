package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * The back-press callback ProgressDialogFragment registers while it lives: it takes the back press,
 * so Back does not leave the screen under the progress dialog.
 */
public final class DialogBackPressedCallback extends OnBackPressedCallback {
    public final ProgressDialogFragment owner;

    public DialogBackPressedCallback(ProgressDialogFragment owner, boolean enabled) {
        super(enabled);
        this.owner = owner;
    }

    /**
     * Doing nothing still consumes the press while the callback is enabled, so Back goes no
     * further.
     */
    @Override
    public void handleOnBackPressed() {
    }
}
