/*
 * Tests the live-session lobby against sessions created on demand through the backend's
 * _stub/live-session endpoint. Each session is given a start offset, a duration, a status and an
 * attendee name. The first test follows a typed code through the lobby and meeting screens to the
 * completion screen. The second opens one lobby per status and checks which join, status and error
 * views it shows, and the third hands the lobby a token the backend refuses. The @Before step runs
 * before each test so requests made from the current Application reach the backend.
 */
package com.seltevex.candidate.engageapp.feature.live;

import static com.seltevex.candidate.engageapp.SignedIn.nextStarted;
import static com.seltevex.candidate.engageapp.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.engageapp.StubBackend;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.engageapp.feature.landing.CodeVerificationActivity;
import com.seltevex.candidate.reliance.R;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Live sessions: the lobby a live-session code opens, its states, and the meeting it joins. */
@RunWith(RobolectricTestRunner.class)
public class LiveSessionTest {

    @Rule
    public StubBackend backend = new StubBackend();

    /**
     * Read when the test instance is created; under Robolectric each test gets a fresh
     * Application, and this is the one its activities run in.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The app's preference helper is cached from the first test's Application, while its request
     * host is read from the current one's preferences: point that one at the stand-in too.
     */
    @Before
    public void pointThisAppAtTheStandIn() {
        // commit() writes synchronously, so the host is stored before the first activity of the
        // test reads it.
        app.getSharedPreferences("SeltevexCandidate", Context.MODE_PRIVATE).edit()
                .putString("api-switch-build", backend.url).commit();
    }

    @Test
    public void aLiveSessionCodeOpensTheLobbyJoinsTheMeetingAndEndsOnTheCompletionScreen() throws Exception {
        // Status 2 with a start offset of -5 and a duration of 60 is a session already under way,
        // so join opens.
        JSONObject session = createSession(-5, 60, 2);

        // The screen is built without an intent here, and only its code field and verify button
        // are used.
        CodeVerificationActivity verify = Robolectric.buildActivity(CodeVerificationActivity.class).setup().get();
        ((AppCompatEditText) verify.findViewById(R.id.tidt_verification)).setText(session.getString("passcode"));
        verify.findViewById(R.id.btnVerify).performClick();
        Intent lobbyIntent = nextStarted();
        assertEquals(LiveSessionActivity.class.getName(), lobbyIntent.getComponent().getClassName());

        LiveSessionActivity lobby = Robolectric.buildActivity(LiveSessionActivity.class, lobbyIntent).setup().get();
        View join = lobby.findViewById(R.id.btnJoinSession);
        // Join becomes enabled once the lobby has loaded the session, so the test waits for it
        // instead of clicking at once.
        waitFor(join::isEnabled);
        join.performClick();
        Intent meetIntent = nextStarted();
        assertEquals(MeetActivity.class.getName(), meetIntent.getComponent().getClassName());

        MeetActivity meet = Robolectric.buildActivity(MeetActivity.class, meetIntent).setup().get();
        String room = ((TextView) meet.findViewById(R.id.jitsi_room)).getText().toString();
        // The room text is passed as the failure message so a mismatch shows what the meeting
        // screen displayed; it must name the session title, the meeting host and the attendee.
        assertTrue(room, room.contains("Live interview") && room.contains("https://meet.example") && room.contains("Asha Rao"));
        meet.findViewById(R.id.jitsi_leave).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The leave dialog's negative button is the choice that ends the meeting here, since the
        // next started intent must be the completion screen.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        Intent done = nextStarted();
        assertEquals(AssessmentCompleteActivity.class.getName(), done.getComponent().getClassName());
        AssessmentCompleteActivity complete = Robolectric.buildActivity(AssessmentCompleteActivity.class, done).setup().get();
        // Ending a live meeting shows the session_completed header on the completion screen.
        assertEquals(app.getString(R.string.session_completed),
                ((TextView) complete.findViewById(R.id.tvCompleteHeader)).getText().toString());
        // The meeting screen finishes itself once it has started the completion screen.
        assertTrue(meet.isFinishing());
    }

    @Test
    public void theLobbyShowsEachStateOfTheSession() throws Exception {
        // started: join open, no waiting text
        LiveSessionActivity lobby = openLobby(createSession(-5, 60, 2));
        // Offset -5 with status 2 is the started case: join is enabled.
        assertTrue(lobby.findViewById(R.id.btnJoinSession).isEnabled());
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(lobby.findViewById(R.id.tvLiveSessionStatusText).isShown());

        // starts within 10 minutes: join open
        lobby = openLobby(createSession(5, 60, 1));
        // An offset of 5 falls inside the ten-minute window, so join opens early and the
        // starts-soon text appears.
        assertTrue(lobby.findViewById(R.id.btnJoinSession).isEnabled());
        assertEquals(app.getString(R.string.info_session_starts_soon), statusText(lobby));

        // later: join closed, told when it opens
        lobby = openLobby(createSession(120, 60, 1));
        // An offset of 120 is outside the window, so join stays disabled and the text tells when
        // it opens.
        assertFalse(lobby.findViewById(R.id.btnJoinSession).isEnabled());
        assertEquals(app.getString(R.string.info_session_to_join), statusText(lobby));

        // over: the times-up notice, no join
        lobby = openLobby(createSession(-120, 60, 2));
        // An offset of -120 with a duration of 60 ended 60 ago; the status is still 2, so the
        // expired state is derived from the times.
        assertEquals(app.getString(R.string.error_session_expired), statusText(lobby));
        assertEquals(app.getString(R.string.info_times_up), text(lobby, R.id.tvErrorHeading));
        assertFalse(lobby.findViewById(R.id.btnJoinSession).isShown());

        // cancelled by the organiser
        lobby = openLobby(createSession(30, 60, 4));
        // Status 4 gives the cancelled state even though the offset of 30 is still ahead.
        assertEquals(app.getString(R.string.error_session_cancelled), statusText(lobby));
        assertEquals(app.getString(R.string.info_text_session_cancelled), text(lobby, R.id.tvErrorDescription));

        // completed: straight to the completion screen
        lobby = openLobby(createSession(-30, 60, 3));
        // For status 3 the lobby redirects during setup, so the application's queue already holds
        // the completion intent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AssessmentCompleteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AssessmentCompleteActivity.ScreenType.ALREADY_COMPLETED, next.getSerializableExtra("IntentScreenType"));
        assertTrue(lobby.isFinishing());
    }

    @Test
    public void aTokenTheBackendRefusesShowsItsMessageWithRetry() throws Exception {
        // The extras have the same shape as the ones the code screen sends, but the token is one
        // the backend refuses, and the passcode extra matches the one inside SessionInfo.
        Intent intent = new Intent(app, LiveSessionActivity.class)
                .putExtra("SessionInfo", new SessionInfo("not-a-token", "1", "L0000000", null, true, true, false))
                .putExtra("IntentPassCode", "L0000000");
        LiveSessionActivity lobby = Robolectric.buildActivity(LiveSessionActivity.class, intent).setup().get();
        View retry = lobby.findViewById(R.id.btnRetry);
        waitFor(retry::isShown);
        // Any non-empty message passes, since the text comes from the backend and is not pinned
        // here.
        assertFalse(text(lobby, R.id.tv_message).isEmpty());
        // Join is hidden while the retry view is shown.
        assertFalse(lobby.findViewById(R.id.btnJoinSession).isShown());
    }

    private JSONObject createSession(int startsIn, int duration, int status) throws Exception {
        // The response body is parsed as the created session, and the tests read its passcode, c
        // and id fields.
        return new JSONObject(backend.post("_stub/live-session", new JSONObject().put("starts_in", startsIn)
                .put("duration", duration).put("status", status).put("full_name", "Asha Rao")));
    }

    /** Opens the lobby for the session's attendee, as a verified code does, and waits until it has loaded. */
    private LiveSessionActivity openLobby(JSONObject session) throws Exception {
        // c, id and passcode from the created session fill the first three arguments; the rest
        // match those in the refused-token test.
        SessionInfo info = new SessionInfo(session.getString("c"), session.getString("id"), session.getString("passcode"),
                null, true, true, false);
        Intent intent = new Intent(app, LiveSessionActivity.class)
                .putExtra("SessionInfo", info).putExtra("IntentPassCode", session.getString("passcode"));
        LiveSessionActivity lobby = Robolectric.buildActivity(LiveSessionActivity.class, intent).setup().get();
        View loading = lobby.findViewById(R.id.transitionLayout);
        // transitionLayout is shown while the lobby loads, so once it stops showing the session
        // reply has been applied to the views.
        waitFor(() -> !loading.isShown());
        return lobby;
    }

    private static String statusText(LiveSessionActivity lobby) {
        return text(lobby, R.id.tvLiveSessionStatusText);
    }

    private static String text(LiveSessionActivity lobby, int id) {
        return ((TextView) lobby.findViewById(id)).getText().toString();
    }

}
