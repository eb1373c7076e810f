/*
 * Holds one username string, which Gson maps to the JSON key "username" and which a Parcel carries
 * as a single string. writeToParcel writes that string, and the nested creator reads it back into
 * the one-argument constructor; the no-argument constructor leaves the field null.
 */
package com.seltevex.candidate.engageapp.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class OtpCreateBody implements Parcelable {
    @SerializedName("username")
    @Expose
    public String username;

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must keep this name.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<OtpCreateBody> {
        public OtpCreateBody createFromParcel(Parcel in) {
            if (in != null) {
                return new OtpCreateBody(in.readString());
            }
            // Intrinsics.i is given the parameter name before the throw, so a null Parcel never yields an
            // object.
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public OtpCreateBody[] newArray(int size) {
            return new OtpCreateBody[size];
        }
    }

    public OtpCreateBody(String username) {
        this.username = username;
    }

    // Default-value constructor: the arguments are ignored and the field starts as null.
    public OtpCreateBody(String username, int mask) {
        int usernameFlag = mask & 1;
        this.username = null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeString(this.username);
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    public OtpCreateBody() {
        // Mask 1 has only the username bit set, and the field starts null.
        this(null, 1);
    }
}
