/*
 * Drives the room check under Robolectric: Host records every State the check reports,
 * ProviewStubSession opens a session on the StubBackend, and an EnvTestParentFragment fills the
 * host's content view. No camera device opens, so helpers call the camera fragment's cameraActions
 * by hand: onRecordingStarted after the start tap, and onRecordingSaved with a cache file after
 * the stop tap. Main-looper idling after each step lets posted work run before assertions. Results
 * are read from the backend's session record, from toasts and from Host's states.
 */
package com.seltevex.android.sdk.proview.feature.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.seltevex.android.sdk.proview.ProviewStubSession;
import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.feature.base.State;
import com.seltevex.android.sdk.proview.feature.base.StateManager;
import com.seltevex.android.sdk.proview.player.FullScreenPlayerView;
import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.CameraWizardFragment;
import unnamed.EnvRecordingFragment;
import unnamed.EnvTestParentFragment;

/**
 * The room (360 degree) check hosted as its parent fragment is, in a screen that takes the check's
 * result: the demo video, a recording, its review, a retake and the submit to the stand-in. The
 * camera can't open a device here (no surface), so the test plays the device: it reports the
 * recording started and, on stop, writes the clip and hands it over, through the CameraActions the
 * camera fragment reports to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRecordingTest {
    /**
     * Serves the session that openTheCheck opens and records what the check submits, which
     * received() reads back.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /** A screen hosting the check, taking its result as a StateManager. */
    public static class Host extends FragmentActivity implements StateManager {
        /**
         * Every State passed to setState, in order; a successful submit is expected to leave
         * exactly ENV_CHECK here.
         */
        final List<State> states = new ArrayList<>();

        @Override
        public void setState(State state) {
            states.add(state);
        }

        @Override
        public void pause() {
        }

        @Override
        public void resume() {
        }

        @Override
        public void notifyStateChanged() {
        }
    }

    private Application app;
    private Host host;
    private String sessionId;
    /**
     * Counts delivered clips, giving each file a distinct name and a size of 8192 plus its count.
     */
    private int clips;

    @Before
    public void openTheCheck() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = Robolectric.buildActivity(Host.class).setup().get();
        // Must come after the host is built, since the session is started from it; the returned id
        // is what received() looks up.
        sessionId = ProviewStubSession.start(backend, host);
        // commitNow attaches the parent fragment synchronously, and the idle that follows runs
        // what its creation posts to the main looper.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EnvTestParentFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CameraWizardFragment camera() {
        // Goes from the parent fragment to its first child, the recording screen, then to the
        // camera fragment in cameraHolder; it is looked up fresh on each call.
        EnvRecordingFragment recorder = (EnvRecordingFragment) ((EnvTestParentFragment) host.getSupportFragmentManager()
                .findFragmentById(android.R.id.content)).getChildFragmentManager().getFragments().get(0);
        return (CameraWizardFragment) recorder.getChildFragmentManager().findFragmentById(R.id.cameraHolder);
    }

    private void tap(int id) {
        host.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shown(int id) {
        View view = host.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Taps start, records for the given time, taps stop. */
    private void recordFor(long millis) {
        tap(R.id.btnStart);
        // Reports the start as the device would, before the stop button is expected to show.
        camera().cameraActions.onRecordingStarted();
        assertTrue(shown(R.id.btnStop));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        tap(R.id.btnStop);
    }

    /** The clip the camera's recorder leaves when it stops, handed to the screen. */
    private File deliverClip() throws Exception {
        // The count makes each clip a new file: room-1.mp4, then room-2.mp4.
        File clip = new File(app.getCacheDir(), "room-" + (++clips) + ".mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // Sizes differ per clip, 8193 bytes for the first and 8194 for the second, so the
            // uploaded size shows which clip was sent.
            out.write(new byte[8192 + clips]);
        }
        camera().cameraActions.onRecordingSaved(clip.getPath());
        // The candidate looks at the review for a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return clip;
    }

    private JSONObject received() throws Exception {
        return new JSONObject(backend.get("_stub/proview-session?id=" + sessionId));
    }

    @Test
    public void recordsReviewsRetakesAndSubmits() throws Exception {
        tap(R.id.btnViewDemo);
        Intent demo = shadowOf(host).getNextStartedActivity();
        assertEquals(FullScreenPlayerView.class.getName(), demo.getComponent().getClassName());
        assertEquals(host.getString(R.string.proview_label_env_test), demo.getStringExtra("video_title"));
        assertTrue(demo.getStringExtra("video_path").endsWith(".mp4"));

        recordFor(8000);
        deliverClip();
        assertTrue(shown(R.id.btnRetake));
        tap(R.id.btnRetake);
        assertTrue(shown(R.id.btnStart));

        recordFor(8000);
        File clip = deliverClip();
        tap(R.id.btnSubmit);
        SignedIn.waitUntil("the submitted recording", () -> shown(R.id.groupSuccessVisible));

        // 8194 bytes is the second clip's size, so the retaken clip, not the first, reached the
        // backend.
        assertEquals(8194, received().getJSONObject("environment").getInt("size"));
        // The submitted clip file is expected to be deleted once the upload succeeds.
        assertFalse(clip.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of(State.ENV_CHECK), host.states);
    }

    @Test
    public void stoppingWithinFiveSecondsKeepsRecording() {
        // 3000 ms is under the five-second minimum, so stop is refused with a toast and recording
        // continues.
        recordFor(3000);

        assertEquals(host.getString(R.string.proview_record_atleast_5_secs), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(R.id.btnStop));
    }

    @Test
    public void aRefusedSubmitShowsTheReasonAndKeepsTheRecording() throws Exception {
        // Tells the backend to answer requests on the environment-video path with status 500.
        backend.post("_stub/fail", new JSONObject().put("path", "environment-video").put("status", 500));
        recordFor(8000);
        File clip = deliverClip();
        tap(R.id.btnSubmit);
        SignedIn.waitUntil("the error", () -> ShadowToast.getLatestToast() != null);

        assertEquals("The server could not handle the request.", ShadowToast.getTextOfLatestToast());
        // After a refused submit the clip stays on disk, submit stays enabled, no State is
        // reported and the backend holds no environment entry.
        assertTrue(clip.exists());
        assertTrue(host.findViewById(R.id.btnSubmit).isEnabled());
        assertTrue(host.states.isEmpty());
        assertTrue(received().isNull("environment"));
    }
}
