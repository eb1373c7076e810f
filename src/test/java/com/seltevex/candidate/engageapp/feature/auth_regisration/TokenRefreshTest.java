/*
 * Exercises how the app handles a refused access token against the stub backend rule. Each test
 * seeds the stored token JSON and auth time through store, which also resets the application's
 * static cached token. It then either builds the dashboard activity or calls the token
 * authenticator directly. signIn gets real tokens from the backend: it registers, reads the
 * six-digit code from the last message sent to the user, and exchanges it in a password grant.
 * nextActivity waits for the application's shadow to hand out the next started intent.
 */
package com.seltevex.candidate.engageapp.feature.auth_regisration;

import static com.seltevex.candidate.engageapp.feature.auth_regisration.SignInTest.prefs;
import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.seltevex.candidate.engageapp.RelianceApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.feature.dashboard.DashBoardActivity;
import com.seltevex.candidate.engageapp.feature.splash.SplashActivity;
import com.seltevex.candidate.reliance.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.TokenAuthenticator;

/** A refused access token is refreshed with the stored refresh token; a session that can't be refreshed logs out. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    /**
     * A new instance per test, since JUnit builds a fresh test object per method; its url, post
     * and lastMessageTo calls supply the tokens.
     */
    @Rule public StubBackend backend = new StubBackend();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRefusedAccessTokenIsRefreshedAndTheDashboardLoads() throws Exception {
        // Pairs a real refresh token with an access token the backend never issued, so the
        // dashboard's first request is refused and the refresh path runs.
        String refresh = signIn("lata@mail.example").getString("refresh_token");
        store("{\"access_token\":\"stale\",\"refresh_token\":\"" + refresh + "\",\"expires_in\":3600}");

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        View content = dashboard.findViewById(R.id.groupDashboard);
        View error = dashboard.findViewById(R.id.layoutErrorState);
        // Waits for either outcome so a failed load also ends the wait, then asserts that it was
        // the content that appeared.
        waitFor(() -> content.getVisibility() == View.VISIBLE || error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, content.getVisibility());

        // After the refresh, the stored pair is replaced. There is a new access token, which also
        // sits in the static cache, and a new refresh token, so the refresh token is rotated
        // rather than reused.
        JSONObject tokens = new JSONObject(prefs().getString("PREF_OAUTH_RELIANCE"));
        assertFalse(tokens.getString("access_token").equals("stale"));
        assertEquals(tokens.getString("access_token"), RelianceApplication.cachedToken);
        assertFalse(tokens.getString("refresh_token").equals(refresh));
        // No activity was started, which shows the successful refresh did not also log out.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSessionThatCannotBeRefreshedLogsOutToTheSplashAndThenToSignIn() {
        // The backend does not know this refresh token, so the refresh itself fails.
        store("{\"access_token\":\"stale\",\"refresh_token\":\"unknown\",\"expires_in\":3600}");

        Robolectric.buildActivity(DashBoardActivity.class).setup();
        // The failed refresh starts the splash screen with the logout flag true. Building the
        // splash from that intent then shows the session-expired toast and forwards to sign-in.
        Intent logout = nextActivity();
        assertEquals(SplashActivity.class.getName(), logout.getComponent().getClassName());
        assertTrue(logout.getBooleanExtra("arg_is_logout", false));

        Robolectric.buildActivity(SplashActivity.class, logout).setup();
        assertEquals("Current session has expired. Logging out.", ShadowToast.getTextOfLatestToast());
        assertEquals(RelianceAuthActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void afterThreeRefreshTriesTheNextRefusalLogsOutWithoutRefreshing() throws Exception {
        JSONObject tokens = signIn("omar@mail.example");
        store(tokens.toString());
        // A refused request is built by hand with a try count already at 3, so the authenticator's
        // limit is reached with a single direct call.
        Request request = new Request.Builder().url(backend.url + "candidate")
                .header("Authorization", "Bearer " + tokens.getString("access_token"))
                .header("x-refresh-try-count", "3").build();
        Response refused = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build();

        // Returning null from an OkHttp Authenticator means no retried request is made. At this
        // count the authenticator logs out instead of refreshing.
        assertNull(new TokenAuthenticator((RelianceApplication) app).authenticate(null, refused));
        assertTrue(nextActivity().getBooleanExtra("arg_is_logout", false));
        // The refresh token was not spent.
        String refreshed = backend.post("oauth2/token", new JSONObject().put("grant_type", "refresh_token")
                .put("refresh_token", tokens.getString("refresh_token")));
        // The backend's reply is the assertion message, so a failure shows what came back instead
        // of tokens.
        assertTrue(refreshed, new JSONObject(refreshed).has("access_token"));
    }

    /** Signs the user in on the stand-in as the app does (register, mailed code, token) and returns the tokens. */
    private JSONObject signIn(String user) throws Exception {
        // Registration makes the backend send a message holding the code. The first run of six
        // digits in it becomes the password for the password grant.
        backend.post("candidate/register", new JSONObject().put("first_name", "Test").put("username", user));
        Matcher code = Pattern.compile("\\d{6}").matcher(backend.lastMessageTo(user));
        assertTrue(code.find());
        return new JSONObject(backend.post("oauth2/token", new JSONObject().put("grant_type", "password")
                .put("username", user).put("password", code.group())));
    }

    /**
     * Writes both preference values the app reads, stamps the auth time with the current clock,
     * and empties the cached token.
     */
    private static void store(String tokens) {
        prefs().putValue("PREF_OAUTH_RELIANCE", tokens);
        prefs().putValue("PREF_AUTH_TIME_RELIANCE", String.valueOf(System.currentTimeMillis()));
        RelianceApplication.cachedToken = "";
    }

    private Intent nextActivity() {
        // The condition both fetches and tests the intent. getNextStartedActivity removes what it
        // returns, so the intent consumed by the check is kept in the one-element array and
        // returned.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}
