/*
 * Shared runtime-permission flow for activities. onCreate prepares two dialogs before the base
 * setup runs: a full-screen dialog describing why permissions are needed, and an alert builder for
 * permanently denied cases. onRequestPermissionsResult maps request codes 0 to 4 to per-code hooks
 * and splits each denial by whether a rationale should be shown. It reads the requested permission
 * lists and the pending callback from SupportLauncher. Subclasses override the empty hooks and
 * call the show and dismiss helpers to react.
 */
package com.seltevex.candidate.engageapp.base.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.reliance.R;

import java.util.Arrays;

import unnamed.FullScreenDialog;
import unnamed.Intrinsics;
import unnamed.PermissionDialogActionListener;
import unnamed.PermissionGrantedCallback;
import unnamed.PermissionUtils;
import unnamed.SupportLauncher;
import unnamed.ViewUtils;

public abstract class BasePermissionActivity extends BaseActivity {
    /**
     * Reused by every showPermanentlyDeniedDialog call; each call overwrites its title, message
     * and buttons before showing a new dialog.
     */
    public AlertDialog.Builder permanentlyDialog;
    /**
     * Created in onCreate; the show and dismiss helpers throw if it is still null.
     */
    public FullScreenDialog permissionDeniedDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both dialogs are set up before super.onCreate, so they already exist when the base
        // class's onCreate runs.
        this.permissionDeniedDialog = new FullScreenDialog(this);
        FullScreenDialog fullScreenDialog = this.permissionDeniedDialog;
        if (fullScreenDialog != null) {
            String string = getString(R.string.permission_requirement_description);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.permi\u2026_requirement_description)");
            // The resource is a format string filled with the app name as its single argument;
            // copyOf only wraps that one-element array as the varargs.
            String description = String.format(string, Arrays.copyOf(new Object[]{getString(org.jitsi.meet.sdk.R.string.app_name)}, 1));
            Intrinsics.checkExpressionValueIsNotNull(description, "java.lang.String.format(format, *args)");
            fullScreenDialog.setDescription(description);
            fullScreenDialog = this.permissionDeniedDialog;
            if (fullScreenDialog != null) {
                String string2 = getString(R.string.turn_on);
                Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.turn_on)");
                fullScreenDialog.setActionText(string2);
                this.permanentlyDialog = new AlertDialog.Builder(this);
                fullScreenDialog = this.permissionDeniedDialog;
                if (fullScreenDialog != null) {
                    fullScreenDialog.setListener(new PermissionDialogActionListener(this));
                    super.onCreate(savedInstanceState);
                    return;
                }
            }
        }
        // Reached only if the field reads as null, which the assignments above rule out; throw
        // null ends the method either way.
        Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedDialog");
        throw null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Null arrays are rejected before super is called, so no hook runs for them.
        if (permissions == null) {
            Intrinsics.throwParameterIsNullException("permissions");
            throw null;
        } else if (grantResults == null) {
            Intrinsics.throwParameterIsNullException("grantResults");
            throw null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Codes 0, 2, 3 and 4 share one pattern. Granted results go to the Granted hook.
            // Otherwise the code's requested list from SupportLauncher is checked: a false
            // shouldShowRequestPermissionRationale goes to PermanentlyDenied and a true one goes
            // to Rationale. Any other code does nothing beyond super. Example: code 3 with
            // rejected results and no rationale due calls onPermissionPermanentlyDenied3.
            if (requestCode != 0) {
                if (requestCode != 1) {
                    if (requestCode != 2) {
                        if (requestCode != 3) {
                            if (requestCode == 4) {
                                if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                                    onPermissionGranted4();
                                } else {
                                    String[] requested = SupportLauncher.permissionsForRequest4;
                                    if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(requested, requested.length))) {
                                        onPermissionPermanentlyDenied4();
                                    } else {
                                        onPermissionRationale4();
                                    }
                                }
                            }
                        } else if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                            onPermissionGranted3();
                        } else {
                            String[] requested = SupportLauncher.permissionsForRequest3;
                            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(requested, requested.length))) {
                                onPermissionPermanentlyDenied3();
                            } else {
                                onPermissionRationale3();
                            }
                        }
                    } else if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                        onPermissionGranted2();
                    } else {
                        String[] requested = SupportLauncher.permissionsForRequest2;
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(requested, requested.length))) {
                            onPermissionPermanentlyDenied2();
                        } else {
                            onPermissionRationale2();
                        }
                    }
                } else {
                    // Code 1 has no Granted hook: the pending callback set on SupportLauncher is
                    // granted instead, and a denial with no rationale due goes to
                    // onPermissionDenied1.
                    if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                        PermissionGrantedCallback permissionGrantedCallback = SupportLauncher.pendingRequest1;
                        if (permissionGrantedCallback != null) {
                            permissionGrantedCallback.grant();
                        }
                    } else {
                        String[] requested = SupportLauncher.permissionsForRequest1;
                        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(requested, requested.length))) {
                            onPermissionDenied1();
                        } else {
                            onPermissionRationale1();
                        }
                    }
                    // Cleared on every code 1 result, granted or not, so a later result cannot
                    // fire the same callback again and the reference is released.
                    SupportLauncher.pendingRequest1 = null;
                }
            } else if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                onPermissionGranted();
            } else {
                String[] requested = SupportLauncher.permissionsForRequest0;
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Arrays.copyOf(requested, requested.length))) {
                    onPermissionPermanentlyDenied();
                } else {
                    onPermissionRationale();
                }
            }
        }
    }

    public final void showPermanentlyDeniedDialog(String description) {
        AlertDialog.Builder builder = this.permanentlyDialog;
        if (builder != null) {
            // Each call replaces the title, message and both buttons on the shared builder; Cancel
            // only dismisses, through the shared DismissListener.
            builder.setTitle("Permission needed!!").setMessage(description).setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    // Opens this app's details page in the system settings
                    Activity activity = BasePermissionActivity.this;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", activity.getPackageName(), null));
                    intent.addCategory("android.intent.category.DEFAULT");
                    // NEW_TASK starts the settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }).setNegativeButton("Cancel", DismissListener.instance);
            builder = this.permanentlyDialog;
            if (builder != null) {
                builder.show();
                return;
            }
        }
        // Reached only when permanentlyDialog is null, for example if this runs before onCreate
        // has built it.
        Intrinsics.throwUninitializedPropertyAccessException("permanentlyDialog");
        throw null;
    }

    /**
     * Same text as the onCreate dialog description, but taken from the plain-text resource and
     * formatted with the app name.
     */
    public final String getPermissionDescription() {
        String string = getString(R.string.permission_requirement_description_without_html);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.permi\u2026description_without_html)");
        String description = String.format(string, Arrays.copyOf(new Object[]{getString(org.jitsi.meet.sdk.R.string.app_name)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(description, "java.lang.String.format(format, *args)");
        return description;
    }

    /**
     * Dismisses the inner Dialog of the full-screen dialog; throws if either the wrapper or its
     * dialog is null.
     */
    public final void dismissPermissionDialog() {
        FullScreenDialog fullScreenDialog = this.permissionDeniedDialog;
        if (fullScreenDialog != null) {
            Dialog dialog = fullScreenDialog.dialog;
            if (dialog != null) {
                dialog.dismiss();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedDialog");
        throw null;
    }

    /**
     * Does nothing when the dialog is already showing, so a second call neither changes the text
     * nor shows it again. Otherwise isCancelable drives both the cancel button and back-key
     * cancelling: with false, alertCancel is hidden and setCancelable(false) stops back from
     * closing the dialog.
     */
    public final void showPermissionDeniedDialog(String description, boolean isCancelable) {
        FullScreenDialog fullScreenDialog = this.permissionDeniedDialog;
        if (fullScreenDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedDialog");
            throw null;
        }
        Dialog dialog = fullScreenDialog.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        } else if (!dialog.isShowing()) {
            fullScreenDialog = this.permissionDeniedDialog;
            if (fullScreenDialog != null) {
                fullScreenDialog.setDescription(description);
                fullScreenDialog = this.permissionDeniedDialog;
                if (fullScreenDialog != null) {
                    if (isCancelable) {
                        dialog = fullScreenDialog.dialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        AppCompatButton appCompatButton = (AppCompatButton) dialog.findViewById(com.seltevex.candidate.engageapp.R.id.alertCancel);
                        Intrinsics.checkExpressionValueIsNotNull(appCompatButton, "dialog.alertCancel");
                        ViewUtils.show(appCompatButton);
                    } else {
                        dialog = fullScreenDialog.dialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                        AppCompatButton appCompatButton2 = (AppCompatButton) dialog.findViewById(com.seltevex.candidate.engageapp.R.id.alertCancel);
                        Intrinsics.checkExpressionValueIsNotNull(appCompatButton2, "dialog.alertCancel");
                        ViewUtils.hide(appCompatButton2);
                    }
                    fullScreenDialog = this.permissionDeniedDialog;
                    if (fullScreenDialog != null) {
                        dialog = fullScreenDialog.dialog;
                        if (dialog != null) {
                            // Matches the button state, so back-key cancelling is allowed only
                            // when the cancel button is visible.
                            dialog.setCancelable(isCancelable);
                            fullScreenDialog = this.permissionDeniedDialog;
                            if (fullScreenDialog != null) {
                                dialog = fullScreenDialog.dialog;
                                if (dialog != null) {
                                    dialog.show();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dialog");
                            throw null;
                        }
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("permissionDeniedDialog");
            throw null;
        }
    }

    /**
     * The base version only rejects a null number with an exception; subclasses may override it.
     */
    public void checkPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            Intrinsics.throwParameterIsNullException("phoneNumber");
            throw null;
        }
    }

    /**
     * Hooks for code 0. Every hook here defaults to doing nothing, so subclasses override only
     * those for the request codes they use.
     */
    public void onPermissionGranted() {
    }

    public void onPermissionRationale() {
    }

    public void onPermissionPermanentlyDenied() {
    }

    /**
     * Code 1 denial when no rationale is due; code 1 grants go to the pending callback rather than
     * to a hook.
     */
    public void onPermissionDenied1() {
    }

    /**
     * Hooks for code 2.
     */
    public void onPermissionRationale2() {
    }

    public void onPermissionGranted2() {
    }

    public void onPermissionPermanentlyDenied2() {
    }

    public void onAdditionalPermissionGranted() {
    }

    public void onAdditionalPermissionDenied() {
    }

    /**
     * Hooks for code 3.
     */
    public void onPermissionRationale3() {
    }

    public void onPermissionGranted3() {
    }

    public void onPermissionPermanentlyDenied3() {
    }

    /**
     * Hooks for code 4.
     */
    public void onPermissionRationale4() {
    }

    public void onPermissionGranted4() {
    }

    public void onPermissionPermanentlyDenied4() {
    }

    /**
     * Code 1 denial when a rationale should be shown.
     */
    public void onPermissionRationale1() {
    }
}
