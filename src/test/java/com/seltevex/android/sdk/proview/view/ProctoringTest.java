/*
 * Sets up a proctored section in startProctoredSection: a host activity, a session opened by
 * ProviewStubSession, and a ProctorCameraView plus a ProviewMonitoringEditText in the host's
 * layout. Listeners on the camera view append to calls. Events come from the edit text, a headset
 * broadcast, pausing the host and simulated camera capture results. They land in ProviewDatabase
 * and are sent by runEventUpload. Video segments come from recordSegment and are sent by
 * runVideoUpload. received() reads back what the backend got for sessionId, and the database is
 * checked for upload status and retry counts.
 */
package com.seltevex.android.sdk.proview.view;

import static com.seltevex.android.sdk.proview.ProviewHost.recordSegment;
import static com.seltevex.android.sdk.proview.ProviewHost.runEventUpload;
import static com.seltevex.android.sdk.proview.ProviewHost.runVideoUpload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.Face;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.seltevex.android.sdk.proview.ProviewStubSession;
import com.seltevex.android.sdk.proview.data.models.status.UploadStatus;
import com.seltevex.android.sdk.proview.view.imp.SeltevexProctorCameraImp;
import com.seltevex.android.sdk.proview.view.listeners.ProctorSessionListener;
import com.seltevex.android.sdk.proview.view.listeners.ProctorVideoUploadListener;
import com.seltevex.android.sdk.proview.view.monitoring.ProviewMonitoringEditText;
import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.TotalCaptureResultBuilder;

import unnamed.CameraWizardFragment;
import unnamed.EnrollmentRequest;
import unnamed.ProviewDatabase;
import unnamed.SessionVideoEntity;

/**
 * A proctored section as a host runs it (the way SectionFragment does): the SDK's session opened on
 * the stand-in (ProviewStubSession), the ProctorCameraView session started. Events the
 * section raises are stored, then the event service uploads them; recorded segments are uploaded by
 * the video service and removed. The camera can't open here (no surface), so a segment is the file
 * the test writes where the recorder would, handed on as stopProctoring hands its segment.
 */
@RunWith(RobolectricTestRunner.class)
public class ProctoringTest {
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Listener callbacks in arrival order; tests wait for or check specific strings in it.
     */
    private final List<String> calls = new ArrayList<>();
    private Application app;
    private ActivityController<AppCompatActivity> hostController;
    private AppCompatActivity host;
    private ProctorCameraView camera;
    private ProviewMonitoringEditText answer;
    /**
     * Returned by the backend when the session opens. It must match every stored event and is the
     * key for reading back what was received.
     */
    private String sessionId;

    @Before
    public void startProctoredSection() throws Exception {
        app = RuntimeEnvironment.getApplication();
        hostController = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = hostController.get();
        // The session is opened before the views are built, so events raised by them carry this
        // id.
        sessionId = ProviewStubSession.start(backend, host);

        FrameLayout root = new FrameLayout(host);
        camera = new ProctorCameraView(host, Robolectric.buildAttributeSet().build());
        camera.setId(android.view.View.generateViewId());
        answer = new ProviewMonitoringEditText(host, Robolectric.buildAttributeSet().build());
        root.addView(camera);
        root.addView(answer);
        host.setContentView(root);

        // Both listeners are registered before startSession, so "session started" and the later
        // upload callbacks are captured.
        camera.initializeSession(new ProctorSessionListener() {
            @Override
            public void onProctorSessionStart() {
                calls.add("session started");
            }

            @Override
            public void onProctorSessionStop() {
                calls.add("session stopped");
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                calls.add("session error " + errorCode);
            }
        });
        camera.setProctorVideoListener(new ProctorVideoUploadListener() {
            @Override
            public void uploadStarted() {
                calls.add("upload started");
            }

            @Override
            public void uploadProgress(int percentage) {
                calls.add("upload progress " + percentage);
            }

            @Override
            public void onProctorUploadSuccess() {
                calls.add("upload finished");
            }
        });
        camera.startSession(host);
        // Runs the looper so the start callback has fired before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.contains("session started"));
    }

    private List<EnrollmentRequest> storedEvents() {
        // An empty exclusion list returns every stored event, whatever its upload status.
        return ProviewDatabase.getInstance(app).eventDao().getEventsByUploadStatusExcluded(List.of());
    }

    private JSONObject received() throws Exception {
        // The backend keeps what this session has received, under "events" and "videos".
        return new JSONObject(backend.get("_stub/proview-session?id=" + sessionId));
    }

    @Test
    public void eventsOfTheSectionAreStoredThenUploaded() throws Exception {
        answer.setText("The answer");
        // A copy from the monitored field is stored as type 5, whose description the upload check
        // reads as "Text copied".
        answer.onTextContextMenuItem(android.R.id.copy);
        // State 1 is the plugged-in value of the headset broadcast's extra. It is stored as type
        // 7.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing the host is stored as type 4, "Window focus out". Resuming afterwards puts the
        // host back in the state the other tests expect.
        hostController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        List<Integer> types = new ArrayList<>();
        for (EnrollmentRequest event : storedEvents()) {
            types.add(event.eventTypeId);
            assertEquals(sessionId, event.sessionId);
        }
        // Storage order follows the order the events were raised.
        assertEquals(List.of(5, 7, 4), types);

        runEventUpload();

        JSONArray events = received().getJSONArray("events");
        // All three stored events are uploaded, in the order they were stored.
        assertEquals(3, events.length());
        assertEquals("Text copied", events.getJSONObject(0).getString("description"));
        assertEquals(7, events.getJSONObject(1).getInt("event_type_id"));
        assertEquals("Window focus out", events.getJSONObject(2).getString("description"));
        for (EnrollmentRequest event : storedEvents()) {
            // A successful upload updates each stored row to UPLOADED rather than deleting it.
            assertEquals(UploadStatus.UPLOADED, event.uploadStatus);
        }
    }

    /** A capture result of the proctor camera with this many faces, as the camera hands it to the fragment. */
    private void cameraSees(int faces) throws Exception {
        // The real camera never opens here, so the fragment's private capture callback is reached
        // by reflection and called directly.
        CameraWizardFragment fragment = ((SeltevexProctorCameraImp) camera.seltevexProctorCamera).getCamera();
        java.lang.reflect.Field callback = CameraWizardFragment.class.getDeclaredField("mCaptureCallback");
        callback.setAccessible(true);
        Face[] seen = new Face[faces];
        for (int i = 0; i < faces; i++) {
            // Face i spans x from 10 + 100i to 90 + 100i. With two faces the boxes are 10–90 and
            // 110–190, so they do not overlap.
            seen[i] = new Face.Builder().setBounds(new Rect(10 + 100 * i, 10, 90 + 100 * i, 90)).setScore(90).build();
        }
        ((CameraCaptureSession.CaptureCallback) callback.get(fragment)).onCaptureCompleted(
                (CameraCaptureSession) Shadow.newInstanceOf("android.hardware.camera2.impl.CameraCaptureSessionImpl"), Shadow.newInstanceOf(CaptureRequest.class), TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.STATISTICS_FACE_DETECT_MODE, CaptureResult.STATISTICS_FACE_DETECT_MODE_SIMPLE)
                .set(CaptureResult.STATISTICS_FACES, seen).build());
    }

    private boolean stored(int eventType) {
        return storedEvents().stream().anyMatch(event -> event.eventTypeId == eventType);
    }

    @Test
    public void severalFacesThenNoFaceAreStoredThenUploaded() throws Exception {
        // Proctoring is started before any capture result arrives.
        camera.startProctoring();
        cameraSees(2);
        // Type 3 is the several-faces event and type 2 the no-face event, as their uploaded
        // descriptions confirm below.
        SignedIn.waitUntil("the several faces event", () -> stored(3));
        cameraSees(0);
        SignedIn.waitUntil("the no face event", () -> stored(2));

        runEventUpload();

        JSONArray events = received().getJSONArray("events");
        assertEquals(2, events.length());
        assertEquals("Multiple faces detected", events.getJSONObject(0).getString("description"));
        assertEquals("Face not detected", events.getJSONObject(1).getString("description"));
    }

    @Test
    public void aFailedEventIsRetriedThreeTimesThenGivenUp() throws Exception {
        answer.onTextContextMenuItem(android.R.id.paste);
        // The backend fails the events path ten times, more than the five runs below, so every
        // attempt fails.
        backend.post("_stub/fail", new JSONObject().put("path", "events").put("times", 10));

        // Each of the first three failed runs raises retryCount by one and leaves the event
        // PENDING.
        for (int run = 1; run <= 3; run++) {
            runEventUpload();
            EnrollmentRequest event = storedEvents().get(0);
            assertEquals(UploadStatus.PENDING, event.uploadStatus);
            assertEquals(run, event.retryCount);
        }
        runEventUpload();
        // The fourth failure marks the event FAILED.
        assertEquals(UploadStatus.FAILED, storedEvents().get(0).uploadStatus);
        runEventUpload();
        // A fifth run sends nothing and the FAILED event stays stored, so a given-up event is
        // neither resent nor removed.
        assertEquals(0, received().getJSONArray("events").length());
        assertEquals(1, storedEvents().size());
    }

    @Test
    public void aRecordedSegmentIsUploadedThenRemoved() throws Exception {
        // recordSegment puts a file where the recorder would and hands it to the camera
        // implementation.
        File segment = recordSegment((SeltevexProctorCameraImp) camera.seltevexProctorCamera);
        // Stopping the session passes that segment on for upload and fires the stop callback.
        camera.stopSession();
        SignedIn.waitUntil("the upload to start", () -> calls.contains("upload started"));
        assertTrue(calls.contains("session stopped"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The host is told of progress 0 before the upload service runs.
        SignedIn.waitUntil("the host to hear nothing is uploaded yet", () -> calls.contains("upload progress 0"));

        // The upload service is run by the test, so the progress and success callbacks below
        // follow this call.
        runVideoUpload();
        SignedIn.waitUntil("the host to hear the whole upload", () -> calls.contains("upload progress 100"));

        JSONArray videos = received().getJSONArray("videos");
        assertEquals(1, videos.length());
        assertEquals(4096, videos.getJSONObject(0).getInt("size"));
        assertEquals("video/mp4", videos.getJSONObject(0).getString("content_type"));
        // The local file is deleted only after a successful upload.
        assertFalse(segment.exists());
        // No video row remains with a status other than UPLOADED.
        assertTrue(ProviewDatabase.getInstance(app).sessionVideoDao().getByStatusNotIn(List.of(UploadStatus.UPLOADED)).isEmpty());
        SignedIn.waitUntil("the host to hear the upload finished", () -> calls.contains("upload finished"));
    }

    @Test
    public void aFailedSegmentUploadIsRetriedAndTheFileKeptUntilItSucceeds() throws Exception {
        File segment = recordSegment((SeltevexProctorCameraImp) camera.seltevexProctorCamera);
        // Only one failure is queued, so the first video run fails and the next one succeeds.
        backend.post("_stub/fail", new JSONObject().put("path", "videos").put("times", 1));
        camera.stopSession();
        SignedIn.waitUntil("the upload to start", () -> calls.contains("upload started"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        runVideoUpload();
        // After a failed upload the segment file is kept for the retry, and its row is marked
        // FAILED.
        assertTrue(segment.exists());
        List<SessionVideoEntity> pending = ProviewDatabase.getInstance(app).sessionVideoDao().getByStatusNotIn(List.of(UploadStatus.UPLOADED));
        assertEquals(UploadStatus.FAILED, pending.get(0).uploadStatus);
        assertEquals(0, received().getJSONArray("videos").length());

        // The service asked the SDK for another run, which starts five seconds later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The second run succeeds: the backend receives one video and the file is then removed.
        runVideoUpload();
        assertEquals(1, received().getJSONArray("videos").length());
        assertFalse(segment.exists());
    }
}
