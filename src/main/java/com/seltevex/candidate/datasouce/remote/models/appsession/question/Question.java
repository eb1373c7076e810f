package com.seltevex.candidate.datasouce.remote.models.appsession.question;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

/**
 * A question of a section as the session API returns it. sequence and isReview are kept by the
 * app: the answer manager numbers the questions from 1 in list order and copies the review flag
 * from the question stats.
 */
public final class Question implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("question_id")
    public Integer questionId;

    /**
     * Kind of question, e.g. "multiple choice multiple answer".
     */
    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Question text as HTML.
     */
    @Expose
    @SerializedName("contentRaw")
    public String contentRaw;

    /**
     * Options of a multiple-choice question, numbered 1 to 5; unused ones are null or blank.
     */
    @Expose
    @SerializedName("choice1")
    public String choice1;

    @Expose
    @SerializedName("choice2")
    public String choice2;

    @Expose
    @SerializedName("choice3")
    public String choice3;

    @Expose
    @SerializedName("choice4")
    public String choice4;

    @Expose
    @SerializedName("choice5")
    public String choice5;

    @Expose
    @SerializedName("sequence")
    public int sequence;

    @Expose
    @SerializedName("isReview")
    public boolean isReview;

    public Question(Integer id, Integer questionId, String type, String contentRaw, String choice1, String choice2,
                    String choice3, String choice4, String choice5, int sequence, boolean isReview) {
        this.id = id;
        this.questionId = questionId;
        this.type = type;
        this.contentRaw = contentRaw;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.choice4 = choice4;
        this.choice5 = choice5;
        this.sequence = sequence;
        this.isReview = isReview;
    }

    public Question() {
        this(null, null, null, null, null, null, null, null, null, 0, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable Integers are written as a 1 marker followed by the value, or a lone 0 when null;
     * Creator reads the fields back in this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id);
        } else {
            parcel.writeInt(0);
        }
        if (questionId != null) {
            parcel.writeInt(1);
            parcel.writeInt(questionId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(type);
        parcel.writeString(contentRaw);
        parcel.writeString(choice1);
        parcel.writeString(choice2);
        parcel.writeString(choice3);
        parcel.writeString(choice4);
        parcel.writeString(choice5);
        parcel.writeInt(sequence);
        parcel.writeInt(isReview ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            return new Question(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(),
                    in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Question[size];
        }
    }
}
