/*
 * Wraps a single passcode string, which Gson serializes under the key "passcode" and Android
 * components pass as a Parcelable holding only that string. The constructor rejects null,
 * writeToParcel writes the one string, and the creator passes the string read back straight into
 * the constructor.
 */
package com.seltevex.candidate.datasouce.remote.models.live.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class LiveAttendeePost implements Parcelable {

    //region Public Properties

    @SerializedName("passcode")
    @Expose
    public final String passcode;

    //endregion


    //region Contructors

    public LiveAttendeePost(String passCode) {

        // createFromParcel rebuilds through this constructor, so a parcel holding a null string
        // also makes unparceling throw.
        if (passCode == null) {
            Intrinsics.throwParameterIsNullException("passCode");
            throw null;
        }

        this.passcode = passCode;
    }

    //endregion


    //region Parcelable

    public static final Parcelable.Creator CREATOR = new LiveAttendeePostCreator();

    public static final class LiveAttendeePostCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Reads the single string that writeToParcel wrote, so no flag or ordering is
            // involved.
            return new LiveAttendeePost(in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LiveAttendeePost[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        parcel.writeString(passcode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //endregion


    //region Equals, HashCode, ToString

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveAttendeePost)) return false;
        LiveAttendeePost that = (LiveAttendeePost) other;
        return Intrinsics.areEqual(passcode, that.passcode);
    }

    @Override
    public int hashCode() {
        // With one field, the hash is just the passcode's String hash, or 0 when it is null.
        int result = passcode != null ? passcode.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // The label reads passCode, which is spelled differently from both the field and the JSON
        // key.
        return "LiveAttendeePost(" +
                "passCode=" + passcode +
                ")";
    }

    //endregion
}
