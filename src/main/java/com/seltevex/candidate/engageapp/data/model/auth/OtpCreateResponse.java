/*
 * Holds one message string, which Gson reads from the JSON key "message" and which a Parcel
 * carries as a single string. writeToParcel and the creator use that one string in the same slot,
 * so a round trip returns the same message, null included.
 */
package com.seltevex.candidate.engageapp.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class OtpCreateResponse implements Parcelable {
    @SerializedName("message")
    @Expose
    public String message;

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<OtpCreateResponse> {
        public OtpCreateResponse createFromParcel(Parcel in) {
            if (in != null) {
                return new OtpCreateResponse(in.readString());
            }
            // A null Parcel ends in Intrinsics.i with the parameter name and a throw; no instance is
            // created.
            Intrinsics.throwParameterIsNullException("in");
            // Reached only with a null Parcel; if the helper above returns, throw null raises a
            // NullPointerException, so the method never ends without a value or an exception.
            throw null;
        }

        public OtpCreateResponse[] newArray(int size) {
            return new OtpCreateResponse[size];
        }
    }

    public OtpCreateResponse() {
        this.message = null;
    }

    public OtpCreateResponse(String message) {
        this.message = message;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeString(this.message);
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }
}
