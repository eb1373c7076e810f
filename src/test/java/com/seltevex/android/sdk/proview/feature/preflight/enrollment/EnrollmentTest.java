/*
 * Drives the pre-flight flow under Robolectric against a stub backend. setUp grants camera and
 * microphone, starts the flow and shows one face to the face check, so every test begins on the
 * face registration step. Each test then shows a chosen number of faces to the current step's
 * camera, clicks capture, and polls with waitUntil until the expected fragment or layout appears,
 * because the steps advance asynchronously. Results are checked on screen and in what the backend
 * stored under the face analytics session id.
 */
package com.seltevex.android.sdk.proview.feature.preflight.enrollment;

import static com.seltevex.android.sdk.proview.ProviewHost.cameraIn;
import static com.seltevex.android.sdk.proview.ProviewHost.microphoneHears;
import static com.seltevex.android.sdk.proview.ProviewHost.openCamera;
import static com.seltevex.android.sdk.proview.ProviewHost.showFaces;
import static com.seltevex.android.sdk.proview.ProviewHost.step;
import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltevex.android.sdk.proview.ProviewHost;
import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.feature.preflight.PreFlightActivity;
import com.seltevex.candidate.engageapp.StubBackend;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import unnamed.FaceAnalyticsTracker;
import unnamed.FaceDetectionFragment2;
import unnamed.FaceRegistrationFragment;
import unnamed.PhotoIdRegistrationFragment;
import unnamed.PhotoIdReviewFragment;
import unnamed.PreFlightSuccessFragment;
import unnamed.VolumeCheckFragment;

/**
 * The pre-flight of a candidate with no enrolled face: the face check, a selfie enrolled as the
 * candidate's face, a photo ID taken and submitted, the microphone check and the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentTest {
    /**
     * A JUnit rule, so each test gets its own backend state; setUp builds the host on top of it.
     */
    @Rule public StubBackend backend = new StubBackend();
    private ProviewHost host;
    private PreFlightActivity screen;

    @Before
    public void setUp() throws Exception {
        host = new ProviewHost(backend);
        // Granted on the application's shadow before the flow starts, so the camera and microphone
        // steps are reached with both permissions already held.
        shadowOf(ProviewHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Set before initialize and start, since the microphone check comes later in the flow and
        // no test step feeds it input.
        microphoneHears(8000);
        host.initialize(host.token(true), "cand-7");
        screen = host.start();
        screen.findViewById(R.id.btnStart).performClick();
        waitUntil("face check", () -> step(screen) instanceof FaceDetectionFragment2);
        // One face in the face check's preview moves the flow on to registration. setUp returns
        // only once that step is shown.
        showFaces(openCamera(screen.findViewById(R.id.firePreview)), 1);
        waitUntil("face registration", () -> step(screen) instanceof FaceRegistrationFragment);
    }

    @Test
    public void enrollmentStoresTheFaceAndThePhotoIdAndEndsOnItsSuccessScreen() throws Exception {
        // Read before enrolling, so the stored record looked up at the end belongs to this
        // session.
        String session = FaceAnalyticsTracker.INSTANCE.getSessionConfig().getSessionId();
        // Exactly one face in the registration camera is the accepted case; the other test covers
        // zero and two.
        showFaces(cameraIn(step(screen), R.id.containerFaceCamera), 1);
        screen.findViewById(R.id.ivCaptureImage).performClick();
        waitUntil("face registered", () -> screen.findViewById(R.id.layoutFaceEnrollmentSuccess).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.proview_text_face_reg_success_title),
                ((TextView) screen.findViewById(R.id.layoutFaceEnrollmentSuccess).findViewById(R.id.placeholder_title)).getText().toString());

        waitUntil("photo ID", () -> step(screen) instanceof PhotoIdRegistrationFragment);
        // The ID capture uses the step's own camera container, not the face registration one.
        showFaces(cameraIn(step(screen), R.id.containerCamera), 1, 5);
        screen.findViewById(R.id.ivCaptureImage).performClick();
        waitUntil("photo ID review", () -> step(screen) instanceof PhotoIdReviewFragment);
        // Confirming the review submits the photo ID. Its success layout must appear before the
        // flow moves on to the microphone check.
        screen.findViewById(R.id.btnNextQuestion).performClick();
        waitUntil("photo ID registered", () -> screen.findViewById(R.id.layout_photoid_success).getVisibility() == View.VISIBLE);

        // The microphone check is only awaited, never clicked, so the flow leaves it by itself
        // with the level set in setUp.
        waitUntil("microphone check", () -> step(screen) instanceof VolumeCheckFragment);
        waitUntil("success screen", () -> step(screen) instanceof PreFlightSuccessFragment);
        assertEquals(screen.getString(R.string.proview_txt_pre_flight_enrollment_success_title),
                ((TextView) screen.findViewById(R.id.tvPlaceHolderTitle)).getText().toString());
        screen.findViewById(R.id.btStartTest).performClick();
        // Idling the main looper runs the work posted by the start click. Only then does the host
        // hold its single result.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("complete"), host.results);

        // The files array's JSON text is both what is searched and the assertion message, so a
        // failure prints what was stored.
        JSONObject stored = host.stored(session);
        assertTrue(stored.getBoolean("face_enrolled"));
        assertTrue(stored.getJSONArray("files").toString(), stored.getJSONArray("files").toString().contains("face-enrolled.png"));
        assertTrue(stored.getJSONArray("files").toString(), stored.getJSONArray("files").toString().contains("photo-id.png"));
    }

    @Test
    public void aSelfieWithNoFaceOrTwoFacesIsRefused() throws Exception {
        // Taken first, so the final check reads this session's record.
        String session = FaceAnalyticsTracker.INSTANCE.getSessionConfig().getSessionId();
        Fragment registration = step(screen);
        View error = screen.findViewById(R.id.layoutFaceEnrollmentError);

        // Zero faces is the first refused case.
        showFaces(cameraIn(registration, R.id.containerFaceCamera), 0);
        screen.findViewById(R.id.ivCaptureImage).performClick();
        waitUntil("refused", () -> error.getVisibility() == View.VISIBLE);

        // Try again hides the error at once; it is checked without a wait.
        error.findViewById(R.id.bt_try_again).performClick();
        assertEquals(View.GONE, error.getVisibility());
        showFaces(cameraIn(registration, R.id.containerFaceCamera), 2);
        screen.findViewById(R.id.ivCaptureImage).performClick();
        waitUntil("refused again", () -> error.getVisibility() == View.VISIBLE);
        // Checked after the second refusal, when the contact-support group is shown.
        assertEquals(View.VISIBLE, error.findViewById(R.id.groupContactSupport).getVisibility());

        // Its "contact support" link opens the support page.
        error.findViewById(R.id.tv_contact_support).performClick();
        // The link starts another activity that carries the address in its "urlToOpen" extra.
        assertEquals("https://helpdesk.example/support/tickets/new", shadowOf(screen).getNextStartedActivity().getStringExtra("urlToOpen"));

        // After both refusals the flow is still on registration and nothing is stored as enrolled.
        assertTrue(step(screen) instanceof FaceRegistrationFragment);
        assertFalse(host.stored(session).getBoolean("face_enrolled"));
    }
}
