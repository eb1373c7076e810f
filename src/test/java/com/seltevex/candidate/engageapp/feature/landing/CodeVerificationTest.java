/*
 * Drives the code screen by typing a code and clicking verify, then checks where the app goes
 * next. The outcomes are the session screen, the live lobby with the code and session info as
 * extras, or the completion screen. Other codes leave the app on this screen, showing the
 * not-supported layout or an error under the field. Every test builds the screen the way the app
 * reaches it, through the language screen's next button. The StubBackend rule answers the verify
 * request, and one test stops it first to get the no-network message.
 */
package com.seltevex.candidate.engageapp.feature.landing;

import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static com.seltevex.candidate.engageapp.feature.landing.LandingFlows.codeVerificationIntent;
import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.core.SessionActivity;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.engageapp.feature.live.LiveSessionActivity;
import com.seltevex.candidate.reliance.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6: an access code typed on the code screen, checked by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CodeVerificationTest {
    @Rule
    public StubBackend backend = new StubBackend();

    @Test
    public void anAccessCodeEntersItsAssessment() {
        CodeVerificationActivity screen = open();
        verify(screen, "RET301A");
        assertEquals(SessionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aLiveSessionCodeOpensTheLobbyWithTheCode() {
        CodeVerificationActivity screen = open();
        verify(screen, "LIVE302");
        Intent next = nextStarted();
        assertEquals(LiveSessionActivity.class.getName(), next.getComponent().getClassName());
        // The lobby receives the typed code itself under "IntentPassCode", besides the session
        // info parcel.
        assertEquals("LIVE302", next.getStringExtra("IntentPassCode"));
        assertTrue(((SessionInfo) next.getParcelableExtra("SessionInfo")).isLiveSession);
    }

    @Test
    public void aCodeForAnAssessmentNotOnMobileSwapsTheFormForTheNotSupportedLayout() {
        CodeVerificationActivity screen = open();
        verify(screen, "EXT306P");
        View notSupported = screen.findViewById(R.id.layout_not_supported);
        // The layout swap follows the server's reply, so the test waits for the same visibility it
        // then asserts.
        waitFor(() -> notSupported.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notSupported.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.group_verify).getVisibility());
        // Nothing may have been started: the application's queue of started intents must be empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Its close button brings the form back.
        notSupported.findViewById(R.id.btnCloseButton).performClick();
        // Both visibilities are checked so the form and the not-supported layout are seen to swap
        // back as a pair.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.group_verify).getVisibility());
        assertEquals(View.GONE, notSupported.getVisibility());
    }

    @Test
    public void aCompletedAssessmentsCodeOpensTheAlreadyCompletedScreen() {
        CodeVerificationActivity screen = open();
        verify(screen, "RET301DONE");
        Intent next = nextStarted();
        assertEquals(AssessmentCompleteActivity.class.getName(), next.getComponent().getClassName());
        // The screen type travels as a serializable extra, and ALREADY_COMPLETED picks that
        // variant of the completion screen.
        assertEquals(AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED, next.getSerializableExtra("IntentScreenType"));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageUnderTheField() {
        CodeVerificationActivity screen = open();
        verify(screen, "NOPE999");
        TextInputLayout field = screen.findViewById(R.id.til_verification);
        waitFor(() -> field.getError() != null);
        assertEquals("The code you entered is invalid.", String.valueOf(field.getError()));
        // After a failed check the verify button is enabled again, so the candidate can retry
        // without reopening the screen.
        assertTrue(screen.findViewById(R.id.btnVerify).isEnabled());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCodeVerifiedWithTheServerUnreachableShowsTheNoNetworkMessage() throws Exception {
        CodeVerificationActivity screen = open();
        // Stopping the backend before the click makes the request fail to connect, which the
        // screen reports with the no_network_connection string instead of a server message.
        backend.stop();
        verify(screen, "RET301A");
        TextInputLayout field = screen.findViewById(R.id.til_verification);
        waitFor(() -> field.getError() != null);
        assertEquals(screen.getString(R.string.no_network_connection), String.valueOf(field.getError()));
    }

    @Test
    public void anEmptyFieldIsRequiredAndNothingIsSent() {
        CodeVerificationActivity screen = open();
        // Two spaces count as empty, and the required error is asserted with no wait because blank
        // input is not sent to the backend.
        verify(screen, "  ");
        TextInputLayout field = screen.findViewById(R.id.til_verification);
        assertEquals(screen.getString(R.string.error_this_field_required), String.valueOf(field.getError()));

        ((EditText) screen.findViewById(R.id.tidt_verification)).setText("R");
        // Typing any character clears the error at once, without another click on verify.
        assertNull(field.getError());
    }

    private static CodeVerificationActivity open() {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be looked up by id.
        return Robolectric.buildActivity(CodeVerificationActivity.class, codeVerificationIntent()).setup().get();
    }

    private static void verify(CodeVerificationActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.tidt_verification)).setText(code);
        // For blank input this click sets the field error synchronously, which is why callers may
        // assert right after it.
        screen.findViewById(R.id.btnVerify).performClick();
    }
}
