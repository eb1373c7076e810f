package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.AppState;

import io.reactivex.functions.Consumer;

/**
 * Takes the app state loaded after the section candidate: the next section's data (the session,
 * the candidate, the app state) goes to the load's emitter, as a failed response that keeps the
 * session and the candidate when the backend gave an error.
 */
public final class SessionDetailsConsumer implements Consumer<ApiResponse<AppState>> {
    public final AssessmentLoadCallback callback;
    public final com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate assessment;

    public SessionDetailsConsumer(AssessmentLoadCallback callback,
                                  com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate assessment) {
        this.callback = callback;
        this.assessment = assessment;
    }

    @Override
    public void accept(ApiResponse<AppState> response) {
        // The callback's emitter must be an nk4.a; any other type fails here with a
        // ClassCastException.
        nk4.a emitter = (nk4.a) this.callback.handler.emitter;
        if (response.success) {
            emitter.a(new ApiResponse<>(true, new SessionRepository.NextSectionData(this.callback.sessionInfo, this.assessment, response.data, null), null));
        } else {
            // On failure the app state is left out but the session and the candidate are kept, so
            // the receiver still knows which section failed. The backend's error is passed on.
            emitter.a(new ApiResponse<>(false, new SessionRepository.NextSectionData(this.callback.sessionInfo, this.assessment, null, null), response.error));
        }
    }
}
