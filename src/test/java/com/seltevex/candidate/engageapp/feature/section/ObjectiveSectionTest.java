/*
 * Exercises objective (multiple-choice) sections in Robolectric against StubBackend. A choice is
 * picked with pick and submitted, then the answer the backend stored and the next question on
 * screen are checked. The dynamic section fetches its next question only after an answer, and a
 * forced 500 on mobile/answer must leave the first question on screen with an error snackbar. The
 * static helpers pick, texts and text read the rendered rows and text views, and other section
 * tests in the package import them.
 */
package com.seltevex.candidate.engageapp.feature.section;

import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.choiceRows;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.enterSection;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.idle;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.storedAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.feature.webview.watermark.WatermarkWebView;
import com.seltevex.candidate.reliance.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseSectionFragment;
import unnamed.McqAnswerFragment;

/** An objective (MCQ) section reached by its access code: a choice is picked, posted, and the next question shows. */
@RunWith(RobolectricTestRunner.class)
public class ObjectiveSectionTest {
    @Rule public StubBackend backend = new StubBackend();

    @Test
    public void aPickedChoiceIsPostedUnderItsOwnNumberAndTheNextQuestionShows() throws Exception {
        // RET301A opens a fixed list of questions with an MCQ answer fragment.
        BaseSectionFragment section = enterSection("RET301A");
        assertTrue(section.getCurrentAnswerFragment() instanceof McqAnswerFragment);
        // The question's page carries the candidate's watermark.
        WatermarkWebView question = section.getCurrentAnswerFragment().getView().findViewById(R.id.questionWebView);
        // The question text is loaded into the web view as data with a base URL, so the shadow's
        // last loadDataWithBaseURL holds it.
        assertTrue(shadowOf(question).getLastLoadDataWithBaseURL().data.contains("A customer asks for a size that is out of stock."));
        // The watermark text is the candidate's id, turned into a string.
        assertEquals(String.valueOf(CandidateApplication.Accessors.getSession().getAssessmentSection().candidate.id),
                question.watermarkConfig.getText());
        // Compared as a set because the shuffle changes the order of the rows.
        List<RadioButton> rows = choiceRows(section);
        // The empty fifth choice is left out; the four others show, in the order the shuffle gave.
        assertEquals(new HashSet<>(Arrays.asList("Tell them it is sold out", "Check the stock room and other stores",
                "Offer a discount", "Ask them to come back later")), texts(rows));

        pick(rows, "Check the stock room and other stores");
        // The submit posts the picked choice; the waits below poll the backend and then the
        // question number.
        section.getView().findViewById(R.id.btnSubmit).performClick();

        // stored(1) is polled until the backend holds exactly one answer.
        waitUntil("the answer on the stand-in", () -> stored(1));
        JSONObject answer = storedAnswers(backend).getJSONObject(0);
        assertEquals(90011, answer.getInt("question_id"));
        assertEquals(2, answer.getInt("choice"));     // its number in the question, whatever its place on screen
        assertEquals(3000, answer.getInt("status"));
        // The question number reaching "2" is the sign the next question is on screen.
        waitUntil("the second question", () -> "2".equals(text(section, R.id.tvCurrentQuestionNo)));
        assertTrue(texts(choiceRows(section)).contains("The oldest stock"));
    }

    @Test
    public void aDynamicSectionTakesItsNextQuestionFromTheServerOnceOneIsAnswered() {
        // RET302D is the dynamic section: its first question comes with the section, and the rest
        // come one at a time from the server.
        BaseSectionFragment section = enterSection("RET302D");
        pick(choiceRows(section), "50");
        section.getView().findViewById(R.id.btnSubmit).performClick();
        // The next question is known to be on screen once one of its own choices appears.
        waitUntil("the next question", () -> texts(choiceRows(section)).contains("Check the store's return policy"));
        // Each question is taken once: the first with the section, the second from the server.
        assertEquals(2, section.getViewModel().answerManager.questionList.size());
    }

    @Test
    public void aFailedPostKeepsTheQuestionAndSaysSo() throws Exception {
        BaseSectionFragment section = enterSection("RET301A");
        // Makes mobile/answer answer with status 500, so the submit fails.
        backend.post("_stub/fail", new JSONObject().put("path", "mobile/answer").put("status", 500));

        pick(choiceRows(section), "Offer a discount");
        section.getView().findViewById(R.id.btnSubmit).performClick();

        // The snackBar field is set when the error is shown; its text must be non-empty.
        waitUntil("the error", () -> section.snackBar != null);
        assertFalse(((TextView) section.snackBar.getView().findViewById(com.google.android.material.R.id.snackbar_text))
                .getText().toString().isEmpty());
        // After two idle seconds nothing reached the backend and the question number is still 1.
        idle(2);
        assertEquals(0, storedAnswers(backend).length());
        assertEquals("1", text(section, R.id.tvCurrentQuestionNo));
    }

    /**
     * Wraps the checked exception of storedAnswers so the check can run inside a waitUntil lambda.
     */
    private boolean stored(int count) {
        try {
            return storedAnswers(backend).length() == count;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Clicks the first row whose text matches exactly; a missing choice fails the test with its
     * text, rather than letting a submit go out with nothing picked.
     */
    static void pick(List<RadioButton> rows, String choice) {
        for (RadioButton row : rows) {
            if (row.getText().toString().equals(choice)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    /**
     * A set, so row order (shuffled) and duplicate texts don't affect comparisons.
     */
    static HashSet<String> texts(List<RadioButton> rows) {
        HashSet<String> texts = new HashSet<>();
        for (RadioButton row : rows) {
            texts.add(row.getText().toString());
        }
        return texts;
    }

    /**
     * Assumes the view with this id is a TextView; a wrong id fails with an exception here.
     */
    static String text(BaseSectionFragment section, int id) {
        View view = section.getView().findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
