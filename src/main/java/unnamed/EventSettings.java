package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How a proctoring session treats proctor events: whether proctoring is active, the threshold
 * ("low", "medium" or "high") that decides which events are reported, how many violations are
 * allowed, and whether reaching them may end the session.
 */
public final class EventSettings {
    /**
     * Boxed, so a field absent from the JSON stays null. terminationDisabled is primitive and
     * reads false when absent.
     */
    @SerializedName("active")
    @Expose
    public Boolean active;

    @SerializedName("threshold")
    @Expose
    public String threshold;

    @SerializedName("max_violations")
    @Expose
    public Integer maxViolations;

    @SerializedName("termination_disabled")
    @Expose
    public boolean terminationDisabled;
}
