/*
 * Builds a bulk answer payload: a list of MCQBulkAnswer items under the JSON key answers, plus a
 * timeElapsed value, usable both by Gson and by the Android Parcel mechanism. PutBulkAnswer
 * parcels the list as its size, then each item written by MCQBulkAnswer itself, then the long.
 * PutBulkAnswerCreator reads the count, rebuilds that many items through MCQBulkAnswer.CREATOR and
 * reads the long last. MCQBulkAnswer keeps final fields under the same JSON keys Answer uses for
 * question_id, choice, answered_at and status.
 */
package com.seltevex.candidate.datasouce.remote.models.appsession.answer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import unnamed.Intrinsics;

public final class PutBulkAnswer implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PutBulkAnswerCreator();
    @SerializedName("answers")
    @Expose
    public final List<MCQBulkAnswer> mcqBulkAnswers;
    @SerializedName("timeElapsed")
    @Expose
    public long timeElapsed;

    public PutBulkAnswer(List<MCQBulkAnswer> mcqBulkAnswers2, long timeElapsed2) {
        this.mcqBulkAnswers = mcqBulkAnswers2;
        this.timeElapsed = timeElapsed2;
    }

    /**
     * Default-argument constructor: each set bit in mask replaces the matching parameter with its default.
     */
    public PutBulkAnswer(List list, long timeElapsed2, int mask) {
        // Bit 1 swaps in the Kotlin empty list, and bit 2 sets the time to 0.
        if ((mask & 1) != 0) {
            list = EmptyList.INSTANCE;
        }
        if ((mask & 2) != 0) {
            timeElapsed2 = 0L;
        }
        // Without bit 1, a null list reaches this check and goes to
        // Intrinsics.throwParameterIsNullException with the field name. The throw null makes sure
        // construction stops there.
        if (list == null) {
            Intrinsics.throwParameterIsNullException("mcqBulkAnswers");
            throw null;
        }
        this.mcqBulkAnswers = list;
        this.timeElapsed = timeElapsed2;
    }

    public PutBulkAnswer() {
        // Mask 3 sets both bits, so the null argument is replaced by the empty list before the
        // null check. The result holds no answers and a timeElapsed of 0.
        this(null, 0L, 3);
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
        Collection mcqBulkAnswers2 = this.mcqBulkAnswers;
        // The count goes first so the reader knows how many items to read. Items follow in list
        // order, and timeElapsed comes after all of them.
        parcel.writeInt(mcqBulkAnswers2.size());
        Iterator it = mcqBulkAnswers2.iterator();
        while (it.hasNext()) {
            ((MCQBulkAnswer) it.next()).writeToParcel(parcel, 0);
        }
        parcel.writeLong(this.timeElapsed);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PutBulkAnswer) {
                PutBulkAnswer that = (PutBulkAnswer) other;
                // The lists are compared through Intrinsics.areEqual, so the result depends on
                // each item's equals, which MCQBulkAnswer defines field by field.
                if (Intrinsics.areEqual(this.mcqBulkAnswers, that.mcqBulkAnswers)) {
                    if (this.timeElapsed == that.timeElapsed) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<MCQBulkAnswer> list = this.mcqBulkAnswers;
        int result = list != null ? list.hashCode() : 0;
        long timeElapsed2 = this.timeElapsed;
        // Folds the long into an int by XOR of its high and low 32 bits. Example: an empty list
        // hashes to 1, and with timeElapsed 5 the result is 1 * 31 + 5 = 36.
        return (result * 31) + ((int) (timeElapsed2 ^ (timeElapsed2 >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PutBulkAnswer(mcqBulkAnswers=");
        sb.append(this.mcqBulkAnswers);
        sb.append(", timeElapsed=");
        sb.append(this.timeElapsed);
        sb.append(")");
        return sb.toString();
    }

    public static final class PutBulkAnswerCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // A count of 0 skips the loop and yields an empty list. The count also sizes the
            // ArrayList so it never has to grow while filling.
            int length = in.readInt();
            ArrayList<MCQBulkAnswer> arrayList = new ArrayList<>(length);
            while (length != 0) {
                arrayList.add((MCQBulkAnswer) MCQBulkAnswer.CREATOR.createFromParcel(in));
                length--;
            }
            // timeElapsed is read only after every item, matching its position in writeToParcel.
            return new PutBulkAnswer(arrayList, in.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PutBulkAnswer[size];
        }
    }

    public static final class MCQBulkAnswer implements Parcelable {
        public static final Parcelable.Creator CREATOR = new MCQBulkAnswerCreator();
        @SerializedName("question_id")
        @Expose
        public final int questionId;
        /**
         * choice is the only nullable field, so it is the only one that carries a presence marker
         * in the Parcel.
         */
        @SerializedName("choice")
        @Expose
        public final Integer choice;
        @SerializedName("answered_at")
        @Expose
        public final String answeredAt;
        @SerializedName("status")
        @Expose
        public final int status;

        public MCQBulkAnswer(int questionId2, Integer choice2, String answeredAt2, int status2) {
            this.questionId = questionId2;
            this.choice = choice2;
            this.answeredAt = answeredAt2;
            this.status = status2;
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
            // Layout: questionId, a 1 or 0 marker with choice when present, answeredAt as a
            // string, then status.
            parcel.writeInt(this.questionId);
            Integer choice2 = this.choice;
            if (choice2 != null) {
                parcel.writeInt(1);
                parcel.writeInt(choice2.intValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.answeredAt);
            parcel.writeInt(this.status);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MCQBulkAnswer) {
                    MCQBulkAnswer that = (MCQBulkAnswer) other;
                    // The same reference returns true above. Otherwise all four fields must match:
                    // the ints by value and choice and answeredAt through Intrinsics.areEqual.
                    if (this.questionId == that.questionId && Intrinsics.areEqual(this.choice, that.choice) && Intrinsics.areEqual(this.answeredAt, that.answeredAt) && this.status == that.status) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.questionId * 31;
            Integer choice2 = this.choice;
            int result2 = (result + (choice2 != null ? choice2.hashCode() : 0)) * 31;
            String answeredAt2 = this.answeredAt;
            // Example: questionId 7, null choice and answeredAt, and status 2 give 7 * 31 = 217,
            // then 217 * 31 = 6727, then 6727 * 31 + 2 = 208539.
            return ((result2 + (answeredAt2 != null ? answeredAt2.hashCode() : 0)) * 31) + this.status;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MCQBulkAnswer(questionId=");
            sb.append(this.questionId);
            sb.append(", choice=");
            sb.append(this.choice);
            sb.append(", answeredAt=");
            sb.append(this.answeredAt);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        public static final class MCQBulkAnswerCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Integer choice;
                if (in == null) {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
                int questionId = in.readInt();
                if (in.readInt() != 0) {
                    choice = Integer.valueOf(in.readInt());
                } else {
                    choice = null;
                }
                // Java evaluates constructor arguments left to right, so readString takes
                // answeredAt before readInt takes status, in the order they were written. Swapping
                // the two arguments would misread the stream.
                return new MCQBulkAnswer(questionId, choice, in.readString(), in.readInt());
            }

            @Override
            public final Object[] newArray(int size) {
                // Typed array of the requested size, with every slot null.
                return new MCQBulkAnswer[size];
            }
        }
    }
}
