/*
 * Gson request body carrying a comment, a rating and a list of feedback strings, with equality,
 * hashing and toString over all three fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FeedbackSubmitBody {
    @Expose
    @SerializedName("comment")

    public String comment;
    @Expose
    @SerializedName("rating")
    public Integer rating;
    /**
     * The JSON key is feedbackFormData, not the Java field name.
     */
    @Expose
    @SerializedName("feedbackFormData")

    public List<String> feedbackList;

    /**
     * All fields start null, and Gson leaves null fields out of its output unless it is set to
     * serialize nulls.
     */
    public FeedbackSubmitBody() {
        this(null, null, null);
    }

    public FeedbackSubmitBody(String str, Integer num, List<String> list) {

        this.comment = str;
        this.rating = num;
        this.feedbackList = list;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a
        // FeedbackSubmitBody and match on all three fields through Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof FeedbackSubmitBody) {
                FeedbackSubmitBody feedbackSubmitBody = (FeedbackSubmitBody) obj;
                if (Intrinsics.areEqual(this.comment, feedbackSubmitBody.comment) && Intrinsics.areEqual(this.rating, feedbackSubmitBody.rating) && Intrinsics.areEqual(this.feedbackList, feedbackSubmitBody.feedbackList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Null fields add 0. For a null comment, rating 5 and a null list the result is (0 × 31 + 5) ×
     * 31 + 0 = 155.
     */
    public int hashCode() {
        String str = this.comment;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.rating;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        List<String> list = this.feedbackList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // A null field is appended as the text "null".
        StringBuilder builder = ViewUtils2.newBuilder1("FeedbackSubmitBody(comment=");
        builder.append(this.comment);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", feedbackList=");
        builder.append(this.feedbackList);
        builder.append(")");
        return builder.toString();
    }
}
