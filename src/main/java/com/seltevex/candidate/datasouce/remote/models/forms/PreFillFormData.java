/*
 * Carries the contact details used to prefill a form: first name, last name, phone and email. Gson
 * maps them from snake_case JSON keys, and the object is passed between components as a
 * Parcelable. The Parcel constructor first runs the no-argument constructor, which nulls every
 * field, and then overwrites each field in the order writeToParcel wrote them. equals and hashCode
 * use the same four fields in the same order, and toString prints all of them.
 */
package com.seltevex.candidate.datasouce.remote.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class PreFillFormData implements Parcelable {

    @SerializedName("first_name")
    @Expose
    public String firstName;
    @SerializedName(value = "last_name")
    @Expose
    public String lastName;
    @SerializedName("phone")
    @Expose
    public String phone;
    @SerializedName("email")
    @Expose
    public String email;

    public PreFillFormData() {
        this(null, null, null, null);
    }

    public PreFillFormData(String firstName, String lastName, String phone, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }

    protected PreFillFormData(Parcel in) {
        // Chains through the no-argument constructor, so the fields are nulled before being
        // overwritten. The four reads below must follow the write order: firstName, lastName,
        // phone, email.
        this();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
    }

    public static final Creator<PreFillFormData> CREATOR = new Creator<PreFillFormData>() {
        @Override
        public PreFillFormData createFromParcel(Parcel in) {
            return new PreFillFormData(in);
        }

        @Override
        public PreFillFormData[] newArray(int size) {
            return new PreFillFormData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
    }

    /**
     * Compares all four fields through Intrinsics.a; identical references return early.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PreFillFormData) {
                PreFillFormData data = (PreFillFormData)other;
                if (Intrinsics.areEqual(this.firstName, data.firstName) && Intrinsics.areEqual(this.lastName, data.lastName) && Intrinsics.areEqual(this.phone, data.phone) && Intrinsics.areEqual(this.email, data.email)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Uses the same fold with a multiplier of 31 as the other models. When only email is set, the
     * result is just email.hashCode(), because a running total of zero stays zero through each
     * multiplication.
     */
    public int hashCode() {
        String fieldValue = this.firstName;
        int result = fieldValue != null ? fieldValue.hashCode() : 0;
        result *= 31;
        fieldValue = this.lastName;
        result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
        fieldValue = this.phone;
        result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
        fieldValue = this.email;
        return result + (fieldValue != null ? fieldValue.hashCode() : 0);
    }

    /**
     * The output includes phone and email in full, so anything that logs this string records them
     * too.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreFillFormData(firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", phone=").append(this.phone).append(", email=").append(this.email).append(")");
        return sb.toString();
    }
}
