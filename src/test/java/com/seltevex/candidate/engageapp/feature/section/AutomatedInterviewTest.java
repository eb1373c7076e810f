/*
 * Drives the one-question video interview section (access code CCE320V) in Robolectric, on a
 * registered front camera with InterviewRecorder standing in for MediaRecorder, and checks the
 * answers the StubBackend holds and the local PostInterviewVideo queue. device() grants camera and
 * microphone and describes the camera. Each test sets the static InterviewRecorder.soundLevel
 * first, enters through enterInterview, and records each take with record(), which also sets the
 * bytes the recorder writes on stop. Uploads run only when runUploads builds
 * InterviewVideoUploadService from the last started intent, so each test decides when the queue
 * drains. The third test skips the screens: it creates the answer and the queued row itself and
 * makes the first upload fail.
 */
package com.seltevex.candidate.engageapp.feature.section;

import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static com.seltevex.candidate.engageapp.feature.section.ObjectiveSectionTest.text;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.seltevex.android.sdk.proview.ProviewHost;
import com.seltevex.android.sdk.proview.feature.hwcheck.AudioCheckTest;
import com.seltevex.android.sdk.proview.feature.hwcheck.HWCheckActivity;
import com.seltevex.candidate.datasouce.local.db.AssessmentDatabase;
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.core.uploaders.InterviewVideoUploadService;
import com.seltevex.candidate.reliance.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import unnamed.AssessmentCompleteFragment;
import unnamed.AutomatedAnswerFragment;
import unnamed.AutomatedAnswerSectionFragment;
import unnamed.PostInterviewVideo;
import unnamed.PostInterviewVideoDao;
import unnamed.SectionStateType;
import unnamed.UploadTrackerFragment;

/**
 * The video interview section (CCE320V, one question) through its screens, on a device with a
 * front camera whose recorder writes what the test gives it, and the background upload of the
 * recorded answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = InterviewRecorder.class)
public class AutomatedInterviewTest {
    /**
     * Besides answering the app, the backend is read and steered through _stub paths:
     * _stub/answers lists the stored answers of a session, and _stub/slow and _stub/fail are
     * posted to delay or fail one path.
     */
    @Rule public StubBackend backend = new StubBackend();

    /**
     * Runs before every test, so each starts with CAMERA and RECORD_AUDIO granted and exactly one
     * camera, id "1", facing front; the section can open its preview without a permission prompt.
     */
    @Before
    public void device() {
        // The database instance is static; clearing it keeps queued videos from an earlier test's
        // application out of this one's DAO counts.
        AssessmentDatabase.instance = null;     // opened again in this test's application
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(front);
        camera.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        // Two output sizes, 640x480 and 320x240, are the only ones the app can choose from when it
        // sizes the preview and recording.
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(640, 480)).addOutputSize(new Size(320, 240)).build());
        // A single target frame-rate range, 15 to 30.
        camera.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30)});
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
    }

    @Test
    public void anAnswerIsRecordedRetakenAndSubmittedWhileItsVideoUploadsUnderTheTracker() throws Exception {
        // Set before entering, so every amplitude poll in both takes returns 9000; the later null
        // check on low_volume_dialog_fragment relies on it.
        InterviewRecorder.soundLevel = 9000;        // the candidate speaks up
        SessionActivity screen = enterInterview("CCE320V");
        AutomatedAnswerSectionFragment section = (AutomatedAnswerSectionFragment) shown(screen);
        // The session id doubles as the c query parameter for _stub/answers.
        String c = CandidateApplication.Accessors.getSession().getSessionId();

        // findNotInStatuses(UPLOADED) is the count of rows still waiting to go up; the waits below
        // poll it.
        PostInterviewVideoDao dao = AssessmentDatabase.getInstance(RuntimeEnvironment.getApplication()).postInterviewVideoDao();
        record(section, "first take", 5);
        // Exactly one row must be queued once the first take is stopped.
        waitUntil("the first take queued", () -> dao.findNotInStatuses(List.of(UploadStatus.UPLOADED)).size() == 1);
        runUploads();       // the take goes up in the background while the candidate looks at it
        waitUntil("the first take uploaded", () -> dao.findNotInStatuses(List.of(UploadStatus.UPLOADED)).isEmpty());
        // The size is the byte count InterviewRecorder.stop wrote: "first take" is 10 bytes, so
        // the uploaded file must be 10.
        JSONArray firstFiles = new JSONArray(backend.get("_stub/answers?c=" + c)).getJSONObject(0).getJSONArray("files");
        assertEquals("first take".length(), firstFiles.getJSONObject(0).getInt("size"));
        assertEquals(View.VISIBLE, section.getView().findViewById(R.id.btnRetake).getVisibility());
        assertEquals("Retake", text(section, R.id.btnRetake));
        // No warning is shown because the level stayed at 9000 for the whole take.
        assertNull(section.getChildFragmentManager().findFragmentByTag("low_volume_dialog_fragment"));
        // Retake starts a second record() cycle on the same question.
        section.getView().findViewById(R.id.btnRetake).performClick();
        record(section, "second take, a little longer", 5);

        // Still exactly one row: the retake's row is the only one not yet UPLOADED.
        waitUntil("the retake queued", () -> dao.findNotInStatuses(List.of(UploadStatus.UPLOADED)).size() == 1);
        List<PostInterviewVideo> queued = dao.findNotInStatuses(List.of(UploadStatus.UPLOADED));
        assertEquals(1, queued.size());
        PostInterviewVideo video = queued.get(0);
        // Slows the request on this answer's path by 10 seconds, so after Next the tracker can be
        // caught showing 0% before anything completes.
        backend.post("_stub/slow", new JSONObject().put("path", "mobile/answer/" + video.answerId).put("seconds", 10));
        section.getView().findViewById(R.id.btnNextQuestion).performClick();

        // Polled in this order so progress(), which dereferences the tracker and its view, only
        // runs once both exist.
        waitUntil("the tracker", () -> tracker(section) != null && tracker(section).getView() != null
                && "0%".equals(progress(section)));
        // The view is kept because the tracker hides itself on completion; the assertions read it
        // after it turns GONE.
        View trackerView = tracker(section).getView();
        // This run sends the retake that was queued while the candidate was on the pre-submit
        // screen.
        runUploads();
        waitUntil("the upload", () -> trackerView.getVisibility() == View.GONE);
        assertEquals("100%", ((TextView) trackerView.findViewById(R.id.tv_upload_progress)).getText().toString());
        waitUntil("the end of the assessment", () -> shown(screen) instanceof AssessmentCompleteFragment);

        JSONObject answer = new JSONArray(backend.get("_stub/answers?c=" + c)).getJSONObject(0);
        assertEquals(3000, answer.getInt("status"));
        assertEquals(1, answer.getJSONArray("files").length());     // the retake replaced the first take
        // "second take, a little longer" is 28 bytes against the first take's 10, so the size
        // shows which take the answer kept.
        assertEquals("second take, a little longer".length(), answer.getJSONArray("files").getJSONObject(0).getInt("size"));
        assertTrue(dao.findNotInStatuses(List.of(UploadStatus.UPLOADED)).isEmpty());
        // A successful upload removes the recorded file from storage.
        assertFalse(new File(video.filePath).exists());
    }

    @Test
    public void aQuietLastAnswerWarnsOfLowVolumeAndOffersTheHardwareCheck() throws Exception {
        InterviewRecorder.soundLevel = 200;         // the microphone hears next to nothing
        SessionActivity screen = enterInterview("CCE320V");
        AutomatedAnswerSectionFragment section = (AutomatedAnswerSectionFragment) shown(screen);

        // With soundLevel at 200 the whole time, 16 seconds is long enough for the low-volume
        // warning.
        record(section, "a quiet answer", 16);     // longer than the 15 s the level may stay low
        // The warning is added to the section's child fragment manager under this tag.
        waitUntil("the warning", () -> section.getChildFragmentManager().findFragmentByTag("low_volume_dialog_fragment") != null);
        DialogFragment warning = (DialogFragment) section.getChildFragmentManager().findFragmentByTag("low_volume_dialog_fragment");
        // Continue starts the hardware check; the main looper is idled so that start is recorded
        // before the intent is read.
        warning.requireView().findViewById(R.id.btnContinue).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns the next intent the application recorded, here the check
        // launched by Continue.
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HWCheckActivity.class.getName(), check.getComponent().getClassName());

        // The check records the candidate, plays the sample back, and the candidate moves on.
        HWCheckActivity hw = Robolectric.buildActivity(HWCheckActivity.class, check).setup().get();
        // The hardware check takes its microphone level from ProviewHost, not from
        // InterviewRecorder.soundLevel.
        ProviewHost.microphoneHears(8000);
        AudioCheckTest.record(hw);
        waitUntil("the playback screen", () -> AudioCheckTest.shown(hw, R.id.bt_next));
        hw.findViewById(R.id.bt_next).performClick();
        // Only the check closes on Next; the session screen underneath stays open.
        assertTrue(hw.isFinishing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theUploadQueuedAtTheAppsStartSendsTheStoredVideosAndAFailedOneWaitsForTheNextRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The verify call returns the candidate token c that later calls carry.
        String c = new JSONObject(backend.post("candidate-app/assessment/verify", new JSONObject().put("code", "CCE320V"))).getString("c");
        // An answer for question 92011 is created first so the queued video has an answer id to
        // upload to.
        int answerId = new JSONObject(backend.post("mobile/answer", new JSONObject().put("question_id", 92011).put("status", 1000), c)).getInt("id");
        // "recorded answer" is 15 bytes, the size the successful upload must report.
        File file = new File(app.getExternalFilesDir(null), "answer.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("recorded answer".getBytes(StandardCharsets.UTF_8));
        }
        PostInterviewVideoDao dao = AssessmentDatabase.getInstance(app).postInterviewVideoDao();
        PostInterviewVideo stored = new PostInterviewVideo();       // as a recorded answer leaves it
        stored.setAuthToken(c);
        stored.setContentType("video/mp4");
        stored.setFilePath(file.getPath());
        stored.answerId = answerId;
        // Together with answerId, the sequence number identifies which part of the answer this
        // file is.
        stored.sequenceId = 1;
        dao.insert(stored);
        // Only the file endpoint of this answer fails; the answer itself already exists.
        backend.post("_stub/fail", new JSONObject().put("path", "mobile/answer/" + answerId + "/file"));

        runUploads();       // the run the app queued at its start
        // The single row must reach FAILED, and must not be retried within the same run.
        waitUntil("the failed upload", () -> dao.findNotInStatuses(List.of(UploadStatus.FAILED)).isEmpty());
        // A failed upload keeps the file, and the answer still has no files.
        assertTrue(file.exists());
        assertEquals(0, new JSONArray(backend.get("_stub/answers?c=" + c)).getJSONObject(0).getJSONArray("files").length());

        CandidateApplication.Accessors.scheduleUploadService();     // as the next saved answer does
        runUploads();
        // The second run picks up the FAILED row, so the same file goes up without being inserted
        // again.
        waitUntil("the upload", () -> dao.findNotInStatuses(List.of(UploadStatus.UPLOADED)).isEmpty());
        JSONArray files = new JSONArray(backend.get("_stub/answers?c=" + c)).getJSONObject(0).getJSONArray("files");
        assertEquals(1, files.length());
        assertEquals("recorded answer".length(), files.getJSONObject(0).getInt("size"));
        // After the successful upload the file is gone, as in the first test.
        assertFalse(file.exists());
    }

    /**
     * One take of the current question: its preparation time runs out, the camera records while the
     * candidate speaks for the given seconds, and the candidate stops.
     */
    private static void record(AutomatedAnswerSectionFragment section, String frames, int seconds) {
        // Set before stopping, because InterviewRecorder.stop writes whatever this array holds
        // when it is called.
        InterviewRecorder.frames = frames.getBytes(StandardCharsets.UTF_8);
        // A take begins in QUESTION_PREPARATION, whose countdown text and Start recording button
        // are checked before the preview is brought up.
        waitUntil("the preparation time", () -> section.currentState.type == SectionStateType.QUESTION_PREPARATION);
        assertTrue(((TextView) section.getView().findViewById(R.id.tvSeltevexTimer)).getText().toString()
                .startsWith("Your answer starts recording in"));
        assertEquals("Start recording", text(section, R.id.btStartRecording));
        // The camera's preview surface comes up, as the display gives it once the preview is laid out.
        TextureView texture = ((AutomatedAnswerFragment) section.currentAnswerFragment).getDetector().requireView().findViewById(R.id.texture);
        // Once set and announced to the listener, this surface stands in for the laid-out preview
        // and lets the camera start; it is reported as 480 wide by 640 high.
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 480, 640);
        // Recording has started once the state is QUESTION_PROGRESS; only then is time advanced.
        waitUntil("the recording", () -> section.currentState.type == SectionStateType.QUESTION_PROGRESS);
        // Advancing the main looper's clock lets the recording timer and the amplitude polls run
        // for the given seconds, for example 16 seconds in the quiet-answer test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        assertEquals("Stop", text(section, R.id.btStopRecording));
        section.getView().findViewById(R.id.btStopRecording).performClick();
        // Stop leads to PRE_SUBMIT, where Retake and Next are offered.
        waitUntil("the retake or next choice", () -> section.currentState.type == SectionStateType.PRE_SUBMIT);
    }

    /** Runs the upload service the app started last, as the system would. */
    private static void runUploads() {
        Application app = RuntimeEnvironment.getApplication();
        Intent run = null;
        // Drains every started service so later calls don't see old ones, keeping the last
        // upload-service intent; with several queued, only the latest one runs.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (started.getComponent().getClassName().equals(InterviewVideoUploadService.class.getName())) {
                run = started;
            }
        }
        // create() then startCommand with flags 0 and start id 1 runs one upload pass, as the
        // system would after a start request.
        Robolectric.buildService(InterviewVideoUploadService.class, run).create().startCommand(0, 1);
    }

    private static UploadTrackerFragment tracker(AutomatedAnswerSectionFragment section) {
        // Returns null while the state container holds anything other than the tracker, so it is
        // safe to poll from waitUntil.
        Fragment shown = section.getChildFragmentManager().findFragmentById(R.id.containerStateFragment);
        return shown instanceof UploadTrackerFragment ? (UploadTrackerFragment) shown : null;
    }

    private static String progress(AutomatedAnswerSectionFragment section) {
        // Only valid once tracker(section) and its view are non-null.
        return ((TextView) tracker(section).getView().findViewById(R.id.tv_upload_progress)).getText().toString();
    }

    /** Enters the access code and opens the section from its guidelines. */
    private static SessionActivity enterInterview(String code) {
        // SectionFlows.enter leaves the section's guidelines on screen; btNext on them opens the
        // interview section.
        SessionActivity screen = SectionFlows.enter(code);
        shown(screen).getView().findViewById(R.id.btNext).performClick();
        waitUntil("the section", () -> shown(screen) instanceof AutomatedAnswerSectionFragment);
        return screen;
    }
}
