/*
 * A base fragment that builds a full-screen permission dialog on attach and reacts to the results
 * of four permission requests. onAttach sets the dialog's description from a template filled with
 * the app name and sets its action text. It then creates an AlertDialog builder and hooks up a
 * PermissionDialogCallback. onRequestPermissionsResult handles request codes 5 to 8, but only code
 * 8 reaches the subclass hooks onPermissionGranted and onPermissionDenied. onDestroyView ends by
 * calling releaseResources.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.seltevex.candidate.reliance.R;

import java.util.Arrays;

public class PermissionDeniedFragment extends BaseFragment {

    public FullScreenDialog permissionDeniedDialog;
    public AlertDialog.Builder dialogBuilder;


    @Override
    public void onAttach(Context context) {
        // A null context ends in an exception before super.onAttach runs.
        if (context == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        super.onAttach(context);
        permissionDeniedDialog = new FullScreenDialog(context);
        // The field was assigned just above, so each re-read of it here finds the new dialog.
        FullScreenDialog fullScreenDialog = this.permissionDeniedDialog;
        if (fullScreenDialog != null) {
            String string = getString(R.string.permission_requirement_description);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permi\u2026_requirement_description)");
            // The template takes a single argument, the app_name string from the
            // org.jitsi.meet.sdk resources. Copying the one-element array leaves its contents
            // unchanged.
            Object[] copyOf = Arrays.copyOf(new Object[]{getString(org.jitsi.meet.sdk.R.string.app_name)}, 1);
            String format = String.format(string, copyOf);
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            fullScreenDialog.setDescription(format);
            FullScreenDialog fullScreenDialog2 = this.permissionDeniedDialog;
            if (fullScreenDialog2 != null) {
                String string2 = context.getString(R.string.turn_on);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.turn_on)");
                fullScreenDialog2.setActionText(string2);
                this.dialogBuilder = new AlertDialog.Builder(context);
                FullScreenDialog fullScreenDialog3 = this.permissionDeniedDialog;
                if (fullScreenDialog3 != null) {
                    // The callback receives this fragment, so the dialog's actions reach it
                    // through PermissionDialogCallback.
                    fullScreenDialog3.setListener(new PermissionDialogCallback(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedDialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedDialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedDialog");
        throw null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both arrays must be non-null. A null one ends in an exception before super is called.
        if (permissions == null) {
            Intrinsics.throwParameterIsNullException("permissions");
            throw null;
        } else if (grantResults != null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // The nested tests pick out code 5, 6, 7 or 8. Any other code does nothing beyond the
            // super call.
            if (requestCode != 5) {
                if (requestCode != 6) {
                    if (requestCode != 7) {
                        if (requestCode == 8) {
                            // For code 8, onPermissionGranted runs if the results pass
                            // verifyPermissions. Otherwise onPermissionDenied runs only when
                            // shouldShowRequestPermissionRationale is false for
                            // PermissionRequests.permissions, so a refusal for which a rationale
                            // applies calls neither hook.
                            boolean isAllGranted = PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length));
                            if (isAllGranted) {
                                onPermissionGranted();
                            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(PermissionRequests.permissions, PermissionRequests.permissions.length))) {
                                onPermissionDenied();
                            }
                        }
                    } else if (!PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                        // Code 7 checks the foreground-service permission set, code 6 the audio
                        // set and code 5 the proctoring set. A refusal for any of them only calls
                        // shouldShowRequestPermissionRationale for that set.
                        PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(PermissionRequester.FOREGROUND_SERVICE_PERMISSIONS, PermissionRequester.FOREGROUND_SERVICE_PERMISSIONS.length));
                    }
                } else if (!PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                    PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(PermissionRequester.AUDIO_PERMISSIONS, PermissionRequester.AUDIO_PERMISSIONS.length));
                }
            } else if (!PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(PermissionRequester.PROCTORING_PERMISSIONS, PermissionRequester.PROCTORING_PERMISSIONS.length));
            }
        } else {
            Intrinsics.throwParameterIsNullException("grantResults");
            throw null;
        }
    }

    /**
     * These empty hooks are for subclasses to override, and they are called only from the code 8
     * branch.
     */
    public void onPermissionDenied() {
    }


    public void onPermissionGranted() {
    }

    @Override
    public void releaseResources() {
    }


    @Override

    public void onDestroyView() {
        // super.onDestroyView runs first, then releaseResources.
        super.onDestroyView();
        releaseResources();
    }
}
