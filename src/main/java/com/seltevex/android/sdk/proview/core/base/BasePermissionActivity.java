package com.seltevex.android.sdk.proview.core.base;

import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.core.locale.BaseActivity;

import unnamed.PermissionDeniedDialog;
import unnamed.PermissionRequests;
import unnamed.PermissionUtils;

/**
 * Base of the SDK screens that ask for the storage permissions (request code 4): a grant calls
 * onStoragePermissionGranted, a denial shows the full-screen permission dialog.
 */
public abstract class BasePermissionActivity extends BaseActivity {
    public PermissionDeniedDialog permissionDeniedDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.permissionDeniedDialog = new PermissionDeniedDialog(this);
        this.permissionDeniedDialog.setDescription(getString(R.string.proview_storage_permission_description));
        this.permissionDeniedDialog.setActionText(getString(R.string.proview_turn_on));
        this.permissionDeniedDialog.setListeners(new PermissionDeniedDialog.AlertCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onAction() {
                // Asks again; the answer comes back to onRequestPermissionsResult.
                ActivityCompat.requestPermissions(BasePermissionActivity.this, PermissionRequests.permissions, 4);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                onStoragePermissionGranted();
            } else if (!this.permissionDeniedDialog.dialog.isShowing()) {
                this.permissionDeniedDialog.dialog.show();
            }
        }
    }

    public void onStoragePermissionGranted() {
    }
}
