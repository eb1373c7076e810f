package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the PUT that starts a section candidate: the proctoring session it runs under.
 */
public final class AssessmentSectionBody {
    /**
     * Expose lets Gson include this field when only exposed fields are written; the JSON name is
     * proviewSessionId.
     */
    @Expose
    @SerializedName("proviewSessionId")
    public final String proviewSessionId;

    public AssessmentSectionBody(String proviewSessionId) {
        this.proviewSessionId = proviewSessionId;
    }
}
