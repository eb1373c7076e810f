/*
 * Hosts the pre-flight screen in one container and picks the parent fragment that fills it from
 * the session config held by FaceAnalyticsTracker.INSTANCE. onCreate registers the object from
 * Proview.Companion.get() as a broadcast receiver and onDestroy unregisters it, so the two calls
 * must stay paired across the lifecycle. When the tracker is not ready, no fragment is shown and
 * an error with code 102 is raised instead, and no listener is attached.
 */
package com.seltevex.android.sdk.proview.feature.preflight;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltevex.android.sdk.proview.Proview;
import com.seltevex.android.sdk.proview.R$id;
import com.seltevex.android.sdk.proview.R$layout;
import com.seltevex.android.sdk.proview.core.locale.BaseActivity;
import com.seltevex.android.sdk.proview.data.models.proview.flow.PreFlightFlow;

import unnamed.ActivityStateListener;
import unnamed.AuthenticationParentFragment;
import unnamed.EnrollmentParentFragment;
import unnamed.FaceAnalyticsTracker;
import unnamed.Intrinsics;
import unnamed.PreFlightParentFragment;
import unnamed.ViewUtils;

public final class PreFlightActivity extends BaseActivity {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R$layout.proview_activity_pre_flight);

    IntentFilter filter = new IntentFilter("com.seltevex.sdk.proview-sdk");
    registerReceiver(Proview.Companion.get(), filter);

    if (FaceAnalyticsTracker.INSTANCE.isReady()) {
      int index;
      // Enrollment is tested first, so a config that reports both enrollment and authentication
      // takes the enrollment path; anything that is neither falls to PROVIEW.
      if (FaceAnalyticsTracker.INSTANCE.getSessionConfig().isEnrollment()) index = PreFlightFlow.ENROLLMENT.ordinal();
      else if (FaceAnalyticsTracker.INSTANCE.getSessionConfig().isAuthentication()) index = PreFlightFlow.AUTHENTICATION.ordinal();
      else index = PreFlightFlow.PROVIEW.ordinal();

      // The cases match the ordinals 0, 1 and 2, so they depend on ENROLLMENT, AUTHENTICATION and
      // PROVIEW being declared in that order in PreFlightFlow.
      switch (index) {
        case 0:
          showFragment(new EnrollmentParentFragment());
          break;
        case 1:
          showFragment(new AuthenticationParentFragment());
          break;
        case 2:
          showFragment(new PreFlightParentFragment());
          break;
        default:
          ViewUtils.showError(this, 102, null, "Not enough data provided.", 2);
      }

      // The listener is attached after the fragment choice, including when the default branch has
      // shown an error.
      FaceAnalyticsTracker.INSTANCE.getSessionConfig().setListener(new ActivityStateListener(this));
    } else {
      ViewUtils.showError(this, 102, null, "Not enough data provided.", 2);
    }
  }

  @Override public void onDestroy() {
    unregisterReceiver(Proview.Companion.get());
    super.onDestroy();
  }

  @Override public String getLanguageCode() {
    String language = Proview.Companion.get().getCurrentLocale$proview_android_sdk_internalReleaseWithoutMinify().getLanguage();
    Intrinsics.checkExpressionValueIsNotNull(language, "Proview.get().getCurrentLocale().language");
    return language;
  }

  public final void showFragment(Fragment fragment) {
    ViewUtils.replaceFragment(this, R$id.preFlightContainer, fragment);
  }
}
