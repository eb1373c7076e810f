/*
 * Tests an essay question entered with SectionFlows.enterSection and code "RET301W". Text is typed
 * into the answer field and files are attached through pickFile, which answers the documents
 * picker with a small PDF written to the cache dir. The section's submit button then posts the
 * answer. The stub backend's stored answers are read through status, files and fileName, which all
 * look at the first stored answer. Failures and slow uploads are arranged by posting to the
 * backend's _stub endpoints before submit. Waits poll currentState or the stored status because
 * saving runs asynchronously.
 */
package com.seltevex.candidate.engageapp.feature.section;

import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.awaitQuestionInProgress;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.enterSection;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.idle;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.listRow;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.storedAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.reliance.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.BaseSectionFragment;
import unnamed.EssayAnswerFragment;
import unnamed.PermissionRequests;
import unnamed.PlaylistChangeWarningDialog;
import unnamed.SectionStateType;

/** An essay section: the answer is typed, a file picked from the documents picker, and both reach the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EssaySectionTest {
    /**
     * A rule, so each test has its own stored answers and its own _stub setups.
     */
    @Rule public StubBackend backend = new StubBackend();

    @Test
    public void anEssayWithAPickedFileIsPostedAndTheFileUploaded() throws Exception {
        BaseSectionFragment section = enterSection("RET301W");
        Fragment answer = section.getCurrentAnswerFragment();
        ((EditText) answer.getView().findViewById(R.id.et_answer)).setText("I listened, then found the size in another store.");
        // Each pick adds one chip, labelled with the file name, to fileChipGroup in pick order.
        pickFile(answer, "cover-letter.pdf");
        assertEquals("cover-letter.pdf", chip(answer, 0).getText().toString());

        section.getView().findViewById(R.id.btnSubmit).performClick();

        // Polls until the first stored answer's status is 3000, the value every test here treats
        // as complete.
        waitUntil("the answer complete on the stand-in", () -> status() == 3000);
        JSONObject stored = storedAnswers(backend).getJSONObject(0);
        assertEquals(90041, stored.getInt("question_id"));
        assertEquals("I listened, then found the size in another store.", stored.getString("text"));
        JSONArray files = stored.getJSONArray("files");
        assertEquals(1, files.length());
        assertEquals("cover-letter.pdf", files.getJSONObject(0).getString("name"));
        // 15 is the UTF-8 length of "%PDF-1.4 resume", the content pickFile writes into every
        // file.
        assertEquals(15, files.getJSONObject(0).getInt("size"));
    }

    @Test
    public void aFileRemovedBeforeSubmittingIsNotUploaded() throws Exception {
        BaseSectionFragment section = enterSection("RET301W");
        Fragment answer = section.getCurrentAnswerFragment();
        ((EditText) answer.getView().findViewById(R.id.et_answer)).setText("Short answer.");
        pickFile(answer, "draft.pdf");
        pickFile(answer, "final.pdf");
        // Closing the first chip drops draft.pdf. The idle lets that removal settle before submit.
        chip(answer, 0).performCloseIconClick();
        idle(1);

        section.getView().findViewById(R.id.btnSubmit).performClick();

        waitUntil("the answer complete on the stand-in", () -> status() == 3000);
        JSONArray files = storedAnswers(backend).getJSONObject(0).getJSONArray("files");
        assertEquals(1, files.length());
        // Only the chip still attached at submit is uploaded.
        assertEquals("final.pdf", files.getJSONObject(0).getString("name"));
    }

    @Test
    public void aFailedUploadLeavesTheAnswerPendingUntilItIsSubmittedAgain() throws Exception {
        BaseSectionFragment section = enterSection("RET301W");
        Fragment answer = section.getCurrentAnswerFragment();
        ((EditText) answer.getView().findViewById(R.id.et_answer)).setText("With my CV.");
        pickFile(answer, "cv.pdf");
        // The failure covers only the first upload, since the second submit below does store the
        // file.
        backend.post("_stub/fail", new JSONObject().put("path", "mobile/answer-file").put("status", 500));

        section.getView().findViewById(R.id.btnSubmit).performClick();

        // The answer is saved with a file still to upload (2000); the section stays on the question.
        waitUntil("the failed save", () -> section.currentState.type == SectionStateType.SUBMIT_FAILURE);
        assertEquals(2000, status());
        // Zero because the single upload failed while the answer itself was saved.
        assertEquals(0, files());

        // The wait needs both conditions, so a completed status with no file stored would not end
        // it.
        section.getView().findViewById(R.id.btnSubmit).performClick();
        waitUntil("the answer complete with its file", () -> status() == 3000 && files() == 1);
    }

    @Test
    public void aFileFailingWhileAnotherStillUploadsFailsTheSave() throws Exception {
        BaseSectionFragment section = enterSection("RET301W");
        Fragment answer = section.getCurrentAnswerFragment();
        ((EditText) answer.getView().findViewById(R.id.et_answer)).setText("With my CV and a letter.");
        pickFile(answer, "cv.pdf");
        pickFile(answer, "letter.pdf");
        // The first file to arrive is slow and then stored; the other fails before it is done.
        backend.post("_stub/slow", new JSONObject().put("path", "mobile/answer-file").put("seconds", 1));
        // Both setups are registered before submit, so the two uploads meet them in the order
        // described above.
        backend.post("_stub/fail", new JSONObject().put("path", "mobile/answer-file").put("status", 500));

        section.getView().findViewById(R.id.btnSubmit).performClick();

        waitUntil("the failed save", () -> section.currentState.type == SectionStateType.SUBMIT_FAILURE);
        assertEquals(2000, status());
        // The save fails as a whole even though one of the two files was stored.
        assertEquals(1, files());
    }

    @Test
    public void openingTheListWithAFileStillToUploadAsksFirstAndDropsTheFile() throws Exception {
        BaseSectionFragment section = enterSection("RET301W");
        Fragment answer = section.getCurrentAnswerFragment();
        ((EditText) answer.getView().findViewById(R.id.et_answer)).setText("With my CV.");
        pickFile(answer, "cv.pdf");
        backend.post("_stub/fail", new JSONObject().put("path", "mobile/answer-file").put("status", 500));
        section.getView().findViewById(R.id.btnSubmit).performClick();
        waitUntil("the failed save", () -> section.currentState.type == SectionStateType.SUBMIT_FAILURE);

        // The question list is opened while the answer still has a file pending from the failed
        // save.
        section.getView().findViewById(R.id.layoutQuestionList).performClick();
        idle(1);
        // The dialog is found by its tag in the section's child fragment manager; assertNotNull
        // proves the list did not open directly.
        PlaylistChangeWarningDialog warning = (PlaylistChangeWarningDialog) section.getChildFragmentManager()
                .findFragmentByTag("QuestionPlaylistChangeWarningDialog");
        assertNotNull(warning);
        // Continuing drops the pending file: its chip group is emptied and the list container is
        // shown.
        warning.getView().findViewById(R.id.btnContinue).performClick();
        idle(1);

        assertEquals(0, ((ViewGroup) answer.getView().findViewById(R.id.fileChipGroup)).getChildCount());
        assertEquals(View.VISIBLE, section.getView().findViewById(R.id.containerQuestionListFragment).getVisibility());
    }

    @Test
    public void anUploadedFileClosedOnReturningToTheQuestionIsDeletedAndOneAttachedInstead() throws Exception {
        BaseSectionFragment section = enterSection("RET301W");
        Fragment answer = section.getCurrentAnswerFragment();
        ((EditText) answer.getView().findViewById(R.id.et_answer)).setText("First version.");
        pickFile(answer, "old-cv.pdf");
        section.getView().findViewById(R.id.btnSubmit).performClick();
        waitUntil("the upload", () -> status() == 3000 && files() == 1);

        // The section's question list opens after its last question; the question is picked again.
        waitUntil("the question list", () -> section.getView().findViewById(R.id.buttonSubmitAll) != null);
        // Row 0 is this section's only question, chosen again from the list.
        listRow(section, 0).performClick();
        // A new answer fragment is made for the question, so the wait needs it to differ from the
        // old one and to have a view.
        waitUntil("the question again", () -> section.getCurrentAnswerFragment() != answer
                && section.getCurrentAnswerFragment().getView() != null);
        Fragment again = section.getCurrentAnswerFragment();
        // Text and chip are restored from the saved answer, not from the old fragment.
        assertEquals("First version.", ((EditText) again.getView().findViewById(R.id.et_answer)).getText().toString());
        assertEquals("old-cv.pdf", chip(again, 0).getText().toString());
        // Edits start only once the section reports the question in progress.
        awaitQuestionInProgress(section);

        chip(again, 0).performCloseIconClick();
        pickFile(again, "new-cv.pdf");
        section.getView().findViewById(R.id.btnSubmit).performClick();

        // The && short-circuits, so fileName, which throws when nothing is stored, runs only after
        // status is 3000. It returns null unless exactly one file is stored, so the wait ends only
        // with new-cv.pdf alone.
        waitUntil("the new file in the old one's place on the stand-in", () -> status() == 3000 && "new-cv.pdf".equals(fileName()));
    }

    /** Taps "add attachment" (storage allowed), and answers the documents picker it opens with a new file. */
    private static void pickFile(Fragment answer, String name) throws Exception {
        // Storage permissions are granted first, so the click starts the documents picker, which
        // the asserts below require.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionRequests.permissions);
        answer.getView().findViewById(R.id.tvAddAttachment).performClick();
        Activity activity = answer.requireActivity();
        // Returns null when nothing was started for a result, which assertNotNull reports.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Every call writes the same 15 bytes to a file in the cache dir, replacing any earlier
        // file of that name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), "%PDF-1.4 resume".getBytes(StandardCharsets.UTF_8));
        // The picked document comes back as a file URI with RESULT_OK, matched to the picker's own
        // intent.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Runs the work posted by the result, so the new chip exists when the caller looks for it.
        idle(1);
    }

    private static Chip chip(Fragment answer, int index) {
        // getChildAt gives null past the last chip; the cast then passes and the caller fails on
        // first use.
        return (Chip) ((ViewGroup) answer.getView().findViewById(R.id.fileChipGroup)).getChildAt(index);
    }

    private int files() {
        try {
            JSONArray answers = storedAnswers(backend);
            // Zero when no answer is stored yet, so polls can start before the first save. JSON
            // errors are wrapped unchecked so that callers need not declare them.
            return answers.length() == 0 ? 0 : answers.getJSONObject(0).getJSONArray("files").length();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The name of the answer's one file on the stand-in, or null when it has none or several. */
    private String fileName() {
        try {
            JSONArray files = storedAnswers(backend).getJSONObject(0).getJSONArray("files");
            // Unlike files and status, this throws (wrapped) when no answer is stored, because
            // getJSONObject(0) has nothing to read.
            return files.length() == 1 ? files.getJSONObject(0).getString("name") : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private int status() {
        try {
            JSONArray answers = storedAnswers(backend);
            // optInt returns 0 when the answer has no status, the same as when nothing is stored.
            return answers.length() == 0 ? 0 : answers.getJSONObject(0).optInt("status");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
