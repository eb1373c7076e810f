/*
 * Holds a nullable integer user id and a message string, which Gson maps from the JSON keys
 * "user_id" and "message". In a Parcel the id is written as a presence flag, then the value when
 * there is one, followed by the message, and the creator reads the same layout. equals and
 * hashCode cover both fields.
 */
package com.seltevex.candidate.engageapp.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class RelianceRegisterResponse implements Parcelable {
    @SerializedName("user_id")
    @Expose
    public Integer userId;

    @SerializedName("message")
    @Expose
    public String message;

    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<RelianceRegisterResponse> {
        public RelianceRegisterResponse createFromParcel(Parcel in) {
            if (in != null) {
                // The flag is read before the id, and Java evaluates arguments left to right, so
                // the message is read after the optional int, matching writeToParcel.
                return new RelianceRegisterResponse(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public RelianceRegisterResponse[] newArray(int size) {
            return new RelianceRegisterResponse[size];
        }
    }

    public RelianceRegisterResponse(Integer userId, String message) {
        this.userId = userId;
        this.message = message;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            Integer num = this.userId;
            // A Parcel int cannot be null, so 1 marks a value that follows and 0 marks null with
            // nothing after it.
            if (num != null) {
                parcel.writeInt(1);
                parcel.writeInt(num.intValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            return;
        }
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
    }

    public RelianceRegisterResponse() {
        this.userId = null;
        this.message = null;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RelianceRegisterResponse) {
                RelianceRegisterResponse relianceRegisterResponse = (RelianceRegisterResponse) obj;
                if (!Intrinsics.areEqual(this.userId, relianceRegisterResponse.userId) || !Intrinsics.areEqual(this.message, relianceRegisterResponse.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.userId;
        int i = 0;
        // Example: userId 5 with a null message gives 5*31 + 0 = 155, and both fields null give 0.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // A null userId is appended by StringBuilder as the text null.
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("RelianceRegisterResponse(userID=");
        newBuilder1.append(this.userId);
        newBuilder1.append(", message=");
        return ViewUtils2.appendTwo(newBuilder1, this.message, ")");
    }
}
