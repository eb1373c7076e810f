/*
 * Stand-in for the Jitsi Meet SDK (org.jitsi.meet.sdk), which no registry here serves: only the
 * members this app calls. Where the real view runs the React Native meeting, this one shows the
 * room it was asked to join (server, room, user) and a button that leaves it.
 */
package org.jitsi.meet.sdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class BaseReactView extends FrameLayout {
    private final TextView roomText;
    private JitsiMeetViewListener listener;
    private JitsiMeetConferenceOptions options;

    public BaseReactView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        roomText = new TextView(context);
        roomText.setId(R.id.jitsi_room);
        roomText.setGravity(Gravity.CENTER);
        column.addView(roomText);
        Button leave = new Button(context);
        leave.setId(R.id.jitsi_leave);
        leave.setText(R.string.jitsi_leave_meeting);
        leave.setOnClickListener(v -> leave());
        column.addView(leave);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(JitsiMeetViewListener listener) {
        this.listener = listener;
    }

    /** The options of the conference the view is in, null before a join. */
    public JitsiMeetConferenceOptions getOptions() {
        return options;
    }

    void join(JitsiMeetConferenceOptions options) {
        this.options = options;
        JitsiMeetUserInfo user = options.getUserInfo();
        roomText.setText(getContext().getString(R.string.jitsi_in_room, options.getRoom(),
                String.valueOf(options.getServerURL()), user != null ? user.getDisplayName() : ""));
    }

    /** Leaves the conference (if in one) and tells the listener, as the real meeting does on hang-up. */
    void leave() {
        if (options == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("url", options.getServerURL() + "/" + options.getRoom());
        options = null;
        roomText.setText(null);
        if (listener != null) {
            listener.onConferenceTerminated(data);
        }
    }
}
