/*
 * Hosts a Jitsi Meet conference for a live session. initialize reads the display name, server URL,
 * room, token and an access token from the launching intent, then joins the call. Back presses and
 * conference termination both go through a two-button exit dialog. The shared exitPending flag
 * records whether the call has already ended or the user has chosen to leave. With the flag set,
 * leaving opens the assessment-complete screen (when an access token exists) and finishes; going
 * back rejoins the conference.
 */
package com.seltevex.candidate.engageapp.feature.live;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.feature.completeandfeedback.complete.AssessmentCompleteActivity;
import com.seltevex.candidate.reliance.R;

import java.net.URL;
import java.util.Map;

import org.jitsi.meet.sdk.BaseReactView;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;
import org.jitsi.meet.sdk.JitsiMeetUserInfo;

import unnamed.CompletionEvent;
import unnamed.Logger;
import unnamed.ViewUtils;

public final class MeetActivity extends JitsiMeetActivity {
    /**
     * Read from the "cValue" extra at the end of initialize; when it is null, openCompletionScreen
     * only finishes and never opens the completion screen.
     */
    public String accessToken;
    /**
     * Set true on the first conference termination or when Exit is picked. With it set, a second
     * termination or Exit opens the completion screen, and Go back clears it and rejoins.
     */
    public boolean exitPending;

    /**
     * Also called from the dialog's Go back button to rejoin after the call ended, so each call
     * rebuilds the options from the same intent.
     */
    @Override
    public void initialize() {
        try {
            JitsiMeetUserInfo userInfo = new JitsiMeetUserInfo();
            Intent intent = getIntent();
            String string;
            Bundle extras;
            if (!(intent == null || (extras = intent.getExtras()) == null)) {
                string = extras.getString("displayName");
            } else {
                string = null;
            }
            // A missing display name becomes an empty string rather than null.
            if (string == null) {
                string = "";
            }
            userInfo.setDisplayName(string);

            Intent intent1 = getIntent();
            Bundle extras1;
            String string1;
            if (!(intent1 == null || (extras1 = intent1.getExtras()) == null)) {
                string1 = extras1.getString("serverUrl");
            } else {
                string1 = null;
            }
            Intent intent2 = getIntent();
            String string2;
            Bundle extras2;
            if (!(intent2 == null || (extras2 = intent2.getExtras()) == null)) {
                string2 = extras2.getString("roomId");
            } else {
                string2 = null;
            }
            Intent intent3 = getIntent();
            // A null or malformed serverUrl makes the URL constructor throw, which lands in the
            // catch below; roomId and jwt may be null.
            JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder().setServerURL(new URL(string1)).setRoom(string2).setUserInfo(userInfo).setToken(intent3 != null ? intent3.getStringExtra("jwt") : null).build();

            BaseReactView jitsiView = getJitsiView();
            // Registers this activity for conference events, which is how onConferenceTerminated
            // gets called.
            jitsiView.setListener(this);
            join(options);
        } catch (Exception e) {
            // Any failure while reading extras or joining is logged, shown as a long toast and
            // ends the activity.
            Logger.INSTANCE.e(e);
            Toast.makeText(this, getString(R.string.something_went_wrong_please_try_again), Toast.LENGTH_LONG).show();
            finish();
        }
        // Runs even after the catch has called finish, since finish does not return early, so
        // accessToken is set either way.
        Intent intent = getIntent();
        String cValue;
        Bundle extras;
        if (!(intent == null || (extras = intent.getExtras()) == null)) {
            cValue = extras.getString("cValue");
        } else {
            cValue = null;
        }
        accessToken = cValue;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling; the inherited behavior is reached only through
        // callSuperOnBackPressed from the Exit button.
        showExitDialog();
    }

    @Override
    public void onConferenceTerminated(Map<String, Object> map) {
        // Example: Exit during the call sets exitPending and leaves the conference, so this
        // callback goes straight to openCompletionScreen; an end with the flag clear shows the
        // dialog first.
        if (exitPending) {
            openCompletionScreen();
        } else {
            exitPending = true;
            showExitDialog();
        }
    }

    public final void openCompletionScreen() {
        // The live-count event is tracked on every call, whether or not the completion screen then
        // opens.
        CandidateApplication.Accessors.getSeltevexAnalyticsInstance().trackEvent(CompletionEvent.LIVE_COUNT, null);
        if (accessToken != null) {
            AssessmentCompleteActivity.ScreenType screenType = AssessmentCompleteActivity.ScreenType.LIVE_SESSION;
            Intent intent = new Intent(this, AssessmentCompleteActivity.class);
            intent.putExtra("IntentScreenType", screenType);
            intent.putExtra("IntentAccessToken", accessToken);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    public final void showExitDialog() {
        // Go back maps to listener type 0 and Exit to type 1.
        AlertDialog exitDialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.info_exit_live_session))
                .setPositiveButton(getString(R.string.go_back), new ExitDialogListener(0, this))
                .setNegativeButton(getString(R.string.exit), new ExitDialogListener(1, this))
                .show();
    }

    /**
     * Handles both dialog buttons, choosing the behavior by type and casting target to
     * MeetActivity.
     */
    public static final class ExitDialogListener implements android.content.DialogInterface.OnClickListener {
        public final int type;
        public final Object target;

        public final void onClick(android.content.DialogInterface dialog, int which) {
            switch (type) {
                case 0:
                    MeetActivity activity = (MeetActivity) target;
                    // Set here means the conference already ended, so Go back clears the flag and
                    // joins again instead of just closing the dialog.
                    if (activity.exitPending) {
                        activity.exitPending = false;
                        activity.initialize();
                    } else {
                        dialog.dismiss();
                    }
                    break;
                case 1:
                    MeetActivity activity2 = (MeetActivity) target;
                    if (activity2.exitPending) {
                        activity2.openCompletionScreen();
                    } else {
                        // The flag is set before leaving, so the termination that follows opens
                        // the completion screen without asking again.
                        activity2.exitPending = true;
                        activity2.callSuperOnBackPressed();
                    }
                    break;
                // Any type other than 0 or 1 ends in an exception.
                default:
                    throw null;
            }
        }

        public ExitDialogListener(int type, Object target) {
            this.type = type;
            this.target = target;
        }
    }

    /**
     * Lets the listener reach JitsiMeetActivity's back handling, which this class's onBackPressed
     * override hides.
     */
    public final void callSuperOnBackPressed() {
        super.onBackPressed();
    }

}
