package com.seltevex.candidate.engageapp.feature.auth_regisration;

import android.os.Bundle;

import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.reliance.R;

import unnamed.BuildEnvironment;
import unnamed.BuildEnvironmentManager;
import unnamed.BuildSelector;
import unnamed.OtpFragmentScreen;
import unnamed.Intrinsics;

/**
 * Shows the OTP screen and forwards a chosen build environment to the shared manager.
 */
public final class RelianceAuthActivity
  extends BaseActivity
  implements BuildSelector.Listener
{
  @Override
  public void onBuildSelected(BuildEnvironment paramBuildEnvironment)
  {
    if (paramBuildEnvironment == null) {
      Intrinsics.i("build");
      throw null;
    }
    // Every environment choice is published to the single shared INSTANCE.
    BuildEnvironmentManager.INSTANCE.publishEnvironment(paramBuildEnvironment);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_reliance_auth);
    OtpFragmentScreen localOtpFragmentScreen = new OtpFragmentScreen();
    // The fragment is added on every onCreate, including recreation with a saved bundle.
    getSupportFragmentManager().beginTransaction().add(R.id.relianceAuthFrameLayout, localOtpFragmentScreen).commit();
  }
}
