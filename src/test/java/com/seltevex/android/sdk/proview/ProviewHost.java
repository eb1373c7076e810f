package com.seltevex.android.sdk.proview;

import static com.seltevex.candidate.engageapp.SignedIn.waitUntil;
import static org.junit.Assert.assertNotNull;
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
import com.seltevex.android.sdk.proview.feature.preflight.PreFlightActivity;
import com.seltevex.candidate.engageapp.StubBackend;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        SeltevexEndpoints.setProviewUrl(backend.url);
        Proview.initInternal$proview_android_sdk_internalReleaseWithoutMinify(RuntimeEnvironment.getApplication(), false);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** A proctoring token from the stand-in; identity false makes its sessions proctoring-only. */
    public String token(boolean identity) throws Exception {
        return new JSONObject(backend.post("_stub/proview-token", new JSONObject().put("identity", identity))).getString("token");
    }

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
        waitUntil("pre-flight initialized", () -> initialized != null || initError != null);
    }

    /** Starts the pre-flight from a host screen and returns the screen it opens. */
    public PreFlightActivity start() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Proview.get().startPreflight(host, this);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the pre-flight screen starts", next);
        return Robolectric.buildActivity(PreFlightActivity.class, next).setup().get();
    }

    /** The step the pre-flight shows now. */
    public static Fragment step(PreFlightActivity screen) {
        Fragment parent = screen.getSupportFragmentManager().findFragmentById(R.id.preFlightContainer);
        return parent == null ? null : parent.getChildFragmentManager().findFragmentById(R.id.container_state_fragment);
    }

    /** The preview's surface appears, and the camera opens onto it. */
    public static Camera openCamera(CameraSourcePreview preview) {
        SurfaceView surface = (SurfaceView) preview.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        return preview.cameraSource.camera;
    }

    /**
     * One preview frame (NV21) with the given number of faces: bright ovals of a quarter of the
     * frame's width side by side on a dark background, written into a buffer the camera was given.
     */
    public static void showFaces(Camera camera, int faces) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = shadowOf(camera).getAddedCallbackBuffers().get(0);
        Arrays.fill(frame, (byte) 128);
        Arrays.fill(frame, 0, size.width * size.height, (byte) 20);
        int r = size.width / 8;
        for (int f = 0; f < faces; f++) {
            int cx = size.width * (2 * f + 1) / (2 * Math.max(faces, 1)), cy = size.height / 2;
            for (int y = cy - r; y <= cy + r; y++) {
                for (int x = cx - r; x <= cx + r; x++) {
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                        frame[y * size.width + x] = (byte) 210;
                    }
                }
            }
        }
        List<byte[]> returned = shadowOf(camera).getAddedCallbackBuffers();
        int before = returned.size();
        shadowOf(camera).invokePreviewCallback(frame);
        // The detector runs on the camera's processing thread, in real time; the frame's buffer
        // goes back to the camera once its result is posted to the main thread.
        long end = System.currentTimeMillis() + 10_000L;
        while (returned.size() == before && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The microphone hears a 440 Hz tone whose loudest sample is the given amplitude. */
    public static void microphoneHears(int amplitude) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long t;

            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++, t++) {
                    audioData[offsetInShorts + i] = (short) Math.round(amplitude * Math.sin(2 * Math.PI * 440 * t / 16000.0));
                }
                return sizeInShorts;
            }
        });
    }

    @Override
    public void onPreFlightFailure(String message) {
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

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
