package com.seltevex.candidate.datasouce.remote.models.core.assessment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.core.organization.Organization;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

/**
 * Assessment class holds the base information about a particular assessment
 */

public final class Assessment implements Parcelable {
    /**
     * Unique identifier for the assessment
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * Id of the external assessment
     */
    @SerializedName("external_id")
    @Expose
    public String externalId;
    /**
     * Title of the assessment
     */
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Description of the assessment
     */
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Assessment start date
     */
    @SerializedName("start_date")
    @Expose
    public String startDate;
    /**
     * Assessment end date
     */
    @SerializedName("end_date")
    @Expose
    public String endDate;
    /**
     * Organization that is the owner of this assessment
     */
    @SerializedName("organization")
    @Expose
    public Organization organization;
    /**
     * Position for which this assessment is supposed to be taken
     */
    @SerializedName("position")
    @Expose
    public Position position;
    /**
     * URL of the form of the assessment
     */
    @SerializedName("formUrl")
    @Expose
    public String formUrl;
    /**
     * Token sent along with the assessment
     */
    @Expose
    @SerializedName("proviewToken")
    public String proviewToken;

    /**
     * Writes fields in a fixed order that Creator.createFromParcel reads back in the same order;
     * adding, removing or reordering a field here must be mirrored there or every later value is
     * read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // A null parcel is rejected before anything is written; Intrinsics.i receives the parameter name
        // and the method then throws.
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        // Nullable Integers are written as a presence flag followed by the value, while null
        // writes only the 0 flag, so the reader must read the flag before deciding whether a
        // second int follows.
        if (id != null) {
            ViewUtils2.writeInteger(parcel, 1, id);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(externalId);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        // Nested objects use the same flag scheme: 1 and then the object's own fields, or 0 alone.
        if (organization != null) {
            parcel.writeInt(1);
            organization.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (position != null) {
            parcel.writeInt(1);
            position.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(formUrl);
        parcel.writeString(proviewToken);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field may be null; nothing here is validated.
     */
    public Assessment(Integer id, String externalId, String title, String description, String startDate, String endDate, Organization organization, Position position, String formUrl, String proviewToken) {
        this.id = id;
        this.externalId = externalId;
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.organization = organization;
        this.position = position;
        this.formUrl = formUrl;
        this.proviewToken = proviewToken;
    }

    public Assessment() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    public static final Parcelable.Creator CREATOR = new Creator();


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in != null) {
                // Constructor arguments are evaluated left to right, so the reads happen in
                // exactly the order writeToParcel wrote them.
                return new Assessment(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                        in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(),
                        in.readInt() != 0 ? (Organization) Organization.CREATOR.createFromParcel(in) : null,
                        in.readInt() != 0 ? (Position) Position.CREATOR.createFromParcel(in) : null,
                        in.readString(), in.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }


        @Override
        public final Object[] newArray(int size) {
            return new Assessment[size];
        }
    }
}
