/*
 * Stateless click listener kept as one shared instance; it dismisses whichever dialog delivered
 * the click, so any dialog button can reuse it.
 */
package com.seltevex.candidate.engageapp.base.permissions;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener instance = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
