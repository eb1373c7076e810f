/*
 * Stand-in for the Jitsi Meet SDK (org.jitsi.meet.sdk), which no registry here serves: only the
 * members this app calls. An activity holding one meeting view: subclasses join from initialize();
 * back leaves the conference, which the view reports to onConferenceTerminated.
 */
package org.jitsi.meet.sdk;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

public class JitsiMeetActivity extends FragmentActivity implements JitsiMeetViewListener {
    private BaseReactView jitsiView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jitsiView = new BaseReactView(this);
        setContentView(jitsiView);
        initialize();
    }

    /** Builds the conference options and joins; the subclass does it. */
    protected void initialize() {
    }

    public BaseReactView getJitsiView() {
        return jitsiView;
    }

    public void join(JitsiMeetConferenceOptions options) {
        jitsiView.join(options);
    }

    @Override
    public void onBackPressed() {
        jitsiView.leave();
    }

    @Override
    public void onConferenceTerminated(Map<String, Object> data) {
        finish();
    }
}
