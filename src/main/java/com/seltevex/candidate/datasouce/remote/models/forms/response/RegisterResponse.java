/*
 * Holds an int id and two optional strings, mapped by Gson from the JSON keys id, c and
 * attendLink, and can be carried in a Parcel. writeToParcel writes the int, then both strings, and
 * RegisterResponseCreator reads them back in the same order. equals, hashCode and toString cover
 * all three fields.
 */
package com.seltevex.candidate.datasouce.remote.models.forms.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class RegisterResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RegisterResponseCreator();
    @Expose
    @SerializedName("id")
    public int id;
    /**
     * Gson fills this from the JSON key c, not code, and toString also prints it as c.
     */
    @Expose
    @SerializedName("c")
    public String code;
    @Expose
    @SerializedName("attendLink")
    public String attendLink;

    public RegisterResponse(int id, String code, String attendLink) {
        this.id = id;
        this.code = code;
        this.attendLink = attendLink;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        parcel.writeInt(this.id);
        parcel.writeString(this.code);
        parcel.writeString(this.attendLink);
    }

    // Each bit set in mask replaces that argument with its default; code and attendLink are always left null.
    public RegisterResponse(int id, String code, String attendLink, int mask) {
        this.id = (mask & 1) != 0 ? 0 : id;
        this.code = null;
        this.attendLink = null;
    }

    public RegisterResponse() {
        // Mask 7 sets bits 1, 2 and 4, giving id 0 with both strings null.
        this(0, null, null, 7);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if ((other instanceof RegisterResponse) == false) {
            return false;
        }

        RegisterResponse registerResponse = (RegisterResponse) other;
        return this.id == registerResponse.id && Intrinsics.areEqual(this.code, registerResponse.code) && Intrinsics.areEqual(this.attendLink, registerResponse.attendLink);
    }

    /**
     * Folds the fields with multiplier 31, with nulls counting as 0. Id 2 with both strings null
     * gives (2 * 31 + 0) * 31 + 0 = 1922.
     */
    @Override
    public int hashCode() {
        int i = this.id * 31;
        String code = this.code;
        i = (i + (code != null ? code.hashCode() : 0)) * 31;
        String attendLink = this.attendLink;
        return i + (attendLink != null ? attendLink.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "RegisterResponse(id=" + this.id + ", c=" + this.code + ", attendLink=" + this.attendLink + ")";
    }

    public static final class RegisterResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // The arguments are read left to right, matching the int, code, attendLink order of
            // writeToParcel.
            return new RegisterResponse(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegisterResponse[size];
        }
    }

}
