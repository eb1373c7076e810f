/*
 * Base fragment for screens that request runtime permissions and show dialogs when they are
 * refused. onAttach builds a PermissionDeniedDialog whose message names the host app, plus an
 * AlertDialog.Builder for the permanently-denied case, so the show and dismiss methods must only
 * run after attach. Subclasses fill in empty hooks; onRequestPermissionsResult routes the answer
 * for request code 7 into the granted, denied or rationale hook, and onDestroyView calls
 * clearViewReferences.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.seltevex.android.sdk.proview.Proview;
import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.feature.base.BaseFragment;

public class PermissionRequestFragment extends BaseFragment {
    public AlertDialog.Builder permanentlyDialog;

    public PermissionDeniedDialog permissionDeniedDialog;

    /**
     * The requirement string is used as a String.format pattern with the app name as its only
     * argument; the name comes from the Proview application context.
     */
    public final String buildPermissionMessage() {
        String format = getString(R.string.proview_permission_requirement_description);
        String appName = ViewUtils.getAppName(
                Proview.Companion.get().getApplicationContext$proview_android_sdk_internalReleaseWithoutMinify());
        return String.format(format, appName);
    }

    /**
     * permissionDeniedDialog is created in onAttach, so calling this before attach throws
     * NullPointerException.
     */
    public final void dismissPermissionDialog() {
        permissionDeniedDialog.dialog.dismiss();
    }

    public final void showPermissionDialog(String message) {
        // The isShowing check stops a repeated call from showing the dialog again, and the
        // description is only replaced while the dialog is hidden.
        if (!permissionDeniedDialog.dialog.isShowing()) {
            permissionDeniedDialog.setDescription(message);
            permissionDeniedDialog.dialog.show();
        }
    }

    public final void showPermanentlyDeniedDialog(String message) {
        // Each call reuses the Builder created in onAttach, setting title, message and both
        // buttons again before show builds and displays a new dialog.
        permanentlyDialog.setTitle("Permission needed!!")
                .setMessage(message)
                .setPositiveButton("Grant", (dialogInterface, i) -> {
                    Activity activity = getActivity();
                    // getActivity returns null once the fragment is detached, and in that case the
                    // Grant button does nothing.
                    if (activity != null) {
                        // Targets the system app-details settings screen for this package, where
                        // the user can change the app's permissions.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", DismissDialogClickListener.INSTANCE)
                .show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        permissionDeniedDialog = new PermissionDeniedDialog(context);
        permissionDeniedDialog.setDescription(buildPermissionMessage());
        permissionDeniedDialog.setActionText(context.getString(R.string.proview_turn_on));
        permanentlyDialog = new AlertDialog.Builder(context);
        permissionDeniedDialog.setListeners(new PermissionDialogListener(this));
    }

    @Override
    public void clearViewReferences() {
    }

    public void onPermissionsRequested() {
    }

    /**
     * Starts the flow by asking for its permissions; the answer arrives in
     * onRequestPermissionsResult.
     */
    public final void initializeFlow() {
        onPermissionsRequested();
    }

    public void onPermissionRationaleNeeded() {
    }

    public void onPermissionGranted() {
    }

    public void onPermissionDenied() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes without a case are ignored after the superclass call.
        switch (requestCode) {
            case 5:
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    PermissionUtils.shouldShowRequestPermissionRationale(this,
                            PermissionRequester.PROCTORING_PERMISSIONS);
                }
                break;
            case 6:
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    PermissionUtils.shouldShowRequestPermissionRationale(this,
                            PermissionRequester.AUDIO_PERMISSIONS);
                }
                break;
            case 7:
                // For code 7, if verifyPermissions accepts grantResults then onPermissionGranted
                // runs; otherwise a true rationale check leads to onPermissionRationaleNeeded and
                // a false one to onPermissionDenied.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    onPermissionGranted();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                        PermissionRequester.FOREGROUND_SERVICE_PERMISSIONS)) {
                    onPermissionDenied();
                } else {
                    onPermissionRationaleNeeded();
                }
                break;
            case 8:
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    PermissionUtils.shouldShowRequestPermissionRationale(this,
                            PermissionRequester.MANDATORY_PERMISSIONS);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearViewReferences runs after super.onDestroyView, letting subclasses drop their view
        // fields once the view is gone.
        clearViewReferences();
    }
}
