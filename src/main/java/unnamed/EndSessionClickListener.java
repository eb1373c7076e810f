/*
 * Click handler that shows the end-session confirmation dialog prepared by an
 * ExternalSectionFragment.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class EndSessionClickListener implements View.OnClickListener {
    public final ExternalSectionFragment fragment;

    public EndSessionClickListener(ExternalSectionFragment externalSectionFragment) {
        this.fragment = externalSectionFragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = this.fragment.confirmDialogBuilder;
        // The builder must have been set on the fragment before the click. If it hasn't, the
        // helper reports an uninitialized "endSessionConfirmDialog" property, and throw null ends
        // the branch with a NullPointerException if the helper ever returns.
        if (builder != null) {
            builder.show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("endSessionConfirmDialog");
            throw null;
        }
    }
}
