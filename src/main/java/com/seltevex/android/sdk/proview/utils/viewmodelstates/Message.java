/*
 * A Parcelable value object that pairs an optional text message with a string resource id, so
 * view-model states can carry either literal text or a resource to look up. Both fields are
 * written and read in the same order, and equals, hashCode and toString all use both fields.
 */
package com.seltevex.android.sdk.proview.utils.viewmodelstates;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class Message implements Parcelable {
    public final String message;

    public final int messageResId;

    public Message(final String str, @StringRes int i) {
        this.message = str;
        this.messageResId = i;
    }

    /**
     * Writes the message before the id; createFromParcel must read them in this same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        parcel.writeString(this.message);
        parcel.writeInt(this.messageResId);
    }

    // Bit 2 of defaultsMask selects the default resource id of -1.
    public Message(final String str, int i, int defaultsMask) {
        // The str argument is not used, so the text is always null. Example: defaultsMask 3 has
        // bit value 2 set, so the id becomes -1.
        this(null, (defaultsMask & 2) != 0 ? -1 : i);
    }

    public Message() {
        // Gives a null text and resource id -1 through mask 3.
        this(null, 0, 3);
    }


public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

    @Override
    public final Message createFromParcel(Parcel parcel) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }
        // Reads the string and then the int, matching writeToParcel; a null message comes back as
        // null.
        return new Message(parcel.readString(), parcel.readInt());
    }

    @Override
    public final Message[] newArray(int size) {
        return new Message[size];
    }
};


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Message) {
                Message other2 = (Message) other;

                if (Intrinsics.areEqual(this.message, other2.message)) {
                    if (this.messageResId == (other2.messageResId)) {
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
        String str = this.message;
        // Example: message null and id 5 give 0 * 31 + 5 = 5.
        return ((str != null ? str.hashCode() : 0) * 31) + this.messageResId;
    }

    @Override
    public String toString() {
        StringBuilder sb1 = ViewUtils2.newBuilder1("Message(message=");
        sb1.append(this.message);
        sb1.append(", messageResId=");
        return ViewUtils2.appendIntStr(sb1, this.messageResId, ")");
    }
}
