/*
 * Holds an answer record for Gson and the Android Parcel mechanism: an optional id, an optional
 * nested Question, the question id, text, answer time, status and choice. The nullable Integer
 * fields id, status and choice go into the Parcel as a presence marker followed by the value.
 * AnswerCreator reads everything back in that same order. The no-argument constructor sets every
 * mask bit, which leaves all references null and questionId at -1. equals, hashCode and toString
 * cover all seven fields.
 */
package com.seltevex.candidate.datasouce.remote.models.appsession.answer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;

import unnamed.Intrinsics;

public final class Answer implements Parcelable {
    /**
     * Static creator the framework uses to rebuild an Answer. It depends on writeToParcel's exact
     * field order.
     */
    public static final Parcelable.Creator CREATOR = new AnswerCreator();
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("question")
    public Question question;
    /**
     * A primitive int, so unlike id, status and choice it can never be null and is written to the
     * Parcel without a presence marker.
     */
    @Expose
    @SerializedName("question_id")
    public int questionId;
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("answered_at")
    public String answeredAt;
    @Expose
    @SerializedName("status")
    public Integer status;
    @Expose
    @SerializedName("choice")
    public Integer choice;

    public Answer(Integer id2, Question question2, int questionId2, String text2, String answeredAt2, Integer status2, Integer choice2) {
        this.id = id2;
        this.question = question2;
        this.questionId = questionId2;
        this.text = text2;
        this.answeredAt = answeredAt2;
        this.status = status2;
        this.choice = choice2;
    }

    /**
     * Default-argument constructor: each set bit in mask replaces the matching parameter with its default.
     * question and answeredAt always start out null.
     */
    public Answer(Integer id2, Question question2, int questionId2, String text2, String answeredAt2, Integer status2, Integer choice2, int mask) {
        id2 = (mask & 1) != 0 ? null : id2;
        // Bit 4 replaces questionId with -1, not 0. Bits 2 and 16 are never tested.
        questionId2 = (mask & 4) != 0 ? -1 : questionId2;
        text2 = (mask & 8) != 0 ? null : text2;
        status2 = (mask & 32) != 0 ? null : status2;
        choice2 = (mask & 64) != 0 ? null : choice2;
        this.id = id2;
        this.question = null;
        this.questionId = questionId2;
        this.text = text2;
        this.answeredAt = null;
        this.status = status2;
        this.choice = choice2;
    }

    public Answer() {
        // Mask 127 sets all seven bits, so the 0 passed here never reaches questionId. The result
        // has id, text, status and choice null and questionId -1.
        this(null, null, 0, null, null, null, null, 127);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        // Each nullable Integer is written as 1 followed by its value, or as a lone 0, so the
        // reader can restore null instead of a number.
        Integer id2 = this.id;
        if (id2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(id2.intValue());
        } else {
            parcel.writeInt(0);
        }
        // A present Question is written by its own writeToParcel after its 1 marker, so its data
        // sits between id and questionId in the stream.
        Question question2 = this.question;
        if (question2 != null) {
            parcel.writeInt(1);
            question2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(this.questionId);
        parcel.writeString(this.text);
        parcel.writeString(this.answeredAt);
        Integer status2 = this.status;
        if (status2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(status2.intValue());
        } else {
            parcel.writeInt(0);
        }
        Integer choice2 = this.choice;
        if (choice2 != null) {
            parcel.writeInt(1);
            parcel.writeInt(choice2.intValue());
            // Returns early so the trailing 0 marker is written only when choice is null.
            return;
        }
        parcel.writeInt(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Answer) {
                Answer that = (Answer) other;
                // All seven fields must match: questionId by value and the rest through
                // Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.question, that.question) && this.questionId == that.questionId && Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.answeredAt, that.answeredAt) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.choice, that.choice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer id2 = this.id;
        int result = (id2 != null ? id2.hashCode() : 0) * 31;
        Question question2 = this.question;
        // Null fields count as 0, and questionId is added as it is. Example: a default Answer()
        // gives 0, then -1 * 31 = -31. Three more multiplications by 31, for text, answeredAt and
        // status, end at -923521, and choice adds 0.
        int result2 = (((result + (question2 != null ? question2.hashCode() : 0)) * 31) + this.questionId) * 31;
        String text2 = this.text;
        int result3 = (result2 + (text2 != null ? text2.hashCode() : 0)) * 31;
        String answeredAt2 = this.answeredAt;
        int result4 = (result3 + (answeredAt2 != null ? answeredAt2.hashCode() : 0)) * 31;
        Integer status2 = this.status;
        int result5 = (result4 + (status2 != null ? status2.hashCode() : 0)) * 31;
        Integer choice2 = this.choice;
        return result5 + (choice2 != null ? choice2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Answer(id=");
        sb.append(this.id);
        sb.append(", question=");
        sb.append(this.question);
        sb.append(", questionId=");
        sb.append(this.questionId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", answeredAt=");
        sb.append(this.answeredAt);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", choice=");
        sb.append(this.choice);
        sb.append(")");
        return sb.toString();
    }

    public static final class AnswerCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Integer id;
            Integer status;
            // A null parcel is reported through Intrinsics.throwParameterIsNullException, and
            // throw null makes sure reading never starts.
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            Integer choice = null;
            // Mirrors writeToParcel: a non-zero marker means an int value follows, and a zero
            // marker leaves the Integer null.
            if (in.readInt() != 0) {
                id = Integer.valueOf(in.readInt());
            } else {
                id = null;
            }
            // Question.CREATOR rebuilds the nested Question only when its marker is non-zero. It
            // must be read before questionId because it was written first.
            Question question = in.readInt() != 0 ? (Question) Question.CREATOR.createFromParcel(in) : null;
            int questionId = in.readInt();
            String text = in.readString();
            String answeredAt = in.readString();
            if (in.readInt() != 0) {
                status = Integer.valueOf(in.readInt());
            } else {
                status = null;
            }
            if (in.readInt() != 0) {
                choice = Integer.valueOf(in.readInt());
            }
            // Uses the full constructor, so every value read, including a questionId of -1, is
            // stored as it is rather than replaced by a default.
            return new Answer(id, question, questionId, text, answeredAt, status, choice);
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array of the requested size, with all slots null.
            return new Answer[size];
        }
    }
}
