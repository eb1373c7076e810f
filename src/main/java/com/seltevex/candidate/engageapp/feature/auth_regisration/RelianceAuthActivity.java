/*
 * Hosts the sign-in flow in a single frame and reacts when a build environment is picked from a
 * locale-selection list. On first creation it adds an OtpFragmentScreen to that frame. When an
 * environment is selected, it passes the choice to the shared BuildEnvironmentManager instance.
 */
package com.seltevex.candidate.engageapp.feature.auth_regisration;

import android.os.Bundle;

import com.seltevex.candidate.engageapp.core.BaseActivity;
import com.seltevex.candidate.reliance.R;

import unnamed.BuildEnvironment;
import unnamed.BuildEnvironmentManager;
import unnamed.OtpFragmentScreen;
import unnamed.Intrinsics;
import unnamed.LocaleSelectAdapter;

public final class RelianceAuthActivity
  extends BaseActivity
  implements LocaleSelectAdapter.OnLocaleClickListener
{
  @Override
  public void onBuildSelected(BuildEnvironment paramBuildEnvironment)
  {
    if (paramBuildEnvironment == null) {
      Intrinsics.throwParameterIsNullException("build");
      throw null;
    }
    // INSTANCE is a static shared object, so the published choice is not tied to this activity's
    // lifetime.
    BuildEnvironmentManager.INSTANCE.publishEnvironment(paramBuildEnvironment);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_reliance_auth);
    // On recreation the fragment manager restores the screen that was showing.
    if (paramBundle == null) {
      OtpFragmentScreen localOtpFragmentScreen = new OtpFragmentScreen();
      getSupportFragmentManager().beginTransaction().add(R.id.relianceAuthFrameLayout, localOtpFragmentScreen).commit();
    }
  }
}
