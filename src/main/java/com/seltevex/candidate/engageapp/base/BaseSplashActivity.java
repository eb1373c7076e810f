/*
 * Base for the splash screen that runs device checks before the app continues. onCreate either
 * sends the user to this app's store listing and finishes, or starts the update check; in both
 * cases it then checks Google Play Services. A resolvable Play Services error gets a
 * non-cancelable fix-up dialog, and any other error gets a toast before the activity finishes.
 * onResume repeats a root check on every resume and closes the task when it matches, and proceed
 * hands off to the splash activity after a fixed delay.
 */
package com.seltevex.candidate.engageapp.base;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.reliance.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import timber.log.Timber;

import unnamed.Intrinsics;
import unnamed.PlayServiceDialogCancelListener;
import unnamed.ProceedRunnable;
import unnamed.ViewUtils;

public abstract class BaseSplashActivity extends BaseActivity {
    /**
     * Request code passed to the Play Services error dialog; the result of its resolution comes
     * back to onActivityResult under this code.
     */
    private static final int REQUEST_CODE_PLAY_SERVICE_UPDATE = 1972;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("arg_redirect_playstore", false)) {
            String appPackageName = CandidateApplication.Accessors.getAppContext().getPackageName();
            try {
                // The market scheme opens the store app; when no activity handles it, the https
                // listing is opened by whatever handles web links.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            finish();
        } else {
            checkForUpdate();
        }
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int playServiceStatus = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (playServiceStatus != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(playServiceStatus)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(this, playServiceStatus, REQUEST_CODE_PLAY_SERVICE_UPDATE);
                // Back and outside taps cannot dismiss the dialog, so the user has to act on it.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(new PlayServiceDialogCancelListener(this));
                dialog.show();
            } else {
                Exception e = new Exception("This device is not supported the latest Google play Services.");
                Timber.e(e);
                showPlayServiceError(this);
            }
        }
    }

    @Override
    public void proceed() {
        SplashActivity activity = (SplashActivity) this;
        // Assumes the concrete activity is SplashActivity, so any other subclass fails this cast.
        // The runnable is posted to the calling thread's looper and runs 2000 ms later.
        new Handler().postDelayed(new ProceedRunnable(activity), 2000L);
    }

    public static final void showPlayServiceError(BaseSplashActivity activity) {
        String string = activity.getString(R.string.error_info_play_service);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error_info_play_service)");
        ViewUtils.showToast(activity, string);
        activity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        String TAGs = Build.TAGS;
        boolean isRooted;
        // Rooted if built with test-keys, Superuser.apk is installed, or "which su" finds a binary
        if (TAGs == null || !TAGs.contains("test-keys")) {
            boolean exists = false;
            try {
                // A failure while checking the file is treated as not found, so the check moves on
                // to which.
                exists = new File("/system/app/Superuser.apk").exists();
            } catch (Exception e) {
            }
            if (exists) {
                isRooted = true;
            } else {
                try {
                    // exec throwing means the binary could not be started; otherwise it counts
                    // as rooted only when which prints a path.
                    Process process = Runtime.getRuntime().exec("/system/xbin/which su");
                    BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    // A first output line means which found su; empty output makes readLine return
                    // null.
                    isRooted = in.readLine() != null;
                    in.close();
                } catch (Exception eIG) {
                    isRooted = false;
                }
            }
        } else {
            isRooted = true;
        }
        if (isRooted) {
            Toast.makeText(this, "Rooted device detected, exiting the application.", Toast.LENGTH_LONG).show();
            // finishAndRemoveTask closes the activity and also removes its task from the recent
            // apps list, not just this screen.
            finishAndRemoveTask();
        }
    }
}
