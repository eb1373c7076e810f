/*
 * Handles the outcome of loading an assessment for one session. Success starts a details request
 * keyed by the session token. A network error becomes an ApiResponse sent through the handler's
 * emitter. Any other failure goes to the emitter's b, and Utils.onUnhandledError is the fallback.
 */
package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.network.NetworkError;

public final class AssessmentLoadCallback implements ResultCallback {
    public final SessionLoader.LoadRequest.Handler handler;
    public final SessionInfo sessionInfo;

    public AssessmentLoadCallback(SessionLoader.LoadRequest.Handler handler, SessionInfo sessionInfo) {
        this.handler = handler;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void onFailure(Throwable t) {
        // When b returns false, the throwable goes to Utils.onUnhandledError rather than being
        // dropped.
        if (!((nk4.a) this.handler.emitter).b(t)) {
            Utils.onUnhandledError(t);
        }
    }

    @Override
    public void onNetworkError(NetworkError error) {
        ch4 emitter = this.handler.emitter;
        Object apiResponse = new ApiResponse(false, new SessionRepository.NextSectionData(this.sessionInfo, null, null, null, 14), null, error, 4);
        ((nk4.a) emitter).a(apiResponse);
    }

    @Override
    public void onSuccess(Object assessment) {
        AssessmentSectionCandidate assessment2 = (AssessmentSectionCandidate) assessment;
        SessionLoader loader = this.handler.request.loader;
        String sessionId = this.sessionInfo.token;
        // A null token throws before loadDetails runs, so no details request is made without one.
        if (sessionId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The success consumer receives both this callback and the assessment, so the details
        // result can be paired with the assessment already loaded.
        loader.loadDetails(sessionId).f(new SessionDetailsConsumer(this, assessment2), new SessionErrorConsumer(this));
    }
}
