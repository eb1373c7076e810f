package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.live.attendee.LiveAttendeeJoin;
import com.seltevex.candidate.engageapp.CandidateApplication;
import com.seltevex.candidate.engageapp.feature.live.MeetActivity;

import java.util.concurrent.Callable;

/**
 * "Join" of the live-session lobby: marks the candidate of the pass code as attending
 * (mobile/live/join) and opens the meeting with what the mark hands back: the session's domain
 * as server, its name as room, the attendee's name and the meeting token (jwt). cValue carries
 * the lobby's access token on to the completion screen.
 */
public final class AttendeesFetchFunc implements Callable<LiveAttendeeJoin> {
    public final Activity activity;
    public final String passCode;

    public AttendeesFetchFunc(Activity activity, String passCode) {
        this.activity = activity;
        this.passCode = passCode;
    }

    @Override
    public LiveAttendeeJoin call() throws Exception {
        // joinLiveSession returns the join directly, so the request runs on the calling thread;
        // call this off the main thread.
        LiveSessionRepository repository = ((AppComponent) CandidateApplication.Accessors.getDataComponent()).getLiveSessionRepository();
        LiveAttendeeJoin join = repository.joinLiveSession(passCode);
        // SessionInfo may be missing from the intent; cValue is then null.
        SessionInfo sessionInfo = activity.getIntent().getParcelableExtra("SessionInfo");
        Intent intent = new Intent(activity, MeetActivity.class);
        intent.putExtra("displayName", join.userName);
        // Only https is used, and the domain must come without a scheme.
        intent.putExtra("serverUrl", "https://" + join.liveSessionDomain);
        intent.putExtra("roomId", join.liveSessionName);
        intent.putExtra("jwt", join.token);
        intent.putExtra("cValue", sessionInfo != null ? sessionInfo.token : null);
        // The meeting is opened before the join is returned; if the join throws, nothing opens.
        activity.startActivity(intent);
        return join;
    }
}
