package com.seltevex.candidate.engageapp.feature.landing;

import android.content.Intent;

import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.feature.locale.SelectLocaleActivity;
import com.seltevex.candidate.reliance.R;

import org.robolectric.Robolectric;

/** The landing screens' tests share these steps: the app's way in. */
final class LandingFlows {
    /**
     * This class only holds static steps.
     */
    private LandingFlows() {
    }

    /** The code screen as the app opens it: the language screen's next button. */
    static Intent codeVerificationIntent() {
        // Going through the language screen gives the code screen the same intent the app builds,
        // rather than one the test would have to copy by hand.
        SelectLocaleActivity locale = Robolectric.buildActivity(SelectLocaleActivity.class).setup().get();
        locale.findViewById(R.id.btnNext).performClick();
        return SignedIn.nextStarted();
    }
}
