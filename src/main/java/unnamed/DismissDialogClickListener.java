/*
 * Stateless click listener that dismisses whichever dialog was clicked, ignoring the button index,
 * so callers can share the single INSTANCE.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
