/*
 * Drives the audio step of the hardware check end to end on Robolectric. startCheck verifies an
 * assessment code on the StubBackend and points the SDK's endpoints at that backend. It then sets
 * the simulated microphone level, starts the check from a bare FragmentActivity and builds the
 * HWCheckActivity that was launched. record taps the record button twice with real time in
 * between, and the tests then wait with SignedIn.waitUntil for the screen that follows. Outcomes
 * reach the test only through the results list filled by the HWCheckCallback, so each test checks
 * the UI state and then that list.
 */
package com.seltevex.android.sdk.proview.feature.hwcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.seltevex.android.sdk.proview.ProviewHost;
import com.seltevex.android.sdk.proview.R;
import com.seltevex.android.sdk.proview.SeltevexProview;
import com.seltevex.android.sdk.proview.callback.HWCheckCallback;
import com.seltevex.android.sdk.proview.data.models.tbi.TBIInputData;
import com.seltevex.candidate.engageapp.SignedIn;
import com.seltevex.candidate.engageapp.StubBackend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.SeltevexEndpoints;

/**
 * The SDK's hardware check with TBI on, from its entry (SeltevexProview.initiateAutomatedHWCheck):
 * the candidate records the sentence, the sample is uploaded to the stand-in's speech check after
 * its password grant, and it passes or fails by the score the stand-in gives. The microphone is
 * Robolectric's AudioRecord fed by {@link ProviewHost#microphoneHears}.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCheckTest {
    /**
     * A JUnit rule, so each test gets its own backend, whose url startCheck hands both to the
     * endpoints and to TBIInputData.
     */
    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Filled in arrival order by the callback, one entry per reported outcome. Failure messages
     * carry a "failure: " prefix, so an exact list comparison also checks that nothing else was
     * reported.
     */
    private final List<String> results = new ArrayList<>();

    @After
    public void tearDown() {
        // Removes the audio source installed by microphoneHears, so the level set in one test does
        // not feed the AudioRecord of the next.
        ShadowAudioRecord.clearSource();
    }

    /**
     * peak is the level the simulated microphone reports. When validToken is false, the section's
     * "c" value is replaced by a wrong string so the grant is refused. The returned activity is
     * the one the SDK launched, so every view lookup in a test goes through it.
     */
    private HWCheckActivity startCheck(String code, int peak, boolean validToken) throws Exception {
        // The verify response supplies the section id and the "c" value that TBIInputData carries
        // below.
        JSONObject section = new JSONObject(backend.post("candidate-app/assessment/verify", new JSONObject().put("code", code)));
        // Set before initiateAutomatedHWCheck, so every request the check makes is routed to this
        // test's backend.
        SeltevexEndpoints.setSeltevexUrl(backend.url);
        // Installed before any activity exists, so the recorder reads this level from its first
        // read.
        ProviewHost.microphoneHears(peak);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SeltevexProview.get().initiateAutomatedHWCheck(host, new HWCheckCallback() {
            @Override
            public void onHwCheckComplete() {
                results.add("complete");
            }

            @Override
            public void onHwCheckFailure(String message) {
                results.add("failure: " + message);
            }

            @Override
            public void onHwCheckCancelled() {
                results.add("cancelled");
            }
        }, new TBIInputData(true, section.getLong("id"), validToken ? section.getString("c") : "not-the-token",
                "sdk-client", "sdk-secret", backend.url + "tbi/audio-sample"));
        // initiateAutomatedHWCheck only records a started Intent on the host and Robolectric does
        // not launch it, so the test builds HWCheckActivity from that intent itself.
        return Robolectric.buildActivity(HWCheckActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Taps record, lets the microphone run for a second and a half, taps stop. */
    public static void record(HWCheckActivity check) throws InterruptedException {
        View button = check.findViewById(R.id.bt_record);
        button.performClick();
        // The label switching to stop is the visible sign that recording began; if it did not
        // switch, the test fails here rather than later at the result.
        assertEquals(check.getString(R.string.proview_stop), ((TextView) button).getText().toString());
        // Real wall-clock time, not looper time, because the duration check in the success test
        // requires at least 1000 ms of recorded audio.
        Thread.sleep(1500);
        button.performClick();
    }

    public static boolean shown(HWCheckActivity check, int id) {
        View view = check.findViewById(id);
        // A null view means the layout now inflated lacks that id. isShown also needs every
        // ancestor to be visible, so a view inside a hidden layout counts as not shown.
        return view != null && view.isShown();
    }

    @Test
    public void spokenSampleIsScoredThenPlayedBackAndTheCheckCompletes() throws Exception {
        // A level of 8000 is scored as speech, while 200 in the next test is not.
        HWCheckActivity check = startCheck("RET301A", 8000, true);
        record(check);
        SignedIn.waitUntil("the playback screen", () -> shown(check, R.id.bt_next));

        File sample = new File(check.getCacheDir(), "proview_audio_check.wav");
        // Converts the file size into playback length. For example, a 48,044-byte file gives
        // (48044 − 44) / 32 = 1500 ms, which passes the 1000 ms floor below.
        int millis = (int) ((sample.length() - 44) / 32);
        assertTrue("recorded " + millis + " ms", millis >= 1000);
        // ShadowMediaPlayer needs a registered duration for a data source before it will play it,
        // so the recorded length is registered before play is tapped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sample.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
        check.findViewById(R.id.iv_play).performClick();
        // Selected marks the play button as playing. It clears when playback ends, which is what
        // the next wait polls.
        assertTrue(check.findViewById(R.id.iv_play).isSelected());
        SignedIn.waitUntil("the end of the playback", () -> !check.findViewById(R.id.iv_play).isSelected());
        // Progress 100 shows the seek bar followed playback to its end.
        assertEquals(100, ((android.widget.SeekBar) check.findViewById(R.id.audio_seek_bar)).getProgress());

        check.findViewById(R.id.bt_next).performClick();
        // The result comes back asynchronously after next is tapped, so the test waits for the
        // callback before comparing.
        SignedIn.waitUntil("the result", () -> !results.isEmpty());
        assertEquals(List.of("complete"), results);
        assertTrue(check.isFinishing());
    }

    @Test
    public void tooLittleSpeechFailsTheSampleAndOffersSupport() throws Exception {
        HWCheckActivity check = startCheck("RET301A", 200, true);
        record(check);
        SignedIn.waitUntil("the speech error", () -> shown(check, R.id.layout_audio_recorder_error));

        assertEquals(check.getString(R.string.proview_not_enough_speech_detected),
                ((TextView) check.findViewById(R.id.tv_hw_check_error_heading)).getText().toString());
        assertTrue(shown(check, R.id.tv_contact_support));
        // The speech failure stays inside the activity and no callback fires, which leaves the
        // candidate free to retry.
        assertTrue(results.isEmpty());

        // Try again must restore the recorder layout with the button back on its record label,
        // ready for a new take.
        check.findViewById(R.id.bt_try_again).performClick();
        assertTrue(shown(check, R.id.layout_audio_recorder));
        assertEquals(check.getString(R.string.proview_record), ((TextView) check.findViewById(R.id.bt_record)).getText().toString());
    }

    @Test
    public void refusedSignInShowsTheErrorAndKeepsTheRecorder() throws Exception {
        // A wrong token makes the grant fail after a full, loud recording.
        HWCheckActivity check = startCheck("RET301A", 8000, false);
        record(check);
        SignedIn.waitUntil("the error message", () -> ShadowToast.getLatestToast() != null);

        // The refusal message reaches the candidate only as a toast, with the backend's text
        // passed through unchanged.
        assertEquals("Invalid username and password combination", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(check, R.id.layout_audio_recorder));
        assertTrue(check.findViewById(R.id.bt_record).isClickable());
        // Null shows that the playback screen holding bt_next was never inflated.
        assertTrue(check.findViewById(R.id.bt_next) == null);
    }

    @Test
    public void leavingTheCheckReportsItCancelled() throws Exception {
        HWCheckActivity check = startCheck("RET301A", 8000, true);
        // Back first asks for confirmation; only the positive button below ends the check and
        // reports it cancelled.
        check.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.waitUntil("the result", () -> !results.isEmpty());

        assertEquals(List.of("cancelled"), results);
        assertTrue(check.isFinishing());
    }
}
