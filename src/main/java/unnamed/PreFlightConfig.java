package unnamed;

import com.seltevex.android.sdk.proview.data.models.network.ApiResponse;

import io.reactivex.Single;
import kotlin.Unit;

/**
 * A started proctoring session as the SDK's screens and monitors see it: its ids and settings,
 * and the proctor events recorded or uploaded in it.
 */
public interface PreFlightConfig {
    /**
     * The session of the pre-flight that is running, as startPreflight set it.
     */
    static PreFlightConfig getInstance() {
        // The same object FaceAnalyticsTracker holds; no new instance is made here.
        return FaceAnalyticsTracker.INSTANCE.getSessionConfig();
    }

    String getCandidateId();

    String getExamId();

    int getFrequency();

    void clear();

    String getSessionId();

    int getMaxViolations();

    /**
     * A boxed Boolean, unlike the other flags; a caller that unboxes it directly must be sure it
     * is not null.
     */
    Boolean isActive();

    boolean shouldTerminate();

    boolean isElevatedRisk();

    Single<ApiResponse<Unit>> uploadEvent(EnrollmentType event);

    boolean recordEvent(EnrollmentType event);

    void setListener(SessionListener listener);

    ProViewEventType findEventType(int eventId);

    /**
     * Whether a proctoring-only pre-flight ends on its own success screen, without the step label;
     * null when the session does not say, which counts as disabled. No session setting carries it
     * yet, so it is null unless an implementation says otherwise.
     */
    default Boolean isSuccessScreenEnabled() {
        return null;
    }
}
