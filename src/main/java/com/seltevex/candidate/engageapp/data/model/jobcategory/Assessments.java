/*
 * Holds a single href value filled from JSON through Gson's field annotations and carries it
 * between Android components as a Parcelable. writeToParcel emits one string, and
 * Creator.createFromParcel reads that same string back into a new instance. equals and hashCode
 * both depend only on href.
 */
package com.seltevex.candidate.engageapp.data.model.jobcategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class Assessments implements Parcelable {

    /**
     * Android finds the unmarshalling factory through this public static field named CREATOR, so
     * renaming it stops instances from being read back from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * JSON mapping for the property [href].
     */
    @Expose
    @SerializedName("href")
    public final String href;

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            // The whole layout is this one string, which Links writes right after its own presence
            // flag.
            parcel.writeString(this.href);
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public Assessments() {
        this.href = null;
    }

    public Assessments(String href) {
        this.href = href;
    }

    @Override
    public String toString() {
        return ViewUtils2.appendTwo(ViewUtils2.newBuilder1("Assessments(href="), this.href, ")");
    }

    @Override
    public int hashCode() {
        String str = this.href;
        if (str != null) {
            // Equal href strings give equal hashes, which keeps hashCode consistent with equals; a
            // null href hashes to 0.
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Assessments) && Intrinsics.areEqual(this.href, ((Assessments) obj).href);
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new Assessments(parcel.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            return new Assessments[i];
        }
    }
}
