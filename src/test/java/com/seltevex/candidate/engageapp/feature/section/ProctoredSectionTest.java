/*
 * Drives one proctored section from the access-code screen to its end under Robolectric, which
 * records started activities without launching them, so the test builds the SDK's pre-flight from
 * the intent the section starts and then returns to the waiting section. The pre-flight's face
 * check and start button release the section into its question, which then runs with the proctor
 * camera session active. The StubBackend rule is the one instance handed to ProviewHost, and the
 * final assertions read through that host what it stored for the camera's session id. The two
 * upload jobs therefore have to run before that lookup.
 */
package com.seltevex.candidate.engageapp.feature.section;

import static com.seltevex.android.sdk.proview.ProviewHost.microphoneHears;
import static com.seltevex.android.sdk.proview.ProviewHost.openCamera;
import static com.seltevex.android.sdk.proview.ProviewHost.recordSegment;
import static com.seltevex.android.sdk.proview.ProviewHost.runEventUpload;
import static com.seltevex.android.sdk.proview.ProviewHost.runVideoUpload;
import static com.seltevex.android.sdk.proview.ProviewHost.showFaces;
import static com.seltevex.android.sdk.proview.ProviewHost.step;
import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static com.seltevex.candidate.engageapp.feature.section.ObjectiveSectionTest.pick;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.choiceRows;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.click;
import static com.seltevex.candidate.engageapp.feature.section.SectionFlows.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.seltevex.android.sdk.proview.ProviewHost;
import com.seltevex.android.sdk.proview.feature.preflight.PreFlightActivity;
import com.seltevex.android.sdk.proview.view.imp.SeltevexProctorCameraImp;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.reliance.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FaceAnalyticsTracker;
import unnamed.FaceDetectionFragment2;
import unnamed.PreFlightSuccessFragment;
import unnamed.SectionFragment;
import unnamed.SectionStateType;

/**
 * A proctored section (RET309P): the SDK's pre-flight runs over it with the assessment's proctoring
 * token, then the question runs with the proctor camera on; its events and its video reach the
 * stand-in. The camera records nothing here, so the segment is the file the test writes where the
 * recorder would.
 */
@RunWith(RobolectricTestRunner.class)
public class ProctoredSectionTest {
    /**
     * A JUnit rule, so it is set up and torn down around the test; the same instance is passed to
     * ProviewHost, and the lookup at the end goes through that host.
     */
    @Rule public StubBackend backend = new StubBackend();

    @Test
    public void thePreFlightOpensTheProctoringSessionThenTheSectionRunsUnderTheCamera() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviewHost host = new ProviewHost(backend);
        // Granted before the section is entered, so both grants are already in place when the
        // pre-flight and later the proctor camera open the camera and microphone.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        microphoneHears(8000);
        SessionActivity screen = SectionFlows.enter("RET309P");
        click(shown(screen), R.id.btNext);      // guidelines
        waitUntil("the section", () -> shown(screen) instanceof SectionFragment);
        SectionFragment section = (SectionFragment) shown(screen);
        // A one-element array, because the lambda below may only capture effectively final locals
        // but has to hand out the intent it finds.
        Intent[] started = {null};
        // getNextStartedActivity removes the intent it returns, so the assignment inside the
        // condition is what keeps it; polling stops at the first intent the section starts.
        waitUntil("the pre-flight", () -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(SectionStateType.INITIALIZATION, section.currentState.type);     // the section waits for it

        // The pre-flight is built from the section's own intent, so it keeps the extras the
        // section put in it, among them the proctoring token.
        PreFlightActivity preFlight = Robolectric.buildActivity(PreFlightActivity.class, started[0]).setup().get();
        waitUntil("face check", () -> step(preFlight) instanceof FaceDetectionFragment2);
        // Opens the camera behind the preview and shows it faces with a count of 1, which lets the
        // face check move on to the success screen awaited next.
        showFaces(openCamera(preFlight.findViewById(com.seltevex.android.sdk.proview.R.id.firePreview)), 1);
        waitUntil("success screen", () -> step(preFlight) instanceof PreFlightSuccessFragment);
        preFlight.findViewById(com.seltevex.android.sdk.proview.R.id.btStartTest).performClick();
        // Runs what the start button posted to the main looper, so the section can leave
        // INITIALIZATION before the question is awaited.
        shadowOf(Looper.getMainLooper()).idle();

        SectionFlows.awaitQuestionInProgress(section);
        // The cast ties the test to this implementation, whose sessionActive flag is polled both
        // before and after the answer.
        SeltevexProctorCameraImp camera = (SeltevexProctorCameraImp) section.getProctorCameraView().seltevexProctorCamera;
        waitUntil("the proctor camera", () -> camera.sessionActive);
        // Read while the camera session runs; the lookup at the end needs this id after the
        // session has stopped.
        String sessionId = FaceAnalyticsTracker.INSTANCE.getSessionConfig().getSessionId();
        // A headset-plug broadcast with state 1 (plugged in), sent during the session; the check
        // on event_type_id 7 below looks for the event it leads to.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        // Recorded only after the session is active, and the size of 4096 asserted at the end is
        // compared with this segment.
        recordSegment(camera);

        // choiceRows lays out the list so every row is bound, then ObjectiveSectionTest's pick
        // chooses the row by its text.
        pick(choiceRows(section), "Note the shortage on the delivery note");
        section.getView().findViewById(R.id.btnSubmit).performClick();
        // The uploads below are started only after this wait, when the camera session has closed.
        waitUntil("the camera session to stop", () -> !camera.sessionActive);
        // Five seconds of main-looper time let delayed work from the stop run before the upload
        // jobs are started directly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        runVideoUpload();
        runEventUpload();

        // The record for this session id, holding the events array and the videos array checked
        // next.
        JSONObject received = host.stored(sessionId);
        assertTrue(received.getJSONArray("events").toString().contains("\"event_type_id\":7,"));     // the headset
        // The first stored video's size must equal 4096, the size expected of the segment recorded
        // above.
        assertEquals(4096, received.getJSONArray("videos").getJSONObject(0).getInt("size"));
        // Last, the session screen must move off the section fragment, which shows the section
        // ended after the submit.
        waitUntil("the section's end", () -> !(shown(screen) instanceof SectionFragment));
    }
}
