/*
 * Joins an earlier enrollment result, kept in result, with a session-fetch outcome and emits the
 * pair as one ApiResult on the parent subscriber's emitter. On success the emitted result is
 * successful and its SessionData holds both the enrollment and the ProViewSession. On failure it
 * is unsuccessful, its SessionData holds only the enrollment, and it carries the session call's
 * NetworkError; each accept emits exactly one onNext.
 */
package unnamed;

import com.seltevex.android.sdk.proview.data.models.network.NetworkError;
import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession;

public final class SessionResultConsumer<T> implements Consumer {

    public final ApiResult result;
    public final SessionRepository$Fetch$Subscriber parent;

    public SessionResultConsumer(SessionRepository$Fetch$Subscriber parent, ApiResult response) {
        this.parent = parent;
        result = response;
    }

    @Override
    public void accept(Object value) {
        ApiResult received = (ApiResult) value;
        if (received.success) {
            Emitter emitter = parent.val$emitter;
            // result.data is cast to EnrollmentResult in both branches, so the response given at
            // construction must hold an EnrollmentResult or null, or a ClassCastException is
            // thrown.
            EnrollmentResult enrollmentResult = (EnrollmentResult) result.data;
            ProViewSession proviewSession = (ProViewSession) received.data;
            SessionData sessionData = new SessionData(enrollmentResult, proviewSession);
            ApiResult response = new ApiResult<>(true, sessionData, null, null, 12);
            ((CreateObservable.CreateEmitter) emitter).onNext(response);
        } else {
            Emitter emitter = parent.val$emitter;
            // The failure still carries the enrollment result, so downstream code keeps it
            // alongside the session error.
            NetworkError error = received.error;
            EnrollmentResult enrollmentResult = (EnrollmentResult) result.data;
            SessionData sessionData = new SessionData(enrollmentResult, null, 2);
            ApiResult response = new ApiResult<>(false, sessionData, null, error, 4);
            ((CreateObservable.CreateEmitter) emitter).onNext(response);
        }
    }
}
