/*
 * Checks face verification for a candidate whose face is already enrolled. setUp grants camera and
 * microphone, gets a token from host.token(true) and enrolls a frame from ProviewHost.frame for
 * cand-9, so verification has a face to compare against. startAndTakeSelfie initializes, starts,
 * taps btnStart, waits for FaceVerificationFragment, shows one face to that fragment's camera and
 * captures. The two tests differ only in the radius divisor: 8, equal to the last argument of the
 * enrolled frame, is verified, while 5 is not.
 */
package com.seltevex.android.sdk.proview.feature.preflight.authentication;

import static com.seltevex.android.sdk.proview.ProviewHost.cameraIn;
import static com.seltevex.android.sdk.proview.ProviewHost.microphoneHears;
import static com.seltevex.android.sdk.proview.ProviewHost.showFaces;
import static com.seltevex.android.sdk.proview.ProviewHost.step;
import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seltevex.android.sdk.proview.ProviewHost;
import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.feature.preflight.PreFlightActivity;
import com.seltevex.candidate.engageapp.StubBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.FaceVerificationFragment;
import unnamed.VolumeCheckFragment;

/**
 * The pre-flight of a candidate whose face is enrolled: the selfie is compared with the enrolled
 * face on the stand-in, and only a match moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {
    @Rule public StubBackend backend = new StubBackend();
    private ProviewHost host;
    /**
     * Set by startAndTakeSelfie and read by the tests' waits afterwards.
     */
    private PreFlightActivity screen;
    /**
     * Kept so enrollment in setUp and initialization in the tests use the same token.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        host = new ProviewHost(backend);
        shadowOf(ProviewHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        microphoneHears(8000);
        token = host.token(true);
        // Enrollment happens before any test starts the activity, so verification compares against
        // this 640×480 frame.
        host.enrollFace(host.sessionFor(token, "cand-9"), ProviewHost.frame(640, 480, 1, 8), 640, 480);
    }

    private void startAndTakeSelfie(int radiusDivisor) {
        host.initialize(token, "cand-9");
        screen = host.start();
        screen.findViewById(R.id.btnStart).performClick();
        waitUntil("face verification", () -> step(screen) instanceof FaceVerificationFragment);
        // cameraIn finds the camera inside the current step's containerFaceCamera. This must come
        // after the wait, since that container only exists once FaceVerificationFragment is shown.
        showFaces(cameraIn(step(screen), R.id.containerFaceCamera), 1, radiusDivisor);
        screen.findViewById(R.id.ivCaptureImage).performClick();
    }

    @Test
    public void theEnrolledCandidateIsVerifiedAndGoesOnToTheMicrophoneCheck() {
        startAndTakeSelfie(8);
        waitUntil("verified", () -> screen.findViewById(R.id.layoutFaceEnrollmentSuccess).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.proview_text_face_ver_success_title),
                ((TextView) screen.findViewById(R.id.layoutFaceEnrollmentSuccess).findViewById(R.id.placeholder_title)).getText().toString());
        // After the success layout is shown, the flow moves on by itself to the microphone check.
        waitUntil("microphone check", () -> step(screen) instanceof VolumeCheckFragment);
    }

    @Test
    public void anotherPersonIsNotVerified() {
        startAndTakeSelfie(5);
        waitUntil("not verified", () -> screen.findViewById(R.id.layoutFaceEnrollmentError).getVisibility() == View.VISIBLE);
        // Five seconds of looper time show that a failed match does not advance: the step stays on
        // verification and no result reaches the host.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(step(screen) instanceof FaceVerificationFragment);
        assertTrue(host.results.isEmpty());
    }
}
