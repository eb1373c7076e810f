/*
 * Drives the end of an assessment through the session activity, the feedback activity and the
 * thank-you screen, then checks what the stub backend stored. lastSectionConcluded verifies an
 * access code on the backend to get a section candidate id and a c value. It builds a session with
 * no next section, emits either a conclusion state or the unsupported-section state, and installs
 * the session on the application before SessionActivity is built. After a conclusion, the
 * completion fragment appears; after an unsupported section, the feedback activity starts at once.
 * Posted feedback is read back through a backend query keyed by c.
 */
package com.seltevex.candidate.engageapp.feature.completeandfeedback;

import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.core.session.states.BaseState;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.ThankYouActivity;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.feedback.AssessmentFeedbackActivity;
import com.seltevex.candidate.reliance.R;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AssessmentCompleteFragment;
import unnamed.AssessmentSession;

/** The end of an assessment: completion prompt, rating, feedback posted to the stand-in, thank-you. */
@RunWith(RobolectricTestRunner.class)
public class AssessmentFeedbackTest {
    /**
     * Its _stub/feedback query returns what the app posted for a given c.
     */
    @Rule public StubBackend backend = new StubBackend();

    @Test
    public void atTheEndOfASessionTheCandidateRatesWritesFeedbackAndReachesThankYou() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A concluded last section, so the session shows the completion fragment in its section
        // container.
        String c = lastSectionConcluded(false);
        SessionActivity session = Robolectric.buildActivity(SessionActivity.class).setup().get();
        // The fragment may not be attached yet when setup returns, so the test waits for the
        // container to hold a completion fragment before reading its views.
        waitFor(() -> session.getSupportFragmentManager().findFragmentById(R.id.sectionContainer) instanceof AssessmentCompleteFragment);

        Fragment complete = session.getSupportFragmentManager().findFragmentById(R.id.sectionContainer);
        View root = complete.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layoutCompleted).getVisibility());
        // Answering No reveals the pre-feedback layout with the rating bar. Tapping the fourth
        // star then starts the feedback activity with a preselected rating of 4.
        root.findViewById(R.id.btnNo).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layoutPreFeedback).getVisibility());
        root.findViewById(R.id.seltevexRatingBar).findViewById(R.id.star4).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AssessmentFeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("preSelectedRating", 0));
        AssessmentFeedbackActivity feedback = Robolectric.buildActivity(AssessmentFeedbackActivity.class, next).setup().get();
        RecyclerView points = feedback.findViewById(R.id.feedbackPointsRecyclerView);
        // Measuring at 1080 wide and at most 1920 high, then laying out to the measured height,
        // makes the list bind rows, so getChildAt(0) returns the first feedback point.
        points.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        points.layout(0, 0, 1080, points.getMeasuredHeight());
        ((CheckBox) points.getChildAt(0).findViewById(R.id.cbFeedbackPoint)).performClick();
        ((EditText) feedback.findViewById(R.id.tietFeedbackComment)).setText("Clear questions");
        // Submit posts the rating, the comment and the checked points. The stored form_data is a
        // JSON array holding the text of each checked point.
        feedback.findViewById(R.id.btnSubmit).performClick();

        assertEquals(ThankYouActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The stub query returns an array of feedback for c; index 0 is the single submission just
        // made.
        JSONObject stored = new JSONArray(backend.get("_stub/feedback?c=" + c)).getJSONObject(0);
        assertEquals(4, stored.getInt("rating"));
        assertEquals("Clear questions", stored.getString("comment"));
        assertEquals("[\"Interface and ease of usage\"]", stored.getJSONArray("form_data").toString());

        // Built without an intent; the test only checks that its exit button finishes it.
        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        thanks.findViewById(R.id.btnExit).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void aSessionEndingOnAnUnsupportedSectionOpensFeedbackAndSubmitsTheDefaultRating() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Ending on an unsupported section skips the completion fragment, and the session activity
        // starts feedback directly.
        String c = lastSectionConcluded(true);
        Robolectric.buildActivity(SessionActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(AssessmentFeedbackActivity.class.getName(), next.getComponent().getClassName());

        AssessmentFeedbackActivity feedback = Robolectric.buildActivity(AssessmentFeedbackActivity.class, next).setup().get();
        // Submitted without touching a star or checkbox, yet the stored rating is 3 and form_data
        // is empty, so 3 is the rating sent by default.
        feedback.findViewById(R.id.btnSubmit).performClick();

        assertEquals(ThankYouActivity.class.getName(), nextStarted().getComponent().getClassName());
        JSONObject stored = new JSONArray(backend.get("_stub/feedback?c=" + c)).getJSONObject(0);
        assertEquals(3, stored.getInt("rating"));
        assertEquals(0, stored.getJSONArray("form_data").length());
    }

    @Test
    public void aFeedbackTheServerRefusesShowsItsMessageAndKeepsTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The same intent is used for two submissions. The first succeeds, and the backend refuses
        // the second as a repeat for the same assessment.
        lastSectionConcluded(true);
        Robolectric.buildActivity(SessionActivity.class).setup();
        Intent open = nextStarted();
        AssessmentFeedbackActivity first = Robolectric.buildActivity(AssessmentFeedbackActivity.class, open).setup().get();
        first.findViewById(R.id.btnSubmit).performClick();
        assertEquals(ThankYouActivity.class.getName(), nextStarted().getComponent().getClassName());

        AssessmentFeedbackActivity again = Robolectric.buildActivity(AssessmentFeedbackActivity.class, open).setup().get();
        again.findViewById(R.id.btnSubmit).performClick();
        // The refusal's message appears as a toast. The button is enabled again, the progress bar
        // hidden, and no activity started, so the candidate stays on this screen to try again.
        waitFor(() -> "Feedback has already been given for this assessment.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Feedback has already been given for this assessment.", ShadowToast.getTextOfLatestToast());
        assertTrue(again.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.progressBar).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    /** A session at the conclusion of its last section (or on an unsupported one), as the app holds it. */
    private String lastSectionConcluded(boolean unsupported) throws Exception {
        // A section candidate of the stand-in, as verifying an access code gives one.
        JSONObject verified = new JSONObject(backend.post("candidate-app/assessment/verify", new JSONObject().put("code", "RET301A")));
        String c = verified.getString("c");
        // Only the id is set on the section candidate. It is passed as both of the first two
        // constructor arguments, and the other three are null.
        AssessmentSectionCandidate asc = new AssessmentSectionCandidate();
        asc.id = verified.getInt("id");
        AssessmentSession session = new AssessmentSession(asc, asc, c, null, null, null);
        // With no next section, the emitted state is the session's last one.
        session.hasNext = false;
        session.emit(unsupported ? BaseState.UnsupportedSectionState.INSTANCE : new BaseState.AssessmentSectionConclusionState(asc));
        // Installed on the application before SessionActivity is built in each test.
        CandidateApplication.Accessors.setSession(session);
        return c;
    }

}
