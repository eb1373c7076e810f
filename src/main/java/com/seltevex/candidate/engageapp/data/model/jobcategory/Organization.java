/*
 * Describes an organization record whose fields are mapped from JSON keys via Gson, and makes it
 * Parcelable so JobCategory can carry it inside its own parcel. writeToParcel writes five strings,
 * a flagged id, then six more strings. Creator.createFromParcel reads them back in that same
 * order, because a Parcel is positional. equals and hashCode cover the same twelve fields, so
 * equal records hash alike.
 */
package com.seltevex.candidate.engageapp.data.model.jobcategory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class Organization implements Parcelable {

    /**
     * Android resolves unmarshalling through this field named CREATOR; JobCategory's Creator also
     * calls it directly when its organization flag is set.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * JSON mapping for the property [candidateDroidPackageName].
     */
    @Expose
    @SerializedName("candidateDroidPackageName")
    public final String candidateDroidPackageName;

    /**
     * JSON mapping for the property [candidateIOSBundleID].
     */
    @Expose
    @SerializedName("candidateIOSBundleID")
    public final String candidateIOSBundleID;

    /**
     * JSON mapping for the property [candidateIOSDownloadUrl].
     */
    @Expose
    @SerializedName("candidateIOSDownloadUrl")
    public final String candidateIOSDownloadUrl;

    /**
     * JSON mapping for the property [createdAt].
     */
    @Expose
    @SerializedName("created_at")
    public final String createdAt;

    /**
     * JSON mapping for the property [cssSkin].
     */
    @Expose
    @SerializedName("cssSkin")
    public final String cssSkin;

    /**
     * JSON mapping for the property [id].
     */
    @Expose
    @SerializedName("id")
    public final Integer id;

    /**
     * JSON mapping for the property [logo].
     */
    @Expose
    @SerializedName("logo")
    public final String logo;

    /**
     * JSON mapping for the property [logoutUrl].
     */
    @Expose
    @SerializedName("logoutUrl")
    public final String logoutUrl;

    /**
     * JSON mapping for the property [name].
     */
    @Expose
    @SerializedName("name")
    public final String name;

    /**
     * JSON mapping for the property [termsLink].
     */
    @Expose
    @SerializedName("termsLink")
    public final String termsLink;

    /**
     * JSON mapping for the property [theme].
     */
    @Expose
    @SerializedName("theme")
    public final String theme;

    /**
     * JSON mapping for the property [timeZone].
     */
    @Expose
    @SerializedName("timeZone")
    public final String timeZone;

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        int i2;
        if (parcel != null) {
            // The five leading strings are written in declaration order; writeString carries null
            // itself, so no flag is needed before them.
            parcel.writeString(this.candidateDroidPackageName);
            parcel.writeString(this.candidateIOSBundleID);
            parcel.writeString(this.candidateIOSDownloadUrl);
            parcel.writeString(this.createdAt);
            parcel.writeString(this.cssSkin);
            Integer num = this.id;
            // One writeInt below serves both cases. A non-null id writes the flag 1 here and then
            // its value, while a null id skips the flag and writes only i2 = 0, which the reader
            // takes as absence. For id 42 the parcel gets 1 then 42; for null it gets a single 0.
            if (num != null) {
                parcel.writeInt(1);
                i2 = num.intValue();
            } else {
                i2 = 0;
            }
            parcel.writeInt(i2);
            // The six trailing strings follow the id, and their order must match the six
            // readString arguments in the Creator.
            parcel.writeString(this.logo);
            parcel.writeString(this.logoutUrl);
            parcel.writeString(this.name);
            parcel.writeString(this.termsLink);
            parcel.writeString(this.theme);
            parcel.writeString(this.timeZone);
            return;
        }
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    public Organization() {
        // Builds an instance with every field null, which the other methods accept through their
        // null branches.
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public Organization(String candidateDroidPackageName, String candidateIOSBundleID, String candidateIOSDownloadUrl, String createdAt, String cssSkin, Integer id, String logo, String logoutUrl, String name, String termsLink, String theme, String timeZone) {
        this.candidateDroidPackageName = candidateDroidPackageName;
        this.candidateIOSBundleID = candidateIOSBundleID;
        this.candidateIOSDownloadUrl = candidateIOSDownloadUrl;
        this.createdAt = createdAt;
        this.cssSkin = cssSkin;
        this.id = id;
        this.logo = logo;
        this.logoutUrl = logoutUrl;
        this.name = name;
        this.termsLink = termsLink;
        this.theme = theme;
        this.timeZone = timeZone;
    }

    @Override
    public String toString() {
        // The text lists each field in declaration order, labelled by name, and ends with timeZone
        // and a closing parenthesis.
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("Organization(candidateDroidPackageName=");
        newBuilder1.append(this.candidateDroidPackageName);
        newBuilder1.append(", candidateIOSBundleID=");
        newBuilder1.append(this.candidateIOSBundleID);
        newBuilder1.append(", candidateIOSDownloadUrl=");
        newBuilder1.append(this.candidateIOSDownloadUrl);
        newBuilder1.append(", createdAt=");
        newBuilder1.append(this.createdAt);
        newBuilder1.append(", cssSkin=");
        newBuilder1.append(this.cssSkin);
        newBuilder1.append(", id=");
        newBuilder1.append(this.id);
        newBuilder1.append(", logo=");
        newBuilder1.append(this.logo);
        newBuilder1.append(", logoutUrl=");
        newBuilder1.append(this.logoutUrl);
        newBuilder1.append(", name=");
        newBuilder1.append(this.name);
        newBuilder1.append(", termsLink=");
        newBuilder1.append(this.termsLink);
        newBuilder1.append(", theme=");
        newBuilder1.append(this.theme);
        newBuilder1.append(", timeZone=");
        return ViewUtils2.appendTwo(newBuilder1, this.timeZone, ")");
    }

    @Override
    public int hashCode() {
        String str = this.candidateDroidPackageName;
        // i is the hash of timeZone and stays 0 if that field is null.
        int i = 0;
        // This is the running total of a 31-multiplier polynomial over the fields in declaration
        // order, with null fields contributing 0 and int overflow wrapping. If only timeZone is
        // "a", the result is 97; if only theme is "a", it is 97 * 31 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.candidateIOSBundleID;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.candidateIOSDownloadUrl;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.createdAt;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.cssSkin;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Integer num = this.id;
        int hashCode6 = (hashCode5 + (num != null ? num.hashCode() : 0)) * 31;
        String str6 = this.logo;
        int hashCode7 = (hashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.logoutUrl;
        int hashCode8 = (hashCode7 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.name;
        int hashCode9 = (hashCode8 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.termsLink;
        int hashCode10 = (hashCode9 + (str9 != null ? str9.hashCode() : 0)) * 31;
        String str10 = this.theme;
        int hashCode11 = (hashCode10 + (str10 != null ? str10.hashCode() : 0)) * 31;
        String str11 = this.timeZone;
        if (str11 != null) {
            i = str11.hashCode();
        }
        return hashCode11 + i;
    }

    @Override
    public boolean equals(Object obj) {
        // A reference match returns true directly; otherwise the object must be an Organization
        // whose twelve fields all match pairwise through Intrinsics.areEqual, the same fields
        // hashCode combines.
        if (this != obj) {
            if (obj instanceof Organization) {
                Organization organization = (Organization) obj;
                if (Intrinsics.areEqual(this.candidateDroidPackageName, organization.candidateDroidPackageName) && Intrinsics.areEqual(this.candidateIOSBundleID, organization.candidateIOSBundleID) && Intrinsics.areEqual(this.candidateIOSDownloadUrl, organization.candidateIOSDownloadUrl) && Intrinsics.areEqual(this.createdAt, organization.createdAt) && Intrinsics.areEqual(this.cssSkin, organization.cssSkin) && Intrinsics.areEqual(this.id, organization.id) && Intrinsics.areEqual(this.logo, organization.logo) && Intrinsics.areEqual(this.logoutUrl, organization.logoutUrl) && Intrinsics.areEqual(this.name, organization.name) && Intrinsics.areEqual(this.termsLink, organization.termsLink) && Intrinsics.areEqual(this.theme, organization.theme) && Intrinsics.areEqual(this.timeZone, organization.timeZone)) {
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
            if (parcel != null) {
                // Reads follow writeToParcel exactly: five strings, then the id flag and optional
                // value, then six strings.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                // A zero flag means no id int follows, matching the single 0 the writer leaves for
                // a null id.
                if (parcel.readInt() != 0) {
                    num = Integer.valueOf(parcel.readInt());
                } else {
                    num = null;
                }
                // Arguments are evaluated left to right, so the six readString calls fill logo,
                // logoutUrl, name, termsLink, theme and timeZone in that order.
                return new Organization(readString, readString2, readString3, readString4, readString5, num, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }
            // A null parcel is reported through Intrinsics under the name in; should that call
            // return, throw null raises a NullPointerException, so no Organization is created.
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int i) {
            // Returns a typed Organization array of the requested length, as Parcelable.Creator
            // requires for reading arrays.
            return new Organization[i];
        }
    }
}
