/*
 * Walks the end of the RET301A objective section: answering, skipping, reopening a question from
 * the question list, submitting through the confirmation dialog, and what follows. The tests
 * observe the app through the fragment in sectionContainer (shown), its child state fragment
 * (stateFragment), the confirmation dialog inside the question-list fragment, and the answers
 * StubBackend stored. The first test also marks the next, essay section complete on the backend
 * before moving on, and checks that its question never shows. Other tests cover the section's
 * timer, and the pause that network callbacks raise and lift.
 */
package com.seltevex.candidate.engageapp.feature.section;

import static com.seltevex.candidate.engageapp.SignedIn.tap;
import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static com.seltevex.candidate.engageapp.feature.section.ObjectiveSectionTest.pick;
import static com.seltevex.candidate.engageapp.feature.section.ObjectiveSectionTest.text;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.awaitQuestionInProgress;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.choiceRows;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.click;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.enterSection;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.idle;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.listRow;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.storedAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.reliance.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import unnamed.AssessmentCompleteFragment;
import unnamed.AssessmentSectionConclusionFragment;
import unnamed.BaseSectionFragment;
import unnamed.GuideLineFragment;
import unnamed.PauseStateFragment;
import unnamed.PlaylistParentFragment;
import unnamed.SubmitConfirmationDialog;

/**
 * The end of an objective section: one question answered, one skipped, the question list with its
 * "submit all", the confirmation's counts, and the section's submission (after which a next section
 * already done ends at once); its timer and pause.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaylistSubmitTest {
    @Rule public StubBackend backend = new StubBackend();

    @Test
    public void anAnsweredAndASkippedQuestionAreCountedAndSubmittedAndANextSectionAlreadyDoneEndsAtOnce() throws Exception {
        // The first question is answered, so the backend will hold it as a chosen answer.
        BaseSectionFragment section = enterSection("RET301A");
        pick(choiceRows(section), "Check the stock room and other stores");
        section.getView().findViewById(R.id.btnSubmit).performClick();
        waitUntil("the second question", () -> "2".equals(text(section, R.id.tvCurrentQuestionNo)));
        // Waits for the second question to be in progress before reaching for Skip.
        awaitQuestionInProgress(section);

        View skip = section.getView().findViewById(R.id.btnSkip);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();

        // After the last question the section's question list opens with its "submit all".
        waitUntil("the question list", () -> section.getView().findViewById(R.id.containerQuestionListFragment).getVisibility() == View.VISIBLE
                && section.getView().findViewById(R.id.buttonSubmitAll) != null);
        // Two stored answers in question order: the first answered with a choice, the second
        // skipped with a null choice and status 1000.
        JSONArray stored = storedAnswers(backend);
        assertEquals(2, stored.length());
        assertEquals(3000, stored.getJSONObject(0).getInt("status"));
        assertEquals(1000, stored.getJSONObject(1).getInt("status"));    // skipped: opened and left
        assertTrue(stored.getJSONObject(1).isNull("choice"));

        // Submit all opens SubmitConfirmationDialog inside the question-list fragment;
        // confirmation() looks it up there by tag.
        section.getView().findViewById(R.id.buttonSubmitAll).performClick();
        idle(1);
        SubmitConfirmationDialog dialog = confirmation(section);
        // The counts add up: 1 answered plus 1 skipped, 0 not viewed and 0 for review, out of 2 in
        // total.
        assertEquals("1", count(dialog, R.id.tvAnsweredCount));
        assertEquals("1", count(dialog, R.id.tvSkippedCount));
        assertEquals("0", count(dialog, R.id.tvNotViewedCount));
        assertEquals("0", count(dialog, R.id.tvReviewCount));
        assertEquals("2", count(dialog, R.id.tvTotalCount));

        FragmentActivity screen = section.requireActivity();
        // Continue submits the whole section and leads to its conclusion screen.
        dialog.getView().findViewById(R.id.btnContinue).performClick();
        waitUntil("the section's conclusion", () -> shown(screen) instanceof AssessmentSectionConclusionFragment);

        // The assessment's next section, the essay one, was done meanwhile (as on another device).
        JSONObject essay = new JSONObject(backend.get("mobile/next", CandidateApplication.Accessors.getSession().getSessionId()));
        // The PUT marks the essay section complete on the backend under its own token c, and its
        // reply must echo isComplete true.
        assertTrue(new JSONObject(backend.put("attend/assessment-section-candidate",
                new JSONObject().put("id", essay.getInt("id")).put("isComplete", true), essay.getString("c"))).getBoolean("isComplete"));
        // Next on the conclusion moves to the next section, the essay's guidelines.
        click(shown(screen), R.id.btNext);
        waitUntil("the essay's guidelines", () -> shown(screen) instanceof GuideLineFragment);
        click(shown(screen), R.id.btNext);
        click(shown(screen), R.id.btNext);      // its instructions
        // A one-element array so the lambda can write to it; the |= keeps any single poll in which
        // a question was on screen.
        boolean[] questionShown = {false};
        waitUntil("the assessment's end", () -> {
            questionShown[0] |= shown(screen) instanceof BaseSectionFragment && ((BaseSectionFragment) shown(screen)).getCurrentAnswerFragment() != null;
            return shown(screen) instanceof AssessmentCompleteFragment;
        });
        // An essay that was already complete goes from its instructions straight to the end,
        // without showing its question.
        assertFalse("the essay showed its question", questionShown[0]);
    }

    @Test
    public void aQuestionPickedInTheListOpensAgainAndItsAnswerReplacesTheSkip() throws Exception {
        BaseSectionFragment section = enterSection("RET301A");
        pick(choiceRows(section), "Offer a discount");
        section.getView().findViewById(R.id.btnSubmit).performClick();
        waitUntil("the second question", () -> "2".equals(text(section, R.id.tvCurrentQuestionNo)));
        awaitQuestionInProgress(section);
        section.getView().findViewById(R.id.btnSkip).performClick();
        waitUntil("the question list", () -> section.getView().findViewById(R.id.buttonSubmitAll) != null);

        // Row 1 is the second question, the one skipped, shown as Skipped.
        View skipped = listRow(section, 1);
        assertEquals("Skipped", ((TextView) skipped.findViewById(R.id.tvQuestionStatus)).getText().toString());
        skipped.performClick();

        // Picking a row closes the list and reopens that question, number 2.
        waitUntil("the skipped question again", () -> section.getView().findViewById(R.id.containerQuestionListFragment).getVisibility() == View.GONE
                && "2".equals(text(section, R.id.tvCurrentQuestionNo)));
        awaitQuestionInProgress(section);
        pick(choiceRows(section), "The oldest stock");
        section.getView().findViewById(R.id.btnSubmit).performClick();

        waitUntil("the question list again", () -> section.getView().findViewById(R.id.containerQuestionListFragment).getVisibility() == View.VISIBLE);
        // The new answer replaces the skip at the same place in the stored list instead of being
        // added after it: question 90012, choice 2.
        JSONObject second = storedAnswers(backend).getJSONObject(1);
        assertEquals(90012, second.getInt("question_id"));
        assertEquals(2, second.getInt("choice"));
        assertEquals(3000, second.getInt("status"));
        // The list row follows, changing from Skipped to Answered.
        waitUntil("the picked question answered in the list",
                () -> "Answered".equals(((TextView) listRow(section, 1).findViewById(R.id.tvQuestionStatus)).getText().toString()));
    }

    @Test
    public void theLastQuestionAnsweredWhileAnEarlierOneHasNoAnswerKeepsTheSectionOnItsQuestions() {
        // The question list is opened from the header without answering the first question.
        BaseSectionFragment section = enterSection("RET301A");
        section.getView().findViewById(R.id.layoutQuestionList).performClick();     // the first question left as it is
        idle(1);
        listRow(section, 1).performClick();
        waitUntil("the second question", () -> "2".equals(text(section, R.id.tvCurrentQuestionNo)));
        awaitQuestionInProgress(section);
        // The fragment shown now is kept so a new answer fragment can be told apart by identity.
        Fragment answered = section.getCurrentAnswerFragment();
        pick(choiceRows(section), "The oldest stock");
        section.getView().findViewById(R.id.btnSubmit).performClick();

        // As the first question still has no answer, the section opens a question again instead of
        // the list.
        waitUntil("the question again", () -> section.getCurrentAnswerFragment() != answered);
        awaitQuestionInProgress(section);
        // The list stays hidden, so the section has not moved to its submission.
        assertEquals(View.GONE, section.getView().findViewById(R.id.containerQuestionListFragment).getVisibility());
    }

    @Test
    public void theSectionEndsWhenItsTimeRunsOut() {
        // The timer runs from entry; no answer is given.
        FragmentActivity screen = enterSection("RET301A").requireActivity();
        idle(600);      // the section's duration
        waitUntil("the section's conclusion", () -> shown(screen) instanceof AssessmentSectionConclusionFragment);
    }

    @Test
    public void losingTheNetworkPausesTheQuestionUntilItIsBack() {
        FragmentActivity screen = enterSection("RET301A").requireActivity();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every callback is given the same network, id 1, for the loss and then its return.
        Network network = ShadowNetwork.newInstance(1);

        // Calls onLost on each callback the app registered, as the system would on a lost
        // connection.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }
        // The pause appears as a PauseStateFragment in the section's state container, and the
        // container becomes visible.
        waitUntil("the pause screen", () -> stateFragment(screen) instanceof PauseStateFragment);
        assertEquals(View.VISIBLE, shown(screen).getView().findViewById(R.id.containerStateFragment).getVisibility());
        tap(shown(screen).getView().findViewById(R.id.btnSkip));     // the question under the pause screen takes no tap
        idle(1);
        assertTrue(stateFragment(screen) instanceof PauseStateFragment);
        // The skip tap had no effect: the pause stays and the question number is still 1.
        assertEquals("1", text((BaseSectionFragment) shown(screen), R.id.tvCurrentQuestionNo));

        // onAvailable on the same callbacks brings the network back.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        // When the pause ends the state fragment is removed, so the lookup returns null.
        waitUntil("the question again", () -> stateFragment(screen) == null);
        assertEquals(View.GONE, shown(screen).getView().findViewById(R.id.containerStateFragment).getVisibility());
    }

    /**
     * The fragment in sectionContainer at this moment: guidelines, section, conclusion or
     * completion screen.
     */
    private static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.sectionContainer);
    }

    /**
     * The fragment in the state container of the fragment shown now, for example a
     * PauseStateFragment, or null.
     */
    private static Fragment stateFragment(FragmentActivity screen) {
        return shown(screen).getChildFragmentManager().findFragmentById(R.id.containerStateFragment);
    }

    /**
     * The dialog is a child of the question-list fragment, not of the section, and is found by its
     * tag.
     */
    private static SubmitConfirmationDialog confirmation(BaseSectionFragment section) {
        PlaylistParentFragment list = (PlaylistParentFragment) section.getChildFragmentManager()
                .findFragmentById(R.id.containerQuestionListFragment);
        return (SubmitConfirmationDialog) list.getChildFragmentManager().findFragmentByTag("SubmitConfirmationDialog");
    }

    /**
     * The counts are read as displayed text, so the assertions compare strings such as "1".
     */
    private static String count(SubmitConfirmationDialog dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }
}
