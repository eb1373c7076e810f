/*
 * Holds an int section id and four optional strings under the JSON keys assessment_section_id,
 * first_name, last_name, phone and email, and can be passed in a Parcel. writeToParcel writes the
 * int, then the four strings in a fixed order. RegisterBodyCreator reads them back in that same
 * order, relying on Java's left-to-right evaluation of constructor arguments. equals, hashCode and
 * toString cover all five fields.
 */
package com.seltevex.candidate.datasouce.remote.models.forms.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class RegisterBody implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RegisterBodyCreator();
    @Expose
    @SerializedName("assessment_section_id")
    public int assessmentSectionId;
    @Expose
    @SerializedName("first_name")
    public String firstName;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("email")
    public String email;

    public RegisterBody(int assessmentSectionId, String firstName, String lastName, String phone, String email) {
        this.assessmentSectionId = assessmentSectionId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        // The order of these calls is the parcel layout. Swapping two writeString calls would swap
        // those values after a round trip without any error, since every string slot reads alike.
        parcel.writeInt(this.assessmentSectionId);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
    }

    // Each bit set in mask replaces that argument with its default; the name and phone fields are always left null.
    public RegisterBody(int assessmentSectionId, String firstName, String lastName, String phone, String email, int mask) {
        // Delegates to the five-argument constructor. With bit 1 set it passes section id 0, and
        // with bit 0x10 set it passes a null email.
        this((mask & 1) != 0 ? 0 : assessmentSectionId, null, null, null, (mask & 0x10) != 0 ? null : email);
    }

    /**
     * Mask 31 covers bits 1 through 16, so every field takes its default: 0 and four nulls.
     */
    public RegisterBody() {
        this(0, null, null, null, null, 31);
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

        if (!(other instanceof RegisterBody)) {
            return false;
        }

        RegisterBody registerBody = (RegisterBody) other;
        return this.assessmentSectionId == registerBody.assessmentSectionId && Intrinsics.areEqual(this.firstName, registerBody.firstName) && Intrinsics.areEqual(this.lastName, registerBody.lastName) && Intrinsics.areEqual(this.phone, registerBody.phone) && Intrinsics.areEqual(this.email, registerBody.email);

    }

    /**
     * Folds the fields with multiplier 31, with nulls counting as 0. Section id 1 with all strings
     * null gives 31 to the fourth power, 923521.
     */
    @Override
    public int hashCode() {
        int i = this.assessmentSectionId * 31;

        String firstName = this.firstName;
        i = (i + (firstName != null ? firstName.hashCode() : 0)) * 31;

        String lastName = this.lastName;
        i = (i + (lastName != null ? lastName.hashCode() : 0)) * 31;

        String phone = this.phone;
        i = (i + (phone != null ? phone.hashCode() : 0)) * 31;

        String email = this.email;
        return i + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RegisterBody(assessment_section_id=" + this.assessmentSectionId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", phone=" + this.phone + ", email=" + this.email + ")";
    }

    public static final class RegisterBodyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            // The five reads run left to right as Java evaluates arguments, so they line up with
            // the int and four strings written by writeToParcel.
            return new RegisterBody(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new RegisterBody[size];
        }
    }

}
