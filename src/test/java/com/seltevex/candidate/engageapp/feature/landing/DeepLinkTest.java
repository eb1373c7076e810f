/*
 * Checks that links opened from a browser land on DeepLinkActivity and are routed by their path.
 * An invite link's c query parameter is verified with the backend and leads to the session screen,
 * or to a toast followed by the screen closing. A landing link's numeric section id opens
 * registration. The open helper first proves the manifest resolves the link to that activity, then
 * builds it with the same intent.
 */
package com.seltevex.candidate.engageapp.feature.landing;

import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.feature.landing.deeplink.DeepLinkActivity;
import com.seltevex.candidate.engageapp.feature.landing.registration.RegistrationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 8: links opened from outside the app, resolved through the manifest's intent filter. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void anInviteLinkVerifiesItsCodeAndEntersTheAssessment() {
        // The code in the c parameter is one the code screen also accepts, so a good invite ends
        // in the session screen.
        DeepLinkActivity screen = open("https://candidate.example/assessment/invite?c=RET301A");
        assertEquals(SessionActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The link screen finishes itself after handing over, and the test waits for that before
        // asserting it.
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLandingLinkOpensRegistrationForItsSection() {
        open("https://candidate.example/landing/7001");
        Intent next = nextStarted();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 means a missing extra fails the check instead of passing as zero.
        assertEquals(7001, next.getIntExtra("arg_assessment_section_id", -1));
    }

    @Test
    public void anInviteWithAWrongCodeIsToldAndCloses() {
        DeepLinkActivity screen = open("https://candidate.example/assessment/invite?c=NOPE999");
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // With no field to show it under, the server's message reaches the candidate as a toast.
        assertEquals("The code you entered is invalid.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLandingLinkWithoutASectionNumberCloses() {
        // No wait is needed: a non-numeric section is rejected while the activity is still being
        // set up.
        assertTrue(open("https://candidate.example/landing/x").isFinishing());
    }

    private static DeepLinkActivity open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving with no flags against the BROWSABLE VIEW intent goes through the manifest's
        // intent filters, so this fails if the filter stops matching the link.
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkActivity.class.getName(), handler.activityInfo.name);
        return Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
    }
}
