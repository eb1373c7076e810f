/*
 * Holds five name and contact strings that Gson maps to the JSON keys in the field annotations:
 * first, middle and last name, phone and username. The same five strings pass through a Parcel in
 * declaration order, and writeToParcel and the creator share that order. equals, hashCode and
 * toString all use the five fields, so instances behave as values; the no-argument constructor and
 * the mask constructor both leave every field null.
 */
package com.seltevex.candidate.engageapp.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class RelianceRegisterBody implements Parcelable {
    @SerializedName("first_name")
    @Expose
    public String firstName;

    @SerializedName("middle_name")
    @Expose
    public String middleName;

    @SerializedName("last_name")
    @Expose
    public String lastName;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("username")
    @Expose
    public String username;

    /**
     * Public static field that Android finds by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<RelianceRegisterBody> {
        public RelianceRegisterBody createFromParcel(Parcel in) {
            if (in != null) {
                // Arguments are evaluated left to right, so the reads land in firstName,
                // middleName, lastName, phone and username, the order writeToParcel used.
                return new RelianceRegisterBody(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public RelianceRegisterBody[] newArray(int size) {
            return new RelianceRegisterBody[size];
        }
    }

    public RelianceRegisterBody(String firstName, String middleName, String lastName, String phone, String username) {
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.phone = phone;
        this.username = username;
    }

    // Default-value constructor: the arguments are ignored and every field starts as null.
    public RelianceRegisterBody(String firstName, String middleName, String lastName, String phone, String username, int mask) {
        int firstNameFlag = mask & 1;
        int middleNameFlag = mask & 2;
        int lastNameFlag = mask & 4;
        int phoneFlag = mask & 8;
        int usernameFlag = mask & 0x10;
        this.firstName = null;
        this.middleName = null;
        this.lastName = null;
        this.phone = null;
        this.username = null;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            // Each field is written as one string in declaration order; any change to this order
            // must be mirrored in the creator, or values would land in the wrong fields.
            parcel.writeString(this.firstName);
            parcel.writeString(this.middleName);
            parcel.writeString(this.lastName);
            parcel.writeString(this.phone);
            parcel.writeString(this.username);
            return;
        }
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
    }

    public RelianceRegisterBody() {
        // 31 is 1+2+4+8+16, one bit per field, so all five fields start null.
        this(null, null, null, null, null, 31);
    }

    public boolean equals(Object obj) {
        // An object compared with itself is equal at once, and instanceof is false for null and
        // for other classes.
        if (this != obj) {
            if (obj instanceof RelianceRegisterBody) {
                RelianceRegisterBody relianceRegisterBody = (RelianceRegisterBody) obj;
                // Two objects are equal only when all five fields match under Intrinsics.a, which
                // compares them in a way that is safe for null.
                if (!Intrinsics.areEqual(this.firstName, relianceRegisterBody.firstName) || !Intrinsics.areEqual(this.middleName, relianceRegisterBody.middleName) || !Intrinsics.areEqual(this.lastName, relianceRegisterBody.lastName) || !Intrinsics.areEqual(this.phone, relianceRegisterBody.phone) || !Intrinsics.areEqual(this.username, relianceRegisterBody.username)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.firstName;
        int i = 0;
        // Each field's hash, or 0 when the field is null, is added to the running total, which is
        // multiplied by 31 before the next field; with only phone set to "a" (hash 97), the result
        // is 97*31 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.middleName;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.lastName;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.phone;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.username;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        // Field names appear in declaration order, and the final call receives username and the
        // closing parenthesis.
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("RelianceRegisterBody(firstName=");
        newBuilder1.append(this.firstName);
        newBuilder1.append(", middleName=");
        newBuilder1.append(this.middleName);
        newBuilder1.append(", lastName=");
        newBuilder1.append(this.lastName);
        newBuilder1.append(", phone=");
        newBuilder1.append(this.phone);
        newBuilder1.append(", username=");
        return ViewUtils2.appendTwo(newBuilder1, this.username, ")");
    }
}
