/*
 * Runs the pre-flight through ProviewHost, which wraps the StubBackend. A test calls initialize
 * with a token and candidate id, calls start to get the PreFlightActivity, then follows its
 * fragment steps with step(screen) and waitUntil. Camera and microphone are simulated with
 * openCamera, showFaces and microphoneHears. Permissions are granted or left ungranted on the
 * shadow application before start. The host's results list captures the outcome the SDK reports,
 * so each test checks that list together with whether the activity is finishing.
 */
package com.seltevex.android.sdk.proview.feature.preflight;

import static com.seltevex.android.sdk.proview.ProviewHost.microphoneHears;
import static com.seltevex.android.sdk.proview.ProviewHost.openCamera;
import static com.seltevex.android.sdk.proview.ProviewHost.showFaces;
import static com.seltevex.android.sdk.proview.ProviewHost.step;
import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.seltevex.android.lib.media.config.CameraSourcePreview;
import com.seltevex.android.sdk.proview.ProviewHost;
import com.seltevex.android.sdk.proview.R;
import com.seltevex.candidate.engageapp.StubBackend;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;

import unnamed.FaceDetectionFragment2;
import unnamed.HardwarePermissionFragment;
import unnamed.PreFlightSuccessFragment;
import unnamed.VolumeCheckFragment;

/**
 * The proctoring-only pre-flight a host starts: permissions, the face check on the camera, the
 * microphone check, the success screen, and the result back to the host by broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class PreFlightActivityTest {
    /**
     * Each test gets a fresh backend, and setUp binds a new ProviewHost to it.
     */
    @Rule public StubBackend backend = new StubBackend();
    private ProviewHost host;

    @Before
    public void setUp() {
        host = new ProviewHost(backend);
    }

    @Test
    public void preFlightRunsToItsSuccessScreenAndTheHostHearsItCompleted() throws Exception {
        // Both permissions are granted before start, so the flow passes its permission step and
        // reaches the face check, which is shown as step 2 of 3.
        shadowOf(ProviewHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        microphoneHears(8000);
        host.initialize(host.token(false), "cand-1");
        PreFlightActivity screen = host.start();
        waitUntil("face check", () -> step(screen) instanceof FaceDetectionFragment2);
        assertEquals("Step 2 of 3", ((TextView) screen.findViewById(R.id.tvStep)).getText().toString());
        // openCamera returns the camera behind the preview view, so showFaces can put exactly one
        // face in front of it.
        Camera camera = openCamera(screen.findViewById(R.id.firePreview));
        showFaces(camera, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.face_detection_success_tv).getVisibility());

        // No taps happen between these waits. At level 8000 the microphone check passes by itself
        // and moves on to the success screen.
        waitUntil("microphone check", () -> step(screen) instanceof VolumeCheckFragment);
        waitUntil("success screen", () -> step(screen) instanceof PreFlightSuccessFragment);
        assertEquals(screen.getString(R.string.proview_txt_pre_flight_proview_success_title),
                ((TextView) screen.findViewById(R.id.tvPlaceHolderTitle)).getText().toString());

        screen.findViewById(R.id.btStartTest).performClick();
        // Runs the queued main-looper work so the outcome reaches host.results before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("complete"), host.results);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDeniedPermissionKeepsThePreFlightAtItsPermissionStep() throws Exception {
        // Nothing is granted here, so the activity has to ask, and the request can be read from
        // its shadow.
        host.initialize(host.token(false), "cand-1");
        PreFlightActivity screen = host.start();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(2, asked.requestedPermissions.length);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Five seconds of looper time let any delayed step change run. The flow must still be at
        // the permission step afterwards, with a dialog up and no result sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(step(screen) instanceof HardwarePermissionFragment);
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(host.results.isEmpty());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aTooQuietMicrophoneStopsAtTheVolumeError() throws Exception {
        shadowOf(ProviewHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Level 300 is too quiet for the microphone check, while 8000 in the success test passes
        // it.
        microphoneHears(300);
        host.initialize(host.token(false), "cand-1");
        PreFlightActivity screen = host.start();
        waitUntil("face check", () -> step(screen) instanceof FaceDetectionFragment2);
        showFaces(openCamera(screen.findViewById(R.id.firePreview)), 1);

        waitUntil("microphone check", () -> step(screen) instanceof VolumeCheckFragment);
        waitUntil("volume error", () -> screen.findViewById(R.id.layout_volume_low_error).getVisibility() == View.VISIBLE);
        // Ten more seconds show the volume error does not advance the flow or report a result by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(step(screen) instanceof VolumeCheckFragment);
        assertTrue(host.results.isEmpty());
    }

    @Test
    public void leavingByBackTellsTheHostThePreFlightWasCancelled() throws Exception {
        shadowOf(ProviewHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        host.initialize(host.token(false), "cand-1");
        PreFlightActivity screen = host.start();
        waitUntil("face check", () -> step(screen) instanceof FaceDetectionFragment2);

        // Back is sent through the dispatcher, the path a system back press takes, and it raises
        // the exit confirmation.
        screen.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog exit = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.proview_msg_exit_confirmation), ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the cancelled outcome to the host before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("cancelled"), host.results);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPreFlightTheServerRefusedDoesNotStart() {
        // An empty token makes initialization fail and fills initError with the server's refusal.
        host.initialize("", "cand-1");
        assertTrue(host.initError, host.initError.contains("invalid credentials"));

        androidx.fragment.app.FragmentActivity screen = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // Starting the pre-flight on an SDK that failed to initialize reports a failure to the
        // host and starts no activity.
        com.seltevex.android.sdk.proview.Proview.get().startPreflight(screen, host);
        assertEquals(Collections.singletonList("failure: PreFlight is not initialized yet."), host.results);
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
