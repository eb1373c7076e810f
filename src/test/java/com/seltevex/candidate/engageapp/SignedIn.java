package com.seltevex.candidate.engageapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;
import org.json.JSONObject;

import unnamed.AppConfig;

/**
 * A signed-in state on the stand-in, as the app's sign-in leaves it: the user registered, an OTP
 * asked for and traded for tokens, the tokens and the candidate stored where the app keeps them.
 */
public final class SignedIn {
    private SignedIn() {
    }

    /** Signs the user in on the backend and returns the access token. */
    public static String as(StubBackend backend, String user) throws Exception {
        backend.post("candidate/register", new JSONObject().put("first_name", "Asha").put("last_name", "Rao").put("username", user));
        backend.post("otp/create", new JSONObject().put("username", user));
        // Keeps the first run of six digits in the message, e.g. "Your code is 482913." gives
        // "482913".
        String otp = backend.lastMessageTo(user).replaceAll("\\D*(\\d{6}).*", "$1");
        String tokens = backend.post("oauth2/token", new JSONObject().put("grant_type", "password").put("username", user).put("password", otp));
        String access = new JSONObject(tokens).getString("access_token");
        // The candidate list is read with the new token, and its first entry is stored as the
        // signed-in candidate.
        String candidates = backend.get("candidate", access);
        AppConfig prefs = CandidateApplication.Accessors.getSharedPreferenceHelper();
        prefs.putValue("PREF_OAUTH_RELIANCE", tokens);
        // The sign-in time stored with the tokens is the current time.
        prefs.putValue("PREF_AUTH_TIME_RELIANCE", String.valueOf(System.currentTimeMillis()));
        prefs.putValue("PREF_CANDIDATE", new JSONArray(candidates).getJSONObject(0).toString());
        // The sign-in drops the token the app cached (OtpVerifiedConsumer).
        RelianceApplication.cachedToken = "";
        return access;
    }

    /**
     * Applies the signed-in user (as {@link #as} made them) to the listing whose first section this
     * is, as its web form does: registers them for the section and submits the form with the token.
     */
    public static void apply(StubBackend backend, String user, int sectionId) throws Exception {
        // The response's "c" field is the token the form submission is sent with. The form data is
        // empty.
        String registered = backend.post("mobile/register", new JSONObject().put("assessment_section_id", sectionId)
                .put("first_name", "Asha").put("last_name", "Rao").put("email", user));
        backend.post("mobile/form-submission", new JSONObject().put("form_id", sectionId).put("data", new JSONArray()),
                new JSONObject(registered).getString("c"));
    }

    /** {@link #waitUntil} without a description of what is awaited. */
    public static void waitFor(BooleanSupplier condition) {
        waitUntil("condition", condition);
    }

    /** Runs the main looper until the condition holds (requests run on background threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The wait is bounded by 30 s of real time, while each loop moves the looper clock 100 ms
        // so delayed posts fire. A condition that already holds returns without running the
        // looper.
        long end = System.currentTimeMillis() + 30_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting: " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A finger's tap on the middle of the view, sent through its window to whatever lies on top there. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Middle of the view in window coordinates: at (0, 100) with size 200x50 it is (100, 125).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events are sent to the root, so whatever view is on top at that point gets the tap,
        // which may not be this view. Down and up are 100 ms apart.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the app starts an activity, and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in an array the
        // lambda can write to.
        waitUntil("an activity started", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
