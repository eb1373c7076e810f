package com.seltevex.android.sdk.proview;

import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seltevex.android.lib.media.config.CameraSourcePreview;
import com.seltevex.android.sdk.proview.callbacks.PreFlightCallback;
import com.seltevex.android.sdk.proview.callbacks.PreFlightInitializeCallback;
import com.seltevex.android.sdk.proview.core.uploaders.ProViewEventUploadService;
import com.seltevex.android.sdk.proview.core.uploaders.ProctorVideoUploadService;
import com.seltevex.android.sdk.proview.feature.preflight.PreFlightActivity;
import com.seltevex.android.sdk.proview.view.imp.SeltevexProctorCameraImp;
import com.seltevex.candidate.engageapp.StubBackend;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CameraFragment;
import unnamed.SeltevexEndpoints;

/**
 * The host app's side of the SDK, as a host calls it: the SDK pointed at the stand-in (as
 * SeltevexProview.init does with an environment's hosts), a pre-flight initialized with a
 * proctoring token and started from a host screen; the results the host's callbacks receive.
 * The devices: a front camera whose preview frames the test draws, and a microphone whose sound
 * the test gives.
 */
public final class ProviewHost implements PreFlightCallback {
    public final List<String> results = new ArrayList<>();
    public final StubBackend backend;
    public String initialized;
    public String initError;

    public ProviewHost(StubBackend backend) {
        this.backend = backend;
        // Points the SDK at the backend before it is initialized.
        SeltevexEndpoints.setProviewUrl(backend.url);
        Proview.initInternal$proview_android_sdk_internalReleaseWithoutMinify(RuntimeEnvironment.getApplication(), false);
        // Robolectric has no cameras by default. One front-facing camera at index 0 gives the SDK
        // a front camera to open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** A proctoring token from the stand-in; identity false makes its sessions proctoring-only. */
    public String token(boolean identity) throws Exception {
        // Throws JSONException when the reply is not JSON or has no token field.
        return new JSONObject(backend.post("_stub/proview-token", new JSONObject().put("identity", identity))).getString("token");
    }

    /**
     * The exam id exam-1 matches the external_id that sessionFor sends.
     */
    public void initialize(String token, String candidateId) {
        Proview.get().initializePreFlight(token, candidateId, "exam-1", "Retail associate", new PreFlightInitializeCallback() {
            @Override
            public void onPreFlightInitialized(String message) {
                initialized = message;
            }

            @Override
            public void onError(String message) {
                initError = message;
            }
        });
        // The callbacks come back asynchronously, and either one ends the wait. The caller checks
        // which field is set.
        waitUntil("pre-flight initialized", () -> initialized != null || initError != null);
    }

    /** Starts the pre-flight from a host screen and returns the screen it opens. */
    public PreFlightActivity start() {
        // A fully set-up host activity, because the SDK starts its screen from one.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Proview.get().startPreflight(host, this);
        // Robolectric does not launch started activities, so the intent is taken here and its
        // screen is built by hand.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the pre-flight screen starts", next);
        return Robolectric.buildActivity(PreFlightActivity.class, next).setup().get();
    }

    /** The step the pre-flight shows now. */
    public static Fragment step(PreFlightActivity screen) {
        // The step sits two fragment managers deep: the pre-flight container, then that fragment's
        // child container. The result is null when either is empty.
        Fragment parent = screen.getSupportFragmentManager().findFragmentById(R.id.preFlightContainer);
        return parent == null ? null : parent.getChildFragmentManager().findFragmentById(R.id.container_state_fragment);
    }

    /** The preview's surface appears, and the camera opens onto it. */
    public static Camera openCamera(CameraSourcePreview preview) {
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder();
        // Iterates over a copy, so a callback that adds or removes callbacks during surfaceCreated
        // does not disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            // Robolectric never creates the surface by itself. The callbacks are fired by hand so
            // the camera can open onto it.
            callback.surfaceCreated(holder);
        }
        return preview.cameraSource.camera;
    }

    /**
     * One preview frame (NV21) with the given number of faces: bright discs of a quarter of the
     * frame's width side by side on a dark background, written into a buffer the camera was given.
     */
    public static void showFaces(Camera camera, int faces) {
        showFaces(camera, faces, 8);
    }

    /** As {@link #showFaces(Camera, int)}, with discs of radius width / radiusDivisor (another person's face). */
    public static void showFaces(Camera camera, int faces, int radiusDivisor) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The frame goes into the first buffer the camera was given, so the preview callback
        // receives a buffer the camera owns.
        byte[] frame = shadowOf(camera).getAddedCallbackBuffers().get(0);
        byte[] picture = frame(size.width, size.height, faces, radiusDivisor);
        // Copies no more than either array holds; a smaller buffer gets a cut-off frame.
        System.arraycopy(picture, 0, frame, 0, Math.min(picture.length, frame.length));
        List<byte[]> returned = shadowOf(camera).getAddedCallbackBuffers();
        // The loop below waits for this list's size to change, which is the sign that the buffer
        // came back.
        int before = returned.size();
        shadowOf(camera).invokePreviewCallback(frame);
        // A face detector runs on the camera's processing thread, in real time; the frame's buffer
        // goes back to the camera once its result is posted to the main thread.
        long end = System.currentTimeMillis() + 10_000L;
        // Waits up to 10 seconds, polling every 10 ms. On timeout it goes on without failing.
        while (returned.size() == before && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The main looper is idled twice after the wait, so the posted result runs, and so does
        // anything posted while it runs.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static byte[] frame(int width, int height, int faces, int radiusDivisor) {
        // NV21 is a full luma plane followed by half as many bytes of interleaved chroma. For
        // example, 640x480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Chroma 128 is neutral, so the picture has no colour.
        Arrays.fill(frame, (byte) 128);
        // Luma 20 over the whole luma plane gives the dark background.
        Arrays.fill(frame, 0, width * height, (byte) 20);
        // The default divisor 8 gives a disc a quarter of the width across; at width 640, r = 80.
        int r = width / radiusDivisor;
        for (int f = 0; f < faces; f++) {
            // Centres sit at odd multiples of width / (2 * faces). Two faces at width 640 sit at x
            // 160 and 480.
            int cx = width * (2 * f + 1) / (2 * faces), cy = height / 2;
            for (int y = cy - r; y <= cy + r; y++) {
                for (int x = cx - r; x <= cx + r; x++) {
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                        // Only luma is set inside a disc; the chroma stays 128.
                        frame[y * width + x] = (byte) 210;
                    }
                }
            }
        }
        return frame;
    }

    /** The camera of the camera screen a capture step holds in the given container. */
    public static Camera cameraIn(Fragment step, int containerId) {
        // Throws ClassCastException when the container holds another kind of fragment, and
        // NullPointerException when it holds none.
        return ((CameraFragment) step.getChildFragmentManager().findFragmentById(containerId)).camera;
    }

    /** Enrolls a face for the session on the stand-in, as the face registration step would. */
    public void enrollFace(String sessionId, byte[] nv21, int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The frame is sent as a PNG, as the registration step would upload it.
        CameraFragment.writePng(nv21, width, height, png);
        // The boundary must not occur inside the PNG bytes, or the body would be split in the
        // wrong place.
        String boundary = "b0undary";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Two parts: session_id as a text field, then the PNG as face.png. Each header block ends
        // with a blank line (CRLF CRLF).
        body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"session_id\"\r\n\r\n" + sessionId
                + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"face.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(png.toByteArray());
        // The closing boundary has a trailing --, which ends the body.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url + "faces/enroll").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        http.setDoOutput(true);
        http.getOutputStream().write(body.toByteArray());
        // Reading the response code sends the request. Anything other than 201 fails the
        // assertion.
        assertEquals(201, http.getResponseCode());
    }

    /** The proctoring session the stand-in opens for the token and candidate (as initialize does). */
    public String sessionFor(String token, String candidateId) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url + "sessions/initialize").openConnection();
        http.setRequestMethod("POST");
        // The token from token() authorizes the call.
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.setDoOutput(true);
        http.getOutputStream().write(("candidate_id=" + candidateId + "&external_id=exam-1").getBytes(StandardCharsets.UTF_8));
        try (java.io.InputStream in = http.getInputStream()) {
            // Reads session.id from the JSON reply. An error status makes getInputStream throw
            // IOException.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("session").getString("id");
        }
    }

    /** What the stand-in holds for a proctoring session. */
    public JSONObject stored(String sessionId) throws Exception {
        // The backend's record for the session, parsed as JSON.
        return new JSONObject(backend.get("_stub/proview-session?id=" + sessionId));
    }

    /**
     * The microphone hears a 440 Hz tone whose loudest sample is the given amplitude, delivered in
     * real time (16 kHz), as a recording of so many seconds takes.
     */
    public static void microphoneHears(int amplitude) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long t;

            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    // Sleeps sizeInShorts / 16 ms, and at least 1 ms. 16 samples per ms is 16 kHz,
                    // so 1600 samples take 100 ms.
                    Thread.sleep(Math.max(1, sizeInShorts / 16));
                } catch (InterruptedException e) {
                    // An interrupt ends the read with 0 samples.
                    return 0;
                }
                // t counts samples across calls, so the tone carries on between reads without a
                // jump.
                for (int i = 0; i < sizeInShorts; i++, t++) {
                    // The rounded long is cast to short, so an amplitude above 32767 would wrap.
                    audioData[offsetInShorts + i] = (short) Math.round(amplitude * Math.sin(2 * Math.PI * 440 * t / 16000.0));
                }
                return sizeInShorts;
            }
        });
    }

    @Override
    public void onPreFlightFailure(String message) {
        // Each callback appends one entry, so the list keeps both the order and any repeats.
        results.add("failure: " + message);
    }

    @Override
    public void onPreFlightComplete() {
        results.add("complete");
    }

    @Override
    public void onPreFlightCancelled() {
        results.add("cancelled");
    }

    /** Runs the event upload service once, as Proview's start does, until it stops itself. */
    public static void runEventUpload() {
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<ProViewEventUploadService> service = Robolectric.buildService(ProViewEventUploadService.class).create().startCommand(0, 1);
        // Returns once the service has stopped itself.
        waitUntil("the event upload run", () -> shadowOf(service.get()).isStoppedBySelf());
    }

    /** Runs the video upload service for the start request the SDK last made. */
    public static void runVideoUpload() {
        Intent request = shadowOf(app()).getNextStartedService();
        // Skips the other services the SDK started. Each call takes the next request, so the
        // skipped ones are used up.
        while (request != null && !ProctorVideoUploadService.class.getName().equals(request.getComponent().getClassName())) {
            request = shadowOf(app()).getNextStartedService();
        }
        // Fails when no video upload start was queued.
        assertTrue("the SDK asked for a video upload", request != null);
        // Built from the SDK's own intent, so the service gets its extras.
        ServiceController<ProctorVideoUploadService> service = Robolectric.buildService(ProctorVideoUploadService.class, request).create().startCommand(0, 1);
        waitUntil("the video upload run", () -> shadowOf(service.get()).isStoppedBySelf());
    }

    /** A recorded segment: the file the camera's recorder leaves, stored as stopProctoring stores it. */
    public static File recordSegment(SeltevexProctorCameraImp camera) throws Exception {
        // A fixed name in the cache dir, so a second call overwrites the same file.
        File segment = new File(app().getCacheDir(), "proctor-segment-0.mp4");
        try (FileOutputStream out = new FileOutputStream(segment)) {
            // 4096 zero bytes: the file has content but is not a real video.
            out.write(new byte[4096]);
        }
        // Stored through the view model, the way stopProctoring stores it.
        camera.proctoringCameraViewModel.saveRecording(segment.getPath());
        return segment;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
