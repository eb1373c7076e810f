package com.seltevex.candidate.engageapp.feature.section;

import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.seltevex.candidate.datasouce.local.db.AssessmentDatabase;
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.core.uploaders.InterviewVideoUploadService;
import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.reliance.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import unnamed.AutomatedAnswerFragment;
import unnamed.AutomatedAnswerSectionFragment;
import unnamed.GuideLineFragment;
import unnamed.PostInterviewVideo;
import unnamed.PostInterviewVideoDao;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = InterviewRecorder.class)
public class AutomatedInterviewTest {
    @Rule public StubBackend backend = new StubBackend();

    @Before
    public void device() {
        AssessmentDatabase.instance = null;     // the database of this test's application
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadow.extract(front);
        camera.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_FRONT);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(640, 480)).addOutputSize(new Size(320, 240)).build());
        camera.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30)});
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
    }

    @Test
    public void theUploadQueuedAtTheAppsStartSendsTheStoredAnswerVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String c = new JSONObject(backend.post("candidate-app/assessment/verify", new JSONObject().put("code", "CCE320V"))).getString("c");
        int answerId = new JSONObject(post(c, "mobile/answer", new JSONObject().put("question_id", 92011).put("status", 1000))).getInt("id");
        File video = new File(app.getExternalFilesDir(null), "answer.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write("recorded answer".getBytes(StandardCharsets.UTF_8));
        }
        PostInterviewVideoDao dao = AssessmentDatabase.getInstance(app).postInterviewVideoDao();
        PostInterviewVideo stored = new PostInterviewVideo();
        stored.setAuthToken(c);
        stored.setContentType("video/mp4");
        stored.setFilePath(video.getPath());
        stored.answerId = answerId;
        stored.sequenceId = 1;
        dao.insert(stored);

        Intent run = shadowOf(app).getNextStartedService();     // queued by the app at its start
        while (!run.getComponent().getClassName().equals(InterviewVideoUploadService.class.getName())) {
            run = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(InterviewVideoUploadService.class, run).create().startCommand(0, 1);
        waitFor(() -> dao.findNotInStatuses(Collections.singletonList(UploadStatus.UPLOADED)).isEmpty());

        JSONArray files = new JSONArray(backend.get("_stub/answers?c=" + c)).getJSONObject(0).getJSONArray("files");
        assertEquals(1, files.length());
        assertEquals("recorded answer".length(), files.getJSONObject(0).getInt("size"));
        assertFalse(video.exists());
    }

    private String post(String token, String path, JSONObject body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + token);
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static SessionActivity enter(String code) {
        Application app = RuntimeEnvironment.getApplication();
        CodeVerificationActivity verify = Robolectric.buildActivity(CodeVerificationActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.tidt_verification)).setText(code);
        verify.findViewById(R.id.btnVerify).performClick();
        Intent[] next = {null};
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SessionActivity.class.getName(), next[0].getComponent().getClassName());
        SessionActivity screen = Robolectric.buildActivity(SessionActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static Fragment shown(SessionActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.sectionContainer);
    }

    private static void click(SessionActivity screen, int id) {
        shown(screen).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
