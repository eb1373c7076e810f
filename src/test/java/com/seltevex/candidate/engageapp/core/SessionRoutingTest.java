package com.seltevex.candidate.engageapp.core;

import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.enter;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback.AssessmentFeedbackActivity;
import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.reliance.R;


import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AssessmentCompleteFragment;
import unnamed.AssessmentSectionConclusionFragment;
import unnamed.AssessmentSectionIntroFragment;
import unnamed.EssayInterviewFragment;
import unnamed.GuideLineFragment;
import unnamed.ObjectiveSectionFragment;
import unnamed.SessionStateType;
import unnamed.TransitionFragment;
import unnamed.UnsupportedSectionFragment;

/** A verified access code creates the session, and SessionStateRouter walks SessionActivity through its states. */
@RunWith(RobolectricTestRunner.class)
public class SessionRoutingTest {
    @Rule public StubBackend backend = new StubBackend();

    @Test
    public void aVerifiedCodeWalksGuidelinesIntroSectionAndConclusionOnToTheNextSection() {
        SessionActivity screen = enter("RET301A");
        assertTrue(shown(screen) instanceof GuideLineFragment);

        click(screen, R.id.btNext);
        assertTrue(shown(screen) instanceof AssessmentSectionIntroFragment);
        assertEquals("Instructions", ((TextView) shown(screen).getView().findViewById(R.id.tv_header)).getText().toString());

        click(screen, R.id.btNext);
        // The section appears only after a request returns on a background thread, so a plain idle
        // is not enough; waitFor keeps running the main looper for up to thirty seconds.
        waitFor(() -> shown(screen) instanceof ObjectiveSectionFragment);

        CandidateApplication.Accessors.getSession().next();     // as the section does when it is submitted
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(screen) instanceof AssessmentSectionConclusionFragment);
        assertEquals("Section complete", ((TextView) shown(screen).getView().findViewById(R.id.tv_header)).getText().toString());

        click(screen, R.id.btNext);     // the assessment's next section, the essay one, starts at its guidelines
        waitFor(() -> shown(screen) instanceof GuideLineFragment);
        // The state and index are checked as well as the fragment type, since a GuideLineFragment
        // also opens the session's first section.
        assertEquals(SessionStateType.PRE_INTERVIEW, CandidateApplication.Accessors.getSession().getStateStream().blockingFirst().stateType);
        assertEquals(2, CandidateApplication.Accessors.getSession().getCurrentIndex());
    }

    @Test
    public void anUnsupportedSectionShowsItsScreenAndClosingItEndsInFeedback() {
        SessionActivity screen = enter("LOG303S");
        assertTrue(shown(screen) instanceof GuideLineFragment);

        click(screen, R.id.btNext);
        assertTrue(shown(screen) instanceof UnsupportedSectionFragment);

        click(screen, R.id.btnCloseButton);
        // The intent is read at once without waiting, so the feedback activity must be started
        // within the click and its idle; otherwise this is null and the next line throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AssessmentFeedbackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSectionThatCannotLoadOffersARetryWithTheReason() throws Exception {
        SessionActivity screen = enter("RET301A");
        click(screen, R.id.btNext);
        // stop destroys the process and waits for it to exit, so the next request finds no server.
        backend.stop();      // the server goes away before the section's questions load

        click(screen, R.id.btNext);
        waitFor(() -> shown(screen) instanceof TransitionFragment
                && shown(screen).getView().findViewById(R.id.btnRetry).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.no_network_connection),
                ((TextView) shown(screen).getView().findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void aFinishedSectionIsMarkedCompleteSoItsCodeThenOpensTheAlreadyCompletedScreen() throws Exception {
        SessionActivity screen = enter("RET301W");
        click(screen, R.id.btNext);     // guidelines
        click(screen, R.id.btNext);     // instructions
        waitFor(() -> shown(screen) instanceof EssayInterviewFragment);
        // The first try to mark the section complete fails; the retry marks it.
        backend.post("_stub/fail", new JSONObject().put("path", "attend/assessment-section-candidate"));

        CandidateApplication.Accessors.getSession().next();     // as the section does when it is submitted
        waitFor(() -> shown(screen) instanceof TransitionFragment
                && shown(screen).getView().findViewById(R.id.btnRetry).getVisibility() == View.VISIBLE);
        click(screen, R.id.btnRetry);
        waitFor(() -> shown(screen) instanceof AssessmentCompleteFragment);

        // The session's own candidate token is verified again, now against a section the backend
        // has marked complete.
        CodeVerificationActivity verify = Robolectric.buildActivity(CodeVerificationActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.tidt_verification)).setText(CandidateApplication.Accessors.getSession().getCandidateToken());
        verify.findViewById(R.id.btnVerify).performClick();
        assertEquals(AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED, nextStarted().getSerializableExtra("IntentScreenType"));
    }

    @Test
    public void aSectionWithNoQuestionsGoesStraightToItsCompletion() {
        SessionActivity screen = enter("RET308Q");
        click(screen, R.id.btNext);
        // One click from the first screen is enough here; waitFor covers the backend request.
        waitFor(() -> shown(screen) instanceof AssessmentCompleteFragment);
    }

    /**
     * Clicks a view on the fragment now shown, then runs the main looper's due tasks without
     * moving its clock, so work the click posts is done before the caller looks again. An id the
     * fragment lacks gives a NullPointerException.
     */
    private static void click(SessionActivity screen, int id) {
        shown(screen).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
