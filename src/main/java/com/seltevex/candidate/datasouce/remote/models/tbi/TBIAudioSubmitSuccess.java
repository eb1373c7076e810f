/*
 * Holds an integer distance, a similarity score and a text string, filled from JSON through Gson's
 * annotations and carried between Android components as a Parcelable. writeToParcel writes int,
 * double, string, and the CREATOR reads them back in that order into the three-argument
 * constructor, which refuses a null text. Value equality and hashing cover all three fields.
 */
package com.seltevex.candidate.datasouce.remote.models.tbi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class TBIAudioSubmitSuccess implements Parcelable {
    @Expose
    @SerializedName("lev_distance")
    public int levDistance = 0;

    @Expose
    @SerializedName("similarity")
    public double similarity = 0.0;

    @Expose
    @SerializedName("text")
    public String text = "";


    /**
     * Defaults are 0, 0.0 and the empty string, so text is non-null even in an empty instance.
     */
    public TBIAudioSubmitSuccess() {
        this(0, 0.0d, "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // The read order int, double, string must stay in step with writeToParcel;
                // reordering either side shifts every value read.
                return new TBIAudioSubmitSuccess(parcel.readInt(), parcel.readDouble(), parcel.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new TBIAudioSubmitSuccess[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        parcel.writeInt(this.levDistance);
        parcel.writeDouble(this.similarity);
        parcel.writeString(this.text);
    }

    /**
     * Rejects a null text before assigning anything, so every instance built here holds non-null
     * text.
     */
    public TBIAudioSubmitSuccess(int i, double d, String str) {
        if (str != null) {
            this.levDistance = i;
            this.similarity = d;
            this.text = str;
            return;
        }

        Intrinsics.throwParameterIsNullException("text");
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TBIAudioSubmitSuccess) {
                TBIAudioSubmitSuccess tBIAudioSubmitSuccess = (TBIAudioSubmitSuccess) obj;
                // Double.compare rather than == makes NaN equal to itself and tells 0.0 from -0.0,
                // matching how hashCode treats the raw bits.
                if (this.levDistance != tBIAudioSubmitSuccess.levDistance || Double.compare(this.similarity, tBIAudioSubmitSuccess.similarity) != 0 || !Intrinsics.areEqual(this.text, tBIAudioSubmitSuccess.text)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.levDistance * 31;
        // Folds the 64 bits of similarity into an int by XOR of the upper and lower halves. For
        // levDistance 2, similarity 0.0 (all bits zero) and text "", the result is (2*31+0)*31+0 =
        // 1922.
        long doubleToLongBits = Double.doubleToLongBits(this.similarity);
        int i2 = (i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        String str = this.text;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        return ViewUtils2.appendTwo(ViewUtils2.newBuilder1("TBIAudioSubmitSuccess(levDistance=").append(this.levDistance)
                .append(", similarity=").append(this.similarity).append(", text="), this.text, ")");
    }
}
