/*
 * Holds an int distance, a double similarity and a text string; Gson fills it from the annotated
 * keys, and it is passed as a Parcelable. The constructor rejects a null text. writeToParcel and
 * the creator keep the order int, double, string.
 */
package com.seltevex.android.sdk.proview.data.models.tbi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class TBIAudioSubmitSuccess implements Parcelable {
    public static final Creator CREATOR = (Creator) new TBIAudioSubmitSuccessCreator();
    @SerializedName("lev_distance")
    @Expose
    public int levDistance;
    @SerializedName("similarity")
    @Expose
    public double similarity;
    @SerializedName("text")
    @Expose
    public String text;

    /**
     * A null text calls the helper. The throw null after it still raises a NullPointerException if
     * the helper returns, so no instance is built. A creator that reads back a null string ends up
     * here too.
     */
    public TBIAudioSubmitSuccess(int levDistance, double similarity, String text) {
        if (text != null) {
            this.levDistance = levDistance;
            this.similarity = similarity;
            this.text = text;
            return;
        }
        Intrinsics.throwParameterIsNullException("text");
        throw null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeInt(this.levDistance);
            parcel.writeDouble(this.similarity);
            parcel.writeString(this.text);
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    public static final class TBIAudioSubmitSuccessCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            if (in != null) {
                return new TBIAudioSubmitSuccess(in.readInt(), in.readDouble(), in.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public final Object[] newArray(int size) {
            return new TBIAudioSubmitSuccess[size];
        }
    }

    /**
     * Defaults to distance 0, similarity 0.0 and an empty text, which passes the null check.
     */
    public TBIAudioSubmitSuccess() {
        this(0, 0.0d, "");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TBIAudioSubmitSuccess)) {
            return false;
        }
        TBIAudioSubmitSuccess tBIAudioSubmitSuccess = (TBIAudioSubmitSuccess) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
        // matches Double.hashCode, so equal objects hash alike.
        if (this.levDistance != tBIAudioSubmitSuccess.levDistance || Double.compare(this.similarity, tBIAudioSubmitSuccess.similarity) != 0 || !Intrinsics.areEqual(this.text, tBIAudioSubmitSuccess.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: levDistance 1, similarity 0.0 (hash 0) and text null give (1*31 + 0)*31 + 0 =
        // 961.
        int result = (this.levDistance * 31 + Double.valueOf(this.similarity).hashCode()) * 31;
        String text = this.text;
        return result + (text != null ? text.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TBIAudioSubmitSuccess(levDistance=");
        sb.append(this.levDistance);
        sb.append(", similarity=");
        sb.append(this.similarity);
        sb.append(", text=");
        return ViewUtils2.appendTwo(sb, this.text, ")");
    }
}
