/*
 * Gson model for a face verification response. Both fields are nullable and stay null when absent
 * from the JSON, and equals, hashCode and toString all treat null as an ordinary value.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class FaceVerificationSuccess {
    @SerializedName("confidence")
    @Expose
    public Double confidence = null;

    @Expose
    @SerializedName("isIdentical")
    public Boolean isIdentical = null;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FaceVerificationSuccess) {
                FaceVerificationSuccess faceVerificationSuccesss = (FaceVerificationSuccess) obj;
                // Objects.equals counts two nulls as equal, so two empty responses compare equal.
                return Objects.equals((Object) this.confidence, (Object) faceVerificationSuccesss.confidence) && Objects.equals((Object) this.isIdentical, (Object) faceVerificationSuccesss.isIdentical);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Double d = this.confidence;
        int i = 0;
        // The hash is 31 times the confidence hash plus the flag hash, with null counted as 0. For
        // example, both null gives 0, and a null confidence with true gives 1231.
        int hashCode = (d != null ? d.hashCode() : 0) * 31;
        Boolean bool = this.isIdentical;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Null fields print as "null" because StringBuilder.append accepts null objects.
        StringBuilder append = ViewUtils2.newBuilder1("FaceVerificationSuccess(confidence=").append(this.confidence).append(", isIdentical=");
        append.append(this.isIdentical);
        append.append(")");
        return append.toString();
    }
}
