/*
 * Represents an invitation that ties a candidate to an external assessment, with timestamps, an
 * attend URL and a nested _links.self.href, read from JSON through Gson. The same data can be
 * written to and rebuilt from an Android Parcel. writeToParcel puts each nullable object behind an
 * int flag and nests the Candidate and Links layouts inline, and Creator reads the identical
 * sequence back. equals, hashCode and toString cover all eight fields. Links and its nested Self
 * repeat this pattern for their single field.
 */
package com.seltevex.candidate.datasouce.remote.models.core.external;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class ExternalInvitation implements Parcelable {
    @SerializedName("assessment_section_candidate_id")
    @Expose
    public Integer assessmentSectionCandidateId;
    @SerializedName("attend_url")
    @Expose
    public String attendUrl;
    @SerializedName("candidate")
    @Expose
    public Candidate candidate;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("external_assessment_id")
    @Expose
    public Integer externalAssessmentId;
    @SerializedName("id")
    @Expose
    public Integer id;
    /**
     * Maps the JSON key _links; it holds at most a self link, which in turn holds one href string.
     */
    @SerializedName("_links")
    @Expose
    public Links links;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;

    /**
     * Stores each reference as given, with no validation.
     */
    public ExternalInvitation(Integer assessmentSectionCandidateId, String attendUrl, Candidate candidate, String createdAt, Integer externalAssessmentId, Integer id, Links links, String updatedAt) {
        this.assessmentSectionCandidateId = assessmentSectionCandidateId;
        this.attendUrl = attendUrl;
        this.candidate = candidate;
        this.createdAt = createdAt;
        this.externalAssessmentId = externalAssessmentId;
        this.id = id;
        this.links = links;
        this.updatedAt = updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        // The three Integer fields share one encoding: a nonzero flag plus the value when present
        // and a lone 0 when null, which the Creator checks before reading a value.
        if (assessmentSectionCandidateId != null) {
            ViewUtils2.writeInteger(parcel, 1, assessmentSectionCandidateId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(attendUrl);
        // Nested objects are flagged the same way and then write their own fields inline, so
        // Candidate's full layout, including its pre-fill list, sits between attendUrl and
        // createdAt.
        if (candidate != null) {
            parcel.writeInt(1);
            candidate.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(createdAt);
        if (externalAssessmentId != null) {
            ViewUtils2.writeInteger(parcel, 1, externalAssessmentId);
        } else {
            parcel.writeInt(0);
        }
        if (id != null) {
            ViewUtils2.writeInteger(parcel, 1, id);
        } else {
            parcel.writeInt(0);
        }
        // Links writes its own flag for self, so a present Links with a null self produces 1 then
        // 0.
        if (links != null) {
            parcel.writeInt(1);
            links.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(updatedAt);
    }

    public static final Parcelable.Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                // Everything is read inside the constructor call. This relies on Java's
                // left-to-right argument evaluation to consume the parcel in the order
                // writeToParcel wrote it: assessmentSectionCandidateId, attendUrl, candidate,
                // createdAt, externalAssessmentId, id, links, updatedAt.
                return new ExternalInvitation(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                        parcel.readString(),
                        parcel.readInt() != 0 ? (Candidate) Candidate.CREATOR.createFromParcel(parcel) : null,
                        parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                        parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null,
                        parcel.readInt() != 0 ? (Links) Links.CREATOR.createFromParcel(parcel) : null,
                        parcel.readString());
            }
            // Reached only when the parcel is null; the helper receives the name in, and throw
            // null ends the method.
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        @Override
        public final Object[] newArray(int i) {
            return new ExternalInvitation[i];
        }
    }

    // Default-argument style constructor: the bits are read but every field is left null
    public ExternalInvitation(Integer assessmentSectionCandidateId, String attendUrl, Candidate candidate, String createdAt,
            Integer externalAssessmentId, Integer id, Links links, String updatedAt, int defaults) {
        // Each bit selects one parameter in declaration order: 1 assessmentSectionCandidateId, 2
        // attendUrl, 4 candidate, 8 createdAt, 0x10 externalAssessmentId, 0x20 id, 0x40 links,
        // 0x80 updatedAt; the value 255 sets all eight.
        int assessmentSectionCandidateIdDefault = defaults & 1;
        int attendUrlDefault = defaults & 2;
        int candidateDefault = defaults & 4;
        int createdAtDefault = defaults & 8;
        int externalAssessmentIdDefault = defaults & 0x10;
        int idDefault = defaults & 0x20;
        int linksDefault = defaults & 0x40;
        int updatedAtDefault = defaults & 0x80;
        this.assessmentSectionCandidateId = null;
        this.attendUrl = null;
        this.candidate = null;
        this.createdAt = null;
        this.externalAssessmentId = null;
        this.id = null;
        this.links = null;
        this.updatedAt = null;
    }

    public ExternalInvitation() {
        // Passes every mask bit, so the result is an invitation with all eight fields null.
        this(null, null, null, null, null, null, null, null, 255);
    }

    @Override
    public boolean equals(Object obj) {
        // Two invitations are equal when every field matches under Intrinsics.a. Identity short-circuits
        // to true, and any non-ExternalInvitation, including null, gives false.
        if (this != obj) {
            if (obj instanceof ExternalInvitation) {
                ExternalInvitation externalInvitationModel = (ExternalInvitation) obj;
                // Fields are compared in declaration order and joined with &&, so checking stops
                // at the first mismatch; hashCode uses the same eight fields.
                if (Intrinsics.areEqual(this.assessmentSectionCandidateId, externalInvitationModel.assessmentSectionCandidateId) && Intrinsics.areEqual(this.attendUrl, externalInvitationModel.attendUrl) && Intrinsics.areEqual(this.candidate, externalInvitationModel.candidate) && Intrinsics.areEqual(this.createdAt, externalInvitationModel.createdAt) && Intrinsics.areEqual(this.externalAssessmentId, externalInvitationModel.externalAssessmentId) && Intrinsics.areEqual(this.id, externalInvitationModel.id) && Intrinsics.areEqual(this.links, externalInvitationModel.links) && Intrinsics.areEqual(this.updatedAt, externalInvitationModel.updatedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer assessmentSectionCandidateId = this.assessmentSectionCandidateId;
        // Computes a polynomial hash with multiplier 31 over the fields in declaration order, with
        // null counting as 0; every step except the last multiplies by 31. With only id = 2 set,
        // the result is 62 after id, 62*31 = 1922 after links, and 1922 after updatedAt. int
        // arithmetic wraps silently for large values.
        int result = (assessmentSectionCandidateId != null ? assessmentSectionCandidateId.hashCode() : 0) * 31;
        String attendUrl = this.attendUrl;
        result = (result + (attendUrl != null ? attendUrl.hashCode() : 0)) * 31;
        Candidate candidate = this.candidate;
        result = (result + (candidate != null ? candidate.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        Integer externalAssessmentId = this.externalAssessmentId;
        result = (result + (externalAssessmentId != null ? externalAssessmentId.hashCode() : 0)) * 31;
        Integer id = this.id;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        Links links = this.links;
        result = (result + (links != null ? links.hashCode() : 0)) * 31;
        String updatedAt = this.updatedAt;
        return result + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces ExternalInvitation(assessmentSectionCandidateId=..., attendUrl=..., ...), with
        // null fields appended as the text null and candidate and links printed through their
        // toString.
        StringBuilder newBuilder1 = ViewUtils2.newBuilder1("ExternalInvitation(assessmentSectionCandidateId=");

        newBuilder1.append(this.assessmentSectionCandidateId);
        newBuilder1.append(", attendUrl=");
        newBuilder1.append(this.attendUrl);
        newBuilder1.append(", candidate=");
        newBuilder1.append(this.candidate);
        newBuilder1.append(", createdAt=");
        newBuilder1.append(this.createdAt);
        newBuilder1.append(", externalAssessmentId=");
        newBuilder1.append(this.externalAssessmentId);
        newBuilder1.append(", id=");
        newBuilder1.append(this.id);
        newBuilder1.append(", links=");
        newBuilder1.append(this.links);
        newBuilder1.append(", updatedAt=");

        // The last value and the closing parenthesis are passed to ViewUtils2.appendTwo, whose
        // string becomes the method's result.
        return ViewUtils2.appendTwo(newBuilder1, this.updatedAt, ")");
    }


    /**
     * Wraps the _links JSON object; its parcel form is a 0 when self is null, otherwise 1 followed
     * by the href string that Self writes.
     */
    public static final class Links implements Parcelable {
        @SerializedName("self")
        @Expose
        public Self self;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }

            // The early return keeps the absent flag from also being written after a present Self.
            if (self != null) {
                parcel.writeInt(1);
                self.writeToParcel(parcel, 0);
                return;
            }
            parcel.writeInt(0);
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Reads the flag and hands the parcel to Self's Creator only when the flag is
                    // nonzero, matching writeToParcel.
                    return new Links(parcel.readInt() != 0 ? (Self) Self.CREATOR.createFromParcel(parcel) : null);
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            @Override
            public final Object[] newArray(int i) {
                return new Links[i];
            }
        }

        public Links() {
            this.self = null;
        }

        public Links(Self self) {
            this.self = self;
        }

        @Override
        public boolean equals(Object obj) {
            // Two Links are equal when self matches under Intrinsics.areEqual; the same object is
            // always equal, and other types or null never are.
            if (this != obj) {
                if (obj instanceof Links) {
                    if (Intrinsics.areEqual(this.self, ((Links) obj).self)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns the Self hash directly, or 0 for a null self, using the same single field as
            // equals.
            Self self = this.self;
            if (self != null) {
                return self.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Yields Links(self=...) through Self's toString, or Links(self=null).
            StringBuilder newBuilder1 = ViewUtils2.newBuilder1("Links(self=");
            newBuilder1.append(this.self);
            newBuilder1.append(")");
            return newBuilder1.toString();
        }

        /**
         * Holds one href; its parcel form is just that string, with no flag, since writeString and
         * readString carry null themselves.
         */
        public static final class Self implements Parcelable {
            @SerializedName("href")
            @Expose
            public String href;


            public Self() {
                this.href = null;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                if (parcel == null) {
                    Intrinsics.throwParameterIsNullException("parcel");
                    throw null;
                }

                parcel.writeString(href);
            }

            public static final Parcelable.Creator CREATOR = new Creator();

            public static final class Creator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    if (parcel != null) {
                        // Reads the single string written by writeToParcel; a null written there
                        // comes back as null.
                        return new Self(parcel.readString());
                    }
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }

                @Override
                public final Object[] newArray(int i) {
                    return new Self[i];
                }
            }

            public Self(String str) {
                this.href = str;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Self) {
                        if (Intrinsics.areEqual(this.href, ((Self) obj).href)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Returns the hash of href, or 0 when href is null, in line with equals comparing
                // only href.
                String str = this.href;
                if (str != null) {
                    return str.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // Builds Self(href=...) by handing href and the closing parenthesis to
                // ViewUtils2.appendTwo.
                StringBuilder newBuilder1 = ViewUtils2.newBuilder1("Self(href=");
                return ViewUtils2.appendTwo(newBuilder1, this.href, ")");
            }
        }
    }
}
