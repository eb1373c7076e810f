package unnamed;

import com.seltevex.candidate.datasouce.remote.models.live.attendee.LiveAttendeeJoin;
import com.seltevex.candidate.datasouce.remote.models.live.attendee.LiveAttendeePost;
import com.seltevex.candidate.datasouce.remote.models.live.livesession.LiveSession;

import java.io.IOException;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * The live-session calls of CandidateApi: the session an access token ("c") belongs to, and the
 * attendance mark that hands back what joining the meeting takes.
 */
public final class LiveSessionRepository {
    public final CandidateApi apiService;

    public LiveSessionRepository(CandidateApi apiService) {
        this.apiService = apiService;
    }

    public final Single<ApiResponse<LiveSession>> getLiveSession(String token) {
        // The token gets a "Bearer " prefix here, so pass the bare token or the prefix is doubled.
        return Single.create(new CallResponseSource<>(apiService.getLiveSession("Bearer " + token)));
    }

    /**
     * Marks the candidate of this pass code as attending, on the calling thread; a refused mark
     * throws with the backend's status.
     */
    public final LiveAttendeeJoin joinLiveSession(String passCode) throws IOException {
        // execute() blocks until the backend answers. Android forbids network calls on the main
        // thread, so call this from a background thread.
        Response<LiveAttendeeJoin> response = apiService.joinLiveSession(new LiveAttendeePost(passCode)).execute();
        // A success with no body is also refused, so the value returned is never null.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Joining the live session failed: HTTP " + response.code());
        }
        return response.body();
    }
}
