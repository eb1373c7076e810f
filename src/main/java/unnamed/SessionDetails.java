package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The proctoring session's id and the frequency its proctor captures are taken at.
 */
public final class SessionDetails {
    @SerializedName("id")
    @Expose
    public String sessionId;

    /**
     * When "frequency" is absent from the JSON, Gson leaves this at 0.
     */
    @SerializedName("frequency")
    @Expose
    public int frequency;
}
