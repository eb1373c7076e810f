/*
 * Opens the external section reached by access code EXT307P and checks that its web view loads the
 * invitation URL the backend lists for the session's section candidate. The test reads that
 * invitation itself through invitations(), using the session's assessment-section id and candidate
 * token, then reports the page as finished through the shadow's WebViewClient. It also checks that
 * the page shows and the header hides, and that a confirmed End session reaches the assessment's
 * completion screen.
 */
package com.seltevex.candidate.engageapp.feature.section;

import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.enterSection;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.reliance.R;


import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AssessmentCompleteFragment;
import unnamed.BaseSectionFragment;
import unnamed.CandidateSession;
import unnamed.ExternalAnswerFragment;
import unnamed.ExternalSectionFragment;

/** An external (partner) section: the invitation the stand-in gives opens in the section's web view; ending it ends the section. */
@RunWith(RobolectricTestRunner.class)
public class ExternalSectionTest {
    /**
     * Both the app's requests and the test's own GET of the invitations go to this backend.
     */
    @Rule public StubBackend backend = new StubBackend();

    @Test
    public void theInvitationsPageOpensAndItsLoadStartsTheSection() throws Exception {
        // enterSection takes the code through to the section, which for this code is the external
        // kind with an ExternalAnswerFragment.
        BaseSectionFragment section = enterSection("EXT307P");
        assertTrue(section instanceof ExternalSectionFragment);
        assertTrue(section.getCurrentAnswerFragment() instanceof ExternalAnswerFragment);

        CandidateSession session = CandidateApplication.Accessors.getSession();
        // The first invitation's attend_url must be what the web view loaded last.
        String invitationUrl = invitations(session).getJSONObject(0).getString("attend_url");
        WebView page = section.getCurrentAnswerFragment().getView().findViewById(R.id.externalWebView);
        assertEquals(invitationUrl, shadowOf(page).getLastLoadedUrl());

        // Calling the client's onPageFinished stands for the page finishing its load, which is
        // what makes the section show the page.
        shadowOf(page).getWebViewClient().onPageFinished(page, invitationUrl);    // the page is in
        // Lets the main looper run the work queued by the finished load.
        idle(1);
        assertEquals(View.VISIBLE, page.getVisibility());
        // The page is shown and the section header hidden.
        assertEquals(View.GONE, section.getView().findViewById(R.id.layoutBaseSectionHeader).getVisibility());

        // Ending the test, confirmed, ends the section; the code was the assessment's only section.
        FragmentActivity screen = section.requireActivity();
        View end = section.getView().findViewById(R.id.btnEndSession);
        // End session must be enabled once the page is in; the click opens an alert whose positive
        // button confirms.
        assertTrue(end.isEnabled());
        end.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With no other section, the confirmed end goes straight to AssessmentCompleteFragment.
        waitUntil("the assessment's end", () -> screen.getSupportFragmentManager()
                .findFragmentById(R.id.sectionContainer) instanceof AssessmentCompleteFragment);
    }

    /**
     * Queries the same endpoint the app uses, with the candidate token as the credential, so the
     * test knows which URL to expect.
     */
    private JSONArray invitations(CandidateSession session) throws Exception {
        return new JSONArray(backend.get("attend/external-invitation?assessment_section_candidate="
                + session.getAssessmentSection().id, session.getCandidateToken()));
    }
}
