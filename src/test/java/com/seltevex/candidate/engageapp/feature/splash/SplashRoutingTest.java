/*
 * Checks where the launcher start goes for three stored-session cases: none, a fresh token set,
 * and an expired set with no refresh token. A test that needs tokens seeds them through store.
 * startFromLauncher then builds the manifest's launcher activity and returns the intent the splash
 * started, and the test compares that intent's target class. Only the first case goes on to build
 * the sign-in screen it lands on.
 */
package com.seltevex.candidate.engageapp.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.feature.auth_regisration.RelianceAuthActivity;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.reliance.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;

/** The start: the manifest's Application, then the launcher splash routing on the stored session. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Test
    public void withNoStoredSessionTheStartLandsOnSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application class named in the manifest, so this checks that the
        // class is RelianceApplication.
        assertTrue(app instanceof RelianceApplication);

        Intent next = startFromLauncher(app);
        assertEquals(RelianceAuthActivity.class.getName(), next.getComponent().getClassName());

        RelianceAuthActivity auth = Robolectric.buildActivity(RelianceAuthActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked after the looper idles, so text or views set in posted work are already in
        // place.
        assertTrue(auth.findViewById(R.id.tidt_email) instanceof AppCompatEditText);
        assertEquals("Get OTP", ((AppCompatTextView) auth.findViewById(R.id.tvSendOtp)).getText().toString());
    }

    @Test
    public void withAStoredSessionTheStartLandsOnTheDashboard() {
        Application app = RuntimeEnvironment.getApplication();
        // Issued now with a 3600-second lifetime, so the token is still valid and the expected
        // route is the dashboard.
        store("{\"access_token\":\"a1\",\"refresh_token\":\"r1\",\"expires_in\":3600}", System.currentTimeMillis());

        Intent next = startFromLauncher(app);
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anExpiredSessionWithoutRefreshTokenGoesBackToSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        // Issued 120,000 ms (two minutes) ago with a 60-second lifetime, so it expired about a
        // minute earlier, and there is no refresh_token key; the expected route is sign-in.
        store("{\"access_token\":\"a1\",\"expires_in\":60}", System.currentTimeMillis() - 120_000L);

        Intent next = startFromLauncher(app);
        assertEquals(RelianceAuthActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Stores tokens where the app's sign-in keeps them (the app's own preference store). */
    private static void store(String tokens, long issuedAt) {
        // Both values are stored as strings: the token JSON as text and the issue time as decimal
        // milliseconds.
        AppConfig prefs = CandidateApplication.Accessors.getSharedPreferenceHelper();
        prefs.putValue("PREF_OAUTH_RELIANCE", tokens);
        prefs.putValue("PREF_AUTH_TIME_RELIANCE", String.valueOf(issuedAt));
    }

    /** Starts the manifest's launcher activity and runs the main looper until it starts another one. */
    private static Intent startFromLauncher(Application app) {
        // Taken from the package manager, so the test follows the manifest's launcher entry; the
        // assert after the null check confirms that entry is the splash.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent next = SignedIn.nextStarted();
        // A null here means the routing started no activity at all.
        assertNotNull("the splash went nowhere", next);
        return next;
    }
}
