/*
 * Models one job category record mapped field by field from JSON keys via Gson, with a nested
 * Links and Organization, and makes it Parcelable. writeToParcel flattens the twelve fields into a
 * fixed sequence and recurses into the nested writers. Creator.createFromParcel must read them
 * back in exactly that sequence, because a Parcel holds no field names. equals and hashCode both
 * cover all twelve fields.
 */
package com.seltevex.candidate.engageapp.data.model.jobcategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class JobCategory implements Parcelable {

    /**
     * Android looks up this static field named CREATOR to rebuild JobCategory objects; Links and
     * Organization expose matching fields that the Creator below calls for the nested values.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * JSON mapping for the property [code].
     */
    @Expose
    @SerializedName("code")
    public final String code;

    /**
     * JSON mapping for the property [createdAt].
     */
    @Expose
    @SerializedName("created_at")
    public final String createdAt;

    /**
     * JSON mapping for the property [endsAt].
     */
    @Expose
    @SerializedName("ends_at")
    public final String endsAt;

    /**
     * JSON mapping for the property [id].
     */
    @Expose
    @SerializedName("id")
    public final Integer id;

    /**
     * JSON mapping for the property [imageUrl].
     */
    @Expose
    @SerializedName("imageUrl")
    public final String imageUrl;

    /**
     * JSON mapping for the property [isPrivate].
     */
    @Expose
    @SerializedName("is_private")
    public final Boolean isPrivate;

    /**
     * JSON mapping for the property [links].
     */
    @Expose
    @SerializedName("_links")
    public final Links links;

    /**
     * JSON mapping for the property [name].
     */
    @Expose
    @SerializedName("name")
    public final String name;

    /**
     * JSON mapping for the property [organization].
     */
    @Expose
    @SerializedName("organization")
    public final Organization organization;

    /**
     * JSON mapping for the property [organizationId].
     */
    @Expose
    @SerializedName("organization_id")
    public final Integer organizationId;

    /**
     * JSON mapping for the property [startsAt].
     */
    @Expose
    @SerializedName("starts_at")
    public final String startsAt;

    /**
     * JSON mapping for the property [updatedAt].
     */
    @Expose
    @SerializedName("updated_at")
    public final String updatedAt;

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            // The three leading strings go in declaration order; writeString accepts null, so
            // these fields need no presence flag.
            parcel.writeString(this.code);
            parcel.writeString(this.createdAt);
            parcel.writeString(this.endsAt);
            // Nullable values are preceded by a presence flag
            if (this.id != null) {
                // The Creator reads a nonzero flag and then the int, so this branch has to leave
                // both on the parcel: for id 7 the reader expects 1 then 7, while a null id leaves
                // a single 0.
                ViewUtils2.writeInteger(parcel, 1, this.id);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.imageUrl);
            if (this.isPrivate != null) {
                // The Creator turns the following int into true when it is nonzero, so the boolean
                // travels as an int after the flag.
                ViewUtils2.writeBoolean(parcel, 1, this.isPrivate);
            } else {
                parcel.writeInt(0);
            }
            if (this.links != null) {
                // The flag precedes the nested object's own fields, so the reader can skip
                // Links.CREATOR entirely when it sees 0.
                parcel.writeInt(1);
                this.links.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.name);
            if (this.organization != null) {
                parcel.writeInt(1);
                this.organization.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            if (this.organizationId != null) {
                ViewUtils2.writeInteger(parcel, 1, this.organizationId);
            } else {
                parcel.writeInt(0);
            }
            // The two trailing strings close the layout; a new field needs its write added here
            // and its read at the matching position in the Creator.
            parcel.writeString(this.startsAt);
            parcel.writeString(this.updatedAt);
            return;
        }
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero declares that no file descriptors or other special objects are written.
        return 0;
    }

    public JobCategory() {
        // Every field starts null, which writeToParcel and hashCode both handle through their null
        // branches.
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public JobCategory(String code, String createdAt, String endsAt, Integer id, String imageUrl, Boolean isPrivate, Links links, String name, Organization organization, Integer organizationId, String startsAt, String updatedAt) {
        this.code = code;
        this.createdAt = createdAt;
        this.endsAt = endsAt;
        this.id = id;
        this.imageUrl = imageUrl;
        this.isPrivate = isPrivate;
        this.links = links;
        this.name = name;
        this.organization = organization;
        this.organizationId = organizationId;
        this.startsAt = startsAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, labelled by name; a null field prints as null
        // through StringBuilder.append.
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("JobCategory(code=");
        newBuilder1.append(this.code);
        newBuilder1.append(", createdAt=");
        newBuilder1.append(this.createdAt);
        newBuilder1.append(", endsAt=");
        newBuilder1.append(this.endsAt);
        newBuilder1.append(", id=");
        newBuilder1.append(this.id);
        newBuilder1.append(", imageUrl=");
        newBuilder1.append(this.imageUrl);
        newBuilder1.append(", isPrivate=");
        newBuilder1.append(this.isPrivate);
        newBuilder1.append(", links=");
        newBuilder1.append(this.links);
        newBuilder1.append(", name=");
        newBuilder1.append(this.name);
        newBuilder1.append(", organization=");
        newBuilder1.append(this.organization);
        newBuilder1.append(", organizationId=");
        newBuilder1.append(this.organizationId);
        newBuilder1.append(", startsAt=");
        newBuilder1.append(this.startsAt);
        newBuilder1.append(", updatedAt=");
        return ViewUtils2.appendTwo(newBuilder1, this.updatedAt, ")");
    }

    @Override
    public int hashCode() {
        String str = this.code;
        int i = 0;
        // Each step adds the next field's hash (0 for null) to the running total and multiplies by
        // 31, with int overflow wrapping. If only startsAt is "a", the result is 97 * 31 = 3007;
        // if only updatedAt is "a", it is 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.createdAt;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.endsAt;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.id;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        String str4 = this.imageUrl;
        int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Boolean bool = this.isPrivate;
        int hashCode6 = (hashCode5 + (bool != null ? bool.hashCode() : 0)) * 31;
        Links links = this.links;
        int hashCode7 = (hashCode6 + (links != null ? links.hashCode() : 0)) * 31;
        String str5 = this.name;
        int hashCode8 = (hashCode7 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Organization organization = this.organization;
        int hashCode9 = (hashCode8 + (organization != null ? organization.hashCode() : 0)) * 31;
        Integer num2 = this.organizationId;
        int hashCode10 = (hashCode9 + (num2 != null ? num2.hashCode() : 0)) * 31;
        String str6 = this.startsAt;
        int hashCode11 = (hashCode10 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.updatedAt;
        if (str7 != null) {
            i = str7.hashCode();
        }
        // updatedAt is added without a final multiply, so it is the constant term of the
        // polynomial.
        return hashCode11 + i;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // JobCategory whose twelve fields all match pairwise via Intrinsics.areEqual, the same
        // fields that hashCode combines.
        if (this != obj) {
            if (obj instanceof JobCategory) {
                JobCategory jobCategory = (JobCategory) obj;
                if (Intrinsics.areEqual(this.code, jobCategory.code) && Intrinsics.areEqual(this.createdAt, jobCategory.createdAt) && Intrinsics.areEqual(this.endsAt, jobCategory.endsAt) && Intrinsics.areEqual(this.id, jobCategory.id) && Intrinsics.areEqual(this.imageUrl, jobCategory.imageUrl) && Intrinsics.areEqual(this.isPrivate, jobCategory.isPrivate) && Intrinsics.areEqual(this.links, jobCategory.links) && Intrinsics.areEqual(this.name, jobCategory.name) && Intrinsics.areEqual(this.organization, jobCategory.organization) && Intrinsics.areEqual(this.organizationId, jobCategory.organizationId) && Intrinsics.areEqual(this.startsAt, jobCategory.startsAt) && Intrinsics.areEqual(this.updatedAt, jobCategory.updatedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final class Creator implements Parcelable.Creator {

        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Integer num;
            Boolean bool;
            Links links;
            Organization organization;
            if (parcel != null) {
                // Reads mirror writeToParcel one for one; if the order there changes, it must
                // change here too, or every later value is read from the wrong position.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                // num2 starts null and is replaced only when the organizationId flag is nonzero.
                Integer num2 = null;
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                } else {
                    num = null;
                }
                String readString4 = parcel.readString();
                if (parcel.readInt() != 0) {
                    // A nonzero int decodes as true, so any written value other than 0 restores
                    // Boolean.TRUE.
                    bool = Boolean.valueOf(parcel.readInt() != 0);
                } else {
                    bool = null;
                }
                if (parcel.readInt() != 0) {
                    links = (Links) Links.CREATOR.createFromParcel(parcel);
                } else {
                    links = null;
                }
                String readString5 = parcel.readString();
                if (parcel.readInt() != 0) {
                    organization = (Organization) Organization.CREATOR.createFromParcel(parcel);
                } else {
                    organization = null;
                }
                if (parcel.readInt() != 0) {
                    num2 = Integer.valueOf(parcel.readInt());
                }
                // Java evaluates arguments left to right, so the first readString here yields
                // startsAt and the second yields updatedAt, matching the write order.
                return new JobCategory(readString, readString2, readString3, num, readString4, bool, links, readString5, organization, num2, parcel.readString(), parcel.readString());
            }
            // A null parcel is reported through Intrinsics under the name in; if that call
            // returns, throw null raises a NullPointerException, so no instance is built.
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Supplies a typed JobCategory array of the requested length, as Parcelable.Creator
            // requires for reading arrays.
            return new JobCategory[i];
        }
    }
}
