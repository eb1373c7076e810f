package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A proctoring session as initializing it returns it: candidate and exam, the session's details
 * and event settings, the event types, and which pre-flight flow it takes. The SDK adds the
 * repository that events go through and the table of events already reported per session id.
 */
public final class ProViewHelper {
    /**
     * Gson leaves out the transient fields below, so they never come from or go into the JSON.
     */
    @SerializedName("candidate_id")
    @Expose
    public String candidateId;

    @SerializedName("exam_id")
    @Expose
    public String examId;

    @SerializedName("session")
    @Expose
    public SessionDetails sessionDetails;

    @SerializedName("event_settings")
    @Expose
    public EventSettings eventSettings;

    /**
     * Null when the reply lacks event_types, because Gson leaves absent fields unset.
     */
    @SerializedName("event_types")
    @Expose
    public List<ProViewEventType> proViewEventTypes;

    /**
     * Whether the candidate's face is to be enrolled in this session, or authenticated against an
     * earlier enrollment; with neither, pre-flight runs the plain proctoring checks.
     */
    @SerializedName("is_enrollment")
    @Expose
    public boolean isEnrollment;

    /**
     * Reads false when absent from the reply, like isEnrollment.
     */
    @SerializedName("is_authentication")
    @Expose
    public boolean isAuthentication;

    /**
     * Set by PreFlightSuccessHandler once the session is initialized.
     */
    public transient ProviewRepository repository;

    /**
     * Session id to the event type ids reported in that session, each with its count.
     */
    public final transient HashMap<String, Map<Integer, Integer>> proViewEventOccurrenceTable = new HashMap<>();
}
