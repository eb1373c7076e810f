/*
 * Holds one assessment record as public final fields that Gson maps from the JSON keys named in
 * each @SerializedName, and copies that record across Android Parcels. writeToParcel and
 * AssessmentCreator.createFromParcel must visit the fields in one fixed order, because a Parcel
 * stores no field names. The order is five strings, the nullable section id, formUrl, three
 * nullable flags, the nullable id, the optional Organization and Position, and then eight strings.
 * Equality, hashing and the text form each cover all twenty-one fields in that same declaration
 * order.
 */
package com.seltevex.candidate.engageapp.data.model.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.engageapp.data.model.jobcategory.Organization;
import com.seltevex.candidate.engageapp.data.model.joblist.Position;

import unnamed.Intrinsics;

public final class Assessment implements Parcelable {

    /**
     * Android finds this static field by its name CREATOR when it rebuilds Assessment objects.
     * AssessmentCandidate also calls Assessment.CREATOR directly when it reads an Assessment
     * nested inside its own parcel.
     */
    public static final Parcelable.Creator CREATOR = new AssessmentCreator();

    /**
     * Rebuilds an Assessment by reading values in exactly the order writeToParcel writes them. If
     * either side reorders, adds or drops a value, every later read shifts and the remaining
     * fields get the wrong data.
     */
    public static final class AssessmentCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Boolean hasLargeForm;
            Boolean hasLive;
            Boolean hasMobile;
            Integer id;
            Organization organization;
            Position position;
            // A null parcel skips all reads and ends in the else branch at the bottom.
            if (parcel != null) {
                Integer firstAssessmentSectionId;
                String createdAt = parcel.readString();
                String description = parcel.readString();
                String descriptionHTML = parcel.readString();
                String descriptionText = parcel.readString();
                String endDate = parcel.readString();
                // Nullable values are preceded by a presence flag
                if (parcel.readInt() != 0) {
                    firstAssessmentSectionId = Integer.valueOf(parcel.readInt());
                } else {
                    firstAssessmentSectionId = null;
                }
                String formUrl = parcel.readString();
                // Each Boolean takes one int, 0, when it is null, or two ints, a 1 followed by 1
                // for TRUE or 0 for FALSE. For example, null, TRUE and FALSE are read back from
                // the int runs 0, then 1 1, then 1 0.
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        hasLargeForm = Boolean.TRUE;
                    } else {
                        hasLargeForm = Boolean.FALSE;
                    }
                } else {
                    hasLargeForm = null;
                }
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        hasLive = Boolean.TRUE;
                    } else {
                        hasLive = Boolean.FALSE;
                    }
                } else {
                    hasLive = null;
                }
                if (parcel.readInt() != 0) {
                    if (parcel.readInt() != 0) {
                        hasMobile = Boolean.TRUE;
                    } else {
                        hasMobile = Boolean.FALSE;
                    }
                } else {
                    hasMobile = null;
                }
                if (parcel.readInt() != 0) {
                    id = Integer.valueOf(parcel.readInt());
                } else {
                    id = null;
                }
                // Organization and Position are read in place through their own CREATOR, not
                // through readParcelable, so no class name precedes them. The writer must match
                // this by calling their writeToParcel directly after the presence flag.
                if (parcel.readInt() != 0) {
                    organization = (Organization) Organization.CREATOR.createFromParcel(parcel);
                } else {
                    organization = null;
                }
                if (parcel.readInt() != 0) {
                    position = (Position) Position.CREATOR.createFromParcel(parcel);
                } else {
                    position = null;
                }
                String proviewToken = parcel.readString();
                String proviewUrl = parcel.readString();
                String publicLinkUrl = parcel.readString();
                String reportUrl = parcel.readString();
                String startDate = parcel.readString();
                String theme = parcel.readString();
                String title = parcel.readString();
                String updatedAt = parcel.readString();
                // The arguments must follow the 21-parameter constructor's order exactly. Swapping
                // two of the many String values would still compile but would silently swap the
                // fields.
                return new Assessment(createdAt, description, descriptionHTML, descriptionText, endDate, firstAssessmentSectionId, formUrl, hasLargeForm, hasLive, hasMobile, id, organization, position, proviewToken, proviewUrl, publicLinkUrl, reportUrl, startDate, theme, title, updatedAt);
            } else {
                // The throw null that follows means the method can never fall through without a
                // result, even if the Intrinsics call returns.
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the platform allocate a typed array when a Parcel carries an array of
            // Assessment; every slot starts as null.
            return new Assessment[size];
        }
    }

    @Expose
    @SerializedName("created_at")
    public final String createdAt;
    @Expose
    @SerializedName("description")
    public final String description;
    @Expose
    @SerializedName("descriptionHTML")
    public final String descriptionHTML;
    @Expose
    @SerializedName("descriptionText")
    public final String descriptionText;
    @Expose
    @SerializedName("end_date")
    public final String endDate;
    /**
     * This is a boxed Integer, so an absent JSON value stays null rather than becoming 0.
     * writeToParcel keeps that difference by writing a presence flag.
     */
    @Expose
    @SerializedName("first_assessment_section_id")
    public final Integer firstAssessmentSectionId;
    @Expose
    @SerializedName("formUrl")
    public final String formUrl;
    /**
     * This flag and the two below it can be null, TRUE or FALSE, and the parcel encoding keeps all
     * three states apart.
     */
    @Expose
    @SerializedName("hasLargeForm")
    public final Boolean hasLargeForm;
    @Expose
    @SerializedName("hasLive")
    public final Boolean hasLive;
    @Expose
    @SerializedName("hasMobile")
    public final Boolean hasMobile;
    @Expose
    @SerializedName("id")
    public final Integer id;
    /**
     * May be null. It is parcelled inline after a presence flag, using Organization's own parcel
     * methods.
     */
    @Expose
    @SerializedName("organization")
    public final Organization organization;
    @Expose
    @SerializedName("position")
    public final Position position;
    @Expose
    @SerializedName("proviewToken")
    public final String proviewToken;
    @Expose
    @SerializedName("proviewUrl")
    public final String proviewUrl;
    @Expose
    @SerializedName("publicLinkUrl")
    public final String publicLinkUrl;
    @Expose
    @SerializedName("reportUrl")
    public final String reportUrl;
    @Expose
    @SerializedName("start_date")
    public final String startDate;
    @Expose
    @SerializedName("theme")
    public final String theme;
    @Expose
    @SerializedName("title")
    public final String title;
    @Expose
    @SerializedName("updated_at")
    public final String updatedAt;

    /**
     * Returns 0, so the parcel reports no special contents, such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Gives an instance with every field null, which also gives Gson a no-argument constructor to
     * call. Writing such an instance produces null strings and zero presence flags only.
     */
    public Assessment() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument exactly as given, with no checks, so any field may be null.
     */
    public Assessment(String createdAt, String description, String descriptionHTML, String descriptionText, String endDate, Integer firstAssessmentSectionId, String formUrl, Boolean hasLargeForm, Boolean hasLive, Boolean hasMobile, Integer id, Organization organization, Position position, String proviewToken, String proviewUrl, String publicLinkUrl, String reportUrl, String startDate, String theme, String title, String updatedAt) {
        this.createdAt = createdAt;
        this.description = description;
        this.descriptionHTML = descriptionHTML;
        this.descriptionText = descriptionText;
        this.endDate = endDate;
        this.firstAssessmentSectionId = firstAssessmentSectionId;
        this.formUrl = formUrl;
        this.hasLargeForm = hasLargeForm;
        this.hasLive = hasLive;
        this.hasMobile = hasMobile;
        this.id = id;
        this.organization = organization;
        this.position = position;
        this.proviewToken = proviewToken;
        this.proviewUrl = proviewUrl;
        this.publicLinkUrl = publicLinkUrl;
        this.reportUrl = reportUrl;
        this.startDate = startDate;
        this.theme = theme;
        this.title = title;
        this.updatedAt = updatedAt;
    }

    /**
     * Writes the fields in the order that createFromParcel reads them. The flags argument is not
     * passed on, and the nested Organization and Position always receive 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int present;
        if (parcel != null) {
            parcel.writeString(this.createdAt);
            parcel.writeString(this.description);
            parcel.writeString(this.descriptionHTML);
            parcel.writeString(this.descriptionText);
            parcel.writeString(this.endDate);
            // Each nullable boxed value is written as a presence int and then the value, but the
            // value is written only when present. So a null section id takes one int and a set one
            // takes two.
            Integer sectionId = this.firstAssessmentSectionId;
            if (sectionId != null) {
                present = 1;
            } else {
                present = 0;
            }
            parcel.writeInt(present);
            if (sectionId != null) {
                parcel.writeInt(sectionId.intValue());
            }
            parcel.writeString(this.formUrl);
            Boolean largeForm = this.hasLargeForm;
            // mobileValue starts at 1 and drops to 0 only when hasMobile is FALSE. This gives the
            // same 1/0 encoding that the ternaries produce for hasLargeForm and hasLive.
            int mobileValue = 1;
            if (largeForm != null) {
                present = 1;
            } else {
                present = 0;
            }
            parcel.writeInt(present);
            if (largeForm != null) {
                parcel.writeInt(largeForm.booleanValue() ? 1 : 0);
            }
            Boolean live = this.hasLive;
            if (live != null) {
                present = 1;
            } else {
                present = 0;
            }
            parcel.writeInt(present);
            if (live != null) {
                parcel.writeInt(live.booleanValue() ? 1 : 0);
            }
            Boolean mobile = this.hasMobile;
            if (mobile != null) {
                present = 1;
            } else {
                present = 0;
            }
            parcel.writeInt(present);
            if (mobile != null) {
                if (!mobile.booleanValue()) {
                    mobileValue = 0;
                }
                parcel.writeInt(mobileValue);
            }
            Integer assessmentId = this.id;
            if (assessmentId != null) {
                present = 1;
            } else {
                present = 0;
            }
            parcel.writeInt(present);
            if (assessmentId != null) {
                parcel.writeInt(assessmentId.intValue());
            }
            // Nested objects are written in place by their own writeToParcel after the flag, which
            // mirrors the CREATOR calls on the read side.
            Organization organization = this.organization;
            if (organization != null) {
                present = 1;
            } else {
                present = 0;
            }
            parcel.writeInt(present);
            if (organization != null) {
                organization.writeToParcel(parcel, 0);
            }
            Position position = this.position;
            if (position != null) {
                present = 1;
            } else {
                present = 0;
            }
            parcel.writeInt(present);
            if (position != null) {
                position.writeToParcel(parcel, 0);
            }
            // These last eight strings must stay in this order, proviewToken through updatedAt, to
            // line up with the reader.
            parcel.writeString(this.proviewToken);
            parcel.writeString(this.proviewUrl);
            parcel.writeString(this.publicLinkUrl);
            parcel.writeString(this.reportUrl);
            parcel.writeString(this.startDate);
            parcel.writeString(this.theme);
            parcel.writeString(this.title);
            parcel.writeString(this.updatedAt);
        } else {
            // With a null parcel, nothing is written, and the throw null guarantees the method
            // does not return normally.
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    /**
     * Returns true at once for the same reference. Returns false for null or any object that is
     * not an Assessment. Otherwise it compares all 21 fields pairwise with Intrinsics.areEqual and
     * returns false on the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Assessment) {
                Assessment assessment = (Assessment) obj;
                if (!Intrinsics.areEqual(this.createdAt, assessment.createdAt) || !Intrinsics.areEqual(this.description, assessment.description) || !Intrinsics.areEqual(this.descriptionHTML, assessment.descriptionHTML) || !Intrinsics.areEqual(this.descriptionText, assessment.descriptionText) || !Intrinsics.areEqual(this.endDate, assessment.endDate) || !Intrinsics.areEqual(this.firstAssessmentSectionId, assessment.firstAssessmentSectionId) || !Intrinsics.areEqual(this.formUrl, assessment.formUrl) || !Intrinsics.areEqual(this.hasLargeForm, assessment.hasLargeForm) || !Intrinsics.areEqual(this.hasLive, assessment.hasLive) || !Intrinsics.areEqual(this.hasMobile, assessment.hasMobile) || !Intrinsics.areEqual(this.id, assessment.id) || !Intrinsics.areEqual(this.organization, assessment.organization) || !Intrinsics.areEqual(this.position, assessment.position) || !Intrinsics.areEqual(this.proviewToken, assessment.proviewToken) || !Intrinsics.areEqual(this.proviewUrl, assessment.proviewUrl) || !Intrinsics.areEqual(this.publicLinkUrl, assessment.publicLinkUrl) || !Intrinsics.areEqual(this.reportUrl, assessment.reportUrl) || !Intrinsics.areEqual(this.startDate, assessment.startDate) || !Intrinsics.areEqual(this.theme, assessment.theme) || !Intrinsics.areEqual(this.title, assessment.title) || !Intrinsics.areEqual(this.updatedAt, assessment.updatedAt)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the field hashes in declaration order as result = (result + h) * 31, using 0 for a
     * null field. The last field is added without the final multiply, and int overflow simply
     * wraps. For example, if only title is "A" (whose hashCode is 65), the steps give 65 * 31 =
     * 2015, plus 0 for updatedAt, so the result is 2015.
     */
    @Override
    public final int hashCode() {
        String createdAt = this.createdAt;
        // Holds updatedAt's hash, which stays 0 when updatedAt is null.
        int last = 0;
        int result = (createdAt != null ? createdAt.hashCode() : 0) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String descriptionHTML = this.descriptionHTML;
        result = (result + (descriptionHTML != null ? descriptionHTML.hashCode() : 0)) * 31;
        String descriptionText = this.descriptionText;
        result = (result + (descriptionText != null ? descriptionText.hashCode() : 0)) * 31;
        String endDate = this.endDate;
        result = (result + (endDate != null ? endDate.hashCode() : 0)) * 31;
        Integer sectionId = this.firstAssessmentSectionId;
        result = (result + (sectionId != null ? sectionId.hashCode() : 0)) * 31;
        String formUrl = this.formUrl;
        result = (result + (formUrl != null ? formUrl.hashCode() : 0)) * 31;
        Boolean largeForm = this.hasLargeForm;
        result = (result + (largeForm != null ? largeForm.hashCode() : 0)) * 31;
        Boolean live = this.hasLive;
        result = (result + (live != null ? live.hashCode() : 0)) * 31;
        Boolean mobile = this.hasMobile;
        result = (result + (mobile != null ? mobile.hashCode() : 0)) * 31;
        Integer assessmentId = this.id;
        result = (result + (assessmentId != null ? assessmentId.hashCode() : 0)) * 31;
        Organization organization = this.organization;
        result = (result + (organization != null ? organization.hashCode() : 0)) * 31;
        Position position = this.position;
        result = (result + (position != null ? position.hashCode() : 0)) * 31;
        String proviewToken = this.proviewToken;
        result = (result + (proviewToken != null ? proviewToken.hashCode() : 0)) * 31;
        String proviewUrl = this.proviewUrl;
        result = (result + (proviewUrl != null ? proviewUrl.hashCode() : 0)) * 31;
        String publicLinkUrl = this.publicLinkUrl;
        result = (result + (publicLinkUrl != null ? publicLinkUrl.hashCode() : 0)) * 31;
        String reportUrl = this.reportUrl;
        result = (result + (reportUrl != null ? reportUrl.hashCode() : 0)) * 31;
        String startDate = this.startDate;
        result = (result + (startDate != null ? startDate.hashCode() : 0)) * 31;
        String theme = this.theme;
        result = (result + (theme != null ? theme.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String updatedAt = this.updatedAt;
        if (updatedAt != null) {
            last = updatedAt.hashCode();
        }
        return result + last;
    }

    /**
     * Prints every field as name=value in declaration order. StringBuilder.append writes null
     * fields as the text null, and Organization and Position appear through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Assessment(createdAt=");
        sb.append(this.createdAt);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", descriptionHTML=");
        sb.append(this.descriptionHTML);
        sb.append(", descriptionText=");
        sb.append(this.descriptionText);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", firstAssessmentSectionId=");
        sb.append(this.firstAssessmentSectionId);
        sb.append(", formUrl=");
        sb.append(this.formUrl);
        sb.append(", hasLargeForm=");
        sb.append(this.hasLargeForm);
        sb.append(", hasLive=");
        sb.append(this.hasLive);
        sb.append(", hasMobile=");
        sb.append(this.hasMobile);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", organization=");
        sb.append(this.organization);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", proviewToken=");
        sb.append(this.proviewToken);
        sb.append(", proviewUrl=");
        sb.append(this.proviewUrl);
        sb.append(", publicLinkUrl=");
        sb.append(this.publicLinkUrl);
        sb.append(", reportUrl=");
        sb.append(this.reportUrl);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
