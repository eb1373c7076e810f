package com.seltevex.android.sdk.proview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.seltevex.android.sdk.proview.callbacks.PreFlightCallback;
import com.seltevex.android.sdk.proview.callbacks.PreFlightInitializeCallback;
import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import unnamed.FaceAnalyticsTracker;
import unnamed.ProviewDatabase;
import unnamed.SeltevexEndpoints;

/**
 * The SDK pointed at the stand-in and a proctoring session opened as a host opens it: the SDK
 * rebuilt on the stand-in's URL (its store fresh for this test's application), pre-flight
 * initialized with a proctoring token, then started from the host activity, which sets the
 * session the SDK's screens record into.
 */
public final class ProviewStubSession {
    private ProviewStubSession() {
    }

    /** Returns the id of the session the stand-in opened. */
    public static String start(StubBackend backend, Activity host) {
        Application app = RuntimeEnvironment.getApplication();
        // Dropping the cached database instance makes the SDK open a fresh store on this test's
        // application instead of reusing one bound to an earlier test's application.
        ProviewDatabase.instance = null;
        // The URL is set before the SDK is rebuilt so that the rebuilt SDK talks to the stub
        // backend.
        SeltevexEndpoints.setProviewUrl(backend.url);
        Proview.Companion.initInternal$proview_android_sdk_internalReleaseWithoutMinify(app, false);
        List<String> calls = new ArrayList<>();
        Proview.get().initializePreFlight("proctor-token", "candidate-7", "exam-3", "Retail test", new PreFlightInitializeCallback() {
            @Override
            public void onPreFlightInitialized(String message) {
                calls.add("initialized");
            }

            @Override
            public void onError(String message) {
                calls.add("error: " + message);
            }
        });
        // Pre-flight initialization answers asynchronously. Wait for either callback, then require
        // the success one, so an error message shows up in the assertion failure.
        SignedIn.waitUntil("the proctoring session", () -> !calls.isEmpty());
        assertEquals(List.of("initialized"), calls);
        Proview.get().startPreflight(host, new PreFlightCallback() {
            @Override
            public void onPreFlightFailure(String message) {
            }

            @Override
            public void onPreFlightComplete() {
            }

            @Override
            public void onPreFlightCancelled() {
            }
        });
        // Read only after startPreflight, which sets the session the SDK's screens record into;
        // read earlier, this would not be this session's id.
        return FaceAnalyticsTracker.INSTANCE.getSessionConfig().getSessionId();
    }
}
