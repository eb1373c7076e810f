/*
 * Holds one position record, with its fields mapped from JSON keys through Gson, and flattens it
 * into an Android Parcel and back. writeToParcel and the nested Creator must agree on layout: a
 * presence flag for id, then the five strings in declaration order.
 */
package com.seltevex.candidate.datasouce.remote.models.core.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

/**
 * Position class holds the information about the position
 * for which the assessment is being taken
 */

public final class Position implements Parcelable {
    /**
     * Unique identifier of the position
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * External id of the position
     */
    @SerializedName("external_id")
    @Expose
    public String externalId;
    /**
     * Name of the position
     */
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Designation of the position
     */
    @SerializedName("designation")
    @Expose
    public String designation;
    /**
     * Requirements of the job position
     */
    @SerializedName("job_requirements")
    @Expose
    public String jobRequirements;
    /**
     * Responsibilities of the position
     */
    @SerializedName("job_responsibilities")
    @Expose
    public String jobResponsibilities;

    /**
     * Leaves every field null, the same result as passing six nulls to the other constructor.
     */
    public Position() {
        id = null;
        externalId = null;
        name = null;
        designation = null;
        jobRequirements = null;
        jobResponsibilities = null;
    }

    public Position(Integer id, String externalId, String name, String designation, String jobRequirements, String jobResponsibilities) {
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.designation = designation;
        this.jobRequirements = jobRequirements;
        this.jobResponsibilities = jobResponsibilities;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null parcel ends the call before anything is written; the throw null guarantees a
        // NullPointerException even if the helper were to return.
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        // Nullable id is encoded as a flag plus value: id 7 writes 1 then 7, while null writes a
        // single 0 and no value, so the reader must check the flag before reading a second int.
        Integer id = this.id;
        int value;
        if (id != null) {
            parcel.writeInt(1);
            value = id;
        } else {
            value = 0;
        }
        parcel.writeInt(value);
        // Strings need no flag because Parcel.writeString accepts null and readString hands it
        // back.
        parcel.writeString(this.externalId);
        parcel.writeString(this.name);
        parcel.writeString(this.designation);
        parcel.writeString(this.jobRequirements);
        parcel.writeString(this.jobResponsibilities);
    }

    public static final Parcelable.Creator CREATOR = new Creator();


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Reads must mirror writeToParcel exactly; a zero flag yields a null id and consumes
            // only one int. The five readString calls run left to right, as Java evaluates
            // arguments, restoring externalId, name, designation, jobRequirements and
            // jobResponsibilities in that order.
            Integer valueOf = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            return new Position(valueOf, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }


        @Override
        public final Object[] newArray(int size) {
            return new Position[size];
        }
    }
}
