/*
 * Shows a thank-you screen with an exit button and records a screen view for analytics when
 * created. The exit button's view is looked up through a lazily created id-to-view map and given
 * an ExitClickListener bound to this activity.
 */
package com.seltevex.candidate.engageapp.feature.completeandfeedback.complete;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.candidate.engageapp.R$id;
import com.seltevex.candidate.reliance.R;

import java.util.HashMap;

import unnamed.Analytics;
import unnamed.ExitClickListener;
import unnamed.ScreenName;
import unnamed.ViewUtils;

public final class ThankYouActivity
  extends AppCompatActivity
{
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_thankyou);
    int i = R$id.btnExit;
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View localView = (View) this.viewCache.get(i);
    if (localView == null)
    {
      localView = findViewById(i);
      this.viewCache.put(i, localView);
    }
    ((AppCompatTextView)localView).setOnClickListener(new ExitClickListener(this));
    // This runs on every onCreate, including recreation after a configuration change, so a single
    // visit may be tracked more than once.
    Analytics.trackScreen(ScreenName.THANK_YOU_SCREEN);
  }
}
