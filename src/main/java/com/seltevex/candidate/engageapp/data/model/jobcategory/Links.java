/*
 * Wraps an optional Assessments object under the JSON key assessments and makes it Parcelable.
 * writeToParcel writes a presence flag and, when the object is present, delegates to
 * Assessments.writeToParcel. Creator.createFromParcel reverses this by checking the flag before
 * calling Assessments.CREATOR.
 */
package com.seltevex.candidate.engageapp.data.model.jobcategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class Links implements Parcelable {

    /**
     * Android locates this field through the name CREATOR, and JobCategory's Creator calls it for
     * its nested links value.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * JSON mapping for the property [assessments].
     */
    @Expose
    @SerializedName("assessments")
    public final Assessments assessments;

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            // The layout is 1 followed by the Assessments bytes, or a single 0 for null, so a null
            // assessments costs one int.
            if (this.assessments != null) {
                parcel.writeInt(1);
                this.assessments.writeToParcel(parcel, 0);
                return;
            }
            parcel.writeInt(0);
            return;
        }
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Links() {
        this.assessments = null;
    }

    public Links(Assessments assessments) {
        this.assessments = assessments;
    }

    @Override
    public String toString() {
        // append uses the nested object's toString for the assessments value, and a null value
        // appears as null.
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("Links(assessments=");
        newBuilder1.append(this.assessments);
        newBuilder1.append(")");
        return newBuilder1.toString();
    }

    @Override
    public int hashCode() {
        Assessments assessments = this.assessments;
        if (assessments != null) {
            // Delegates to the nested object so that equal Links hash alike; null hashes to 0.
            return assessments.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Links) && Intrinsics.areEqual(this.assessments, ((Links) obj).assessments);
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Assessments assessments;
            if (parcel != null) {
                // This flag must match the int written first in writeToParcel; nonzero means
                // Assessments bytes follow.
                if (parcel.readInt() != 0) {
                    assessments = (Assessments) Assessments.CREATOR.createFromParcel(parcel);
                } else {
                    assessments = null;
                }
                return new Links(assessments);
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new Links[i];
        }
    }
}
