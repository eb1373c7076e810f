/*
 * Checks that two taps on the code screen's logo open a build list and that a picked build changes
 * the host of the next request, while a single tap opens nothing. watchRequests swaps in a
 * selector that records each host and answers with a direct connection; restore puts the previous
 * default back after each test. The helpers reach the code screen through the language screen's
 * Next button, run the main looper until a tagged dialog shows, and click a list row by its text.
 */
package com.seltevex.candidate.engageapp.feature.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.feature.locale.SelectLocaleActivity;
import com.seltevex.candidate.reliance.R;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 4: two taps on the logo of the code screen open the build list; a picked build sends the
 * next request to its host. Where a request goes is seen where OkHttp routes it: the client asks
 * the default ProxySelector for each request's URI before it connects.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildSwitchTest {
    /**
     * Copy-on-write because the selector can be called from whichever thread runs the request
     * while the test reads the list.
     */
    private final List<String> requestedHosts = new CopyOnWriteArrayList<>();
    /**
     * The default selector is process-wide and static, so it is kept here to put back; otherwise
     * the recorder would stay installed for later tests.
     */
    private ProxySelector previous;

    @Before
    public void watchRequests() {
        previous = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                requestedHosts.add(uri.getHost());
                // NO_PROXY keeps every connection direct, so recording a host does not change
                // where the request goes.
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void restore() {
        ProxySelector.setDefault(previous);
    }

    @Test
    public void aPickedBuildSendsTheNextRequestToItsHost() {
        CodeVerificationActivity screen = codeScreenFromTheLanguageScreen();
        View logo = screen.findViewById(R.id.iv_seltevex_logo);
        logo.performClick();
        logo.performClick();
        // Two taps should show the dialog tagged SelectBuildDialog; awaitDialog allows up to 3
        // seconds of real time for it.
        DialogFragment builds = awaitDialog(screen, "SelectBuildDialog", 3_000L);
        assertNotNull("two taps did not open the build list", builds);

        // Measuring and laying out the dialog's list at 1000 by 1000 binds its rows, so clickRow
        // can find the staging row by its text.
        RecyclerView rows = builds.requireDialog().findViewById(R.id.recyclerLocales);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        clickRow(rows, "staging");

        ((TextView) screen.findViewById(R.id.tidt_verification)).setText("ABC123");
        // Cleared so hosts from earlier requests are not counted; only the first host recorded
        // after Verify is checked.
        requestedHosts.clear();
        screen.findViewById(R.id.btnVerify).performClick();
        SignedIn.waitUntil("the verification's request", () -> !requestedHosts.isEmpty());
        assertTrue("the verification sent no request", !requestedHosts.isEmpty());
        assertEquals("apiv4-staging.backend.example", requestedHosts.get(0));
    }

    @Test
    public void aSingleTapOpensNothing() throws InterruptedException {
        CodeVerificationActivity screen = codeScreenFromTheLanguageScreen();
        screen.findViewById(R.id.iv_seltevex_logo).performClick();
        // A single tap must leave the dialog unshown for the whole 2.5-second limit, so this test
        // always waits that long before passing.
        assertNull(awaitDialog(screen, "SelectBuildDialog", 2_500L));
    }

    /** The language screen (a manifest entry), then its Next button, which opens the code screen. */
    private static CodeVerificationActivity codeScreenFromTheLanguageScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(app, SelectLocaleActivity.class.getName());
        SelectLocaleActivity language = Robolectric.buildActivity(SelectLocaleActivity.class, intent).setup().get();
        language.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CodeVerificationActivity.class.getName(), next.getComponent().getClassName());
        CodeVerificationActivity screen = Robolectric.buildActivity(CodeVerificationActivity.class, next).setup().get();
        // Idling runs work posted during setup so the screen has settled before the test taps it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Runs the main looper until the dialog with the tag shows, or the real-time limit passes. */
    private static DialogFragment awaitDialog(CodeVerificationActivity screen, String tag, long limitMs) {
        // The limit is wall-clock time, not looper time. Each pass advances the looper by 100 ms,
        // and the do-while runs at least one pass even with a zero limit.
        long end = System.currentTimeMillis() + limitMs;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
            // The fragment can exist before its dialog is created or shown, so all three checks
            // are needed before it counts as open.
            if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                return dialog;
            }
        } while (System.currentTimeMillis() < end);
        return null;
    }

    private static void clickRow(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.txtLocale)).getText().toString())) {
                row.performClick();
                // Idling lets the click's effect, the picked build, apply before the test goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A name with no bound row fails the test and names the missing row.
        throw new AssertionError("no row for " + name);
    }
}
