package com.seltevex.candidate.engageapp.feature.landing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.seltevex.candidate.engageapp.feature.locale.SelectLocaleActivity;
import com.seltevex.candidate.reliance.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The landing screens' tests share these steps: the app's way in, and waiting on the stand-in. */
final class LandingFlows {
    private LandingFlows() {
    }

    /** The code screen as the app opens it: the language screen's next button. */
    static Intent codeVerificationIntent() {
        SelectLocaleActivity locale = Robolectric.buildActivity(SelectLocaleActivity.class).setup().get();
        locale.findViewById(R.id.btnNext).performClick();
        return nextStarted();
    }

    /** Runs the main looper until the app starts an activity (requests run on background threads). */
    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("no activity was started", next[0]);
        return next[0];
    }

    /** Runs the main looper until the condition holds or 15 s pass. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000L;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
    }
}
