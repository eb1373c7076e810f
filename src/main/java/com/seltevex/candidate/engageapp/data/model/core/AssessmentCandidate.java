/*
 * Holds an assessment together with its sections, per-section candidate records, a candidate,
 * status and pre-fill data, as Gson-mapped fields that can also travel in an Android Parcel.
 * writeToParcel and AssessmentCandidateCreator.createFromParcel walk all fourteen fields in one
 * fixed order and encoding. The Assessment is nested through Assessment.writeToParcel and
 * Assessment.CREATOR. The two lists go out as counted runs of parcelables, while Candidate,
 * PreFillData and Status use writeParcelable/readParcelable, and nullable integers carry a
 * presence flag. equals, hashCode and toString cover the same fourteen fields in declaration
 * order.
 */
package com.seltevex.candidate.engageapp.data.model.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;
import com.seltevex.candidate.datasouce.remote.models.forms.PreFillData;
import com.seltevex.candidate.datasouce.remote.models.status.Status;

import java.util.ArrayList;
import java.util.List;

import unnamed.Intrinsics;

public final class AssessmentCandidate implements Parcelable {
    /**
     * The static CREATOR that the platform uses to rebuild AssessmentCandidate instances,
     * including through readParcelable.
     */
    public static final Creator CREATOR = new AssessmentCandidateCreator();

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Candidate, PreFillData,
     * Status and the list items are read with this class's class loader.
     */
    public static final class AssessmentCandidateCreator implements Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Integer assessmentId;
            Integer candidateId;
            if (parcel != null) {
                Assessment assessment;
                ArrayList<AssessmentSection> sections;
                ArrayList<AssessmentSectionCandidate> sectionCandidates;
                // The Assessment follows its presence flag and is read in place. It must therefore
                // have been written with Assessment.writeToParcel, not with writeParcelable.
                if (parcel.readInt() != 0) {
                    assessment = (Assessment) Assessment.CREATOR.createFromParcel(parcel);
                } else {
                    assessment = null;
                }
                // Lists are written as a presence flag, a size and then the items
                if (parcel.readInt() != 0) {
                    // remaining comes from the parcel and also sets the list's initial capacity.
                    // The loop reads exactly that many items, so a count of 0 gives an empty list
                    // rather than null. For example, flag 1 with count 2 yields a two-element
                    // list, while flag 0 yields null.
                    int remaining = parcel.readInt();
                    ArrayList<AssessmentSection> sectionList = new ArrayList<>(remaining);
                    while (remaining != 0) {
                        // writeParcelable stores each item's class name before its contents, so
                        // readParcelable can rebuild the right class, and a null item comes back
                        // as null.
                        sectionList.add((AssessmentSection) parcel.readParcelable(AssessmentCandidate.class.getClassLoader()));
                        remaining--;
                    }
                    sections = sectionList;
                } else {
                    sections = null;
                }
                if (parcel.readInt() != 0) {
                    int remaining = parcel.readInt();
                    ArrayList<AssessmentSectionCandidate> candidateList = new ArrayList<>(remaining);
                    while (remaining != 0) {
                        candidateList.add((AssessmentSectionCandidate) parcel.readParcelable(AssessmentCandidate.class.getClassLoader()));
                        remaining--;
                    }
                    sectionCandidates = candidateList;
                } else {
                    sectionCandidates = null;
                }
                if (parcel.readInt() != 0) {
                    assessmentId = Integer.valueOf(parcel.readInt());
                } else {
                    assessmentId = null;
                }
                // Unlike assessment, candidate has no separate flag, because writeParcelable and
                // readParcelable record null themselves. It sits between assessmentId and
                // candidateId, and writeToParcel uses the same order.
                Candidate candidate = (Candidate) parcel.readParcelable(AssessmentCandidate.class.getClassLoader());
                if (parcel.readInt() != 0) {
                    candidateId = Integer.valueOf(parcel.readInt());
                } else {
                    candidateId = null;
                }
                String createdAt = parcel.readString();
                String externalId = parcel.readString();
                // id and statusId start as null and are replaced only when their presence flag is
                // non-zero.
                Integer id = null;
                if (parcel.readInt() != 0) {
                    id = Integer.valueOf(parcel.readInt());
                }

                PreFillData preFillData = (PreFillData) parcel.readParcelable(AssessmentCandidate.class.getClassLoader());

                Integer statusId = null;
                if (parcel.readInt() != 0) {
                    statusId = Integer.valueOf(parcel.readInt());
                }
                Status status = (Status) parcel.readParcelable(AssessmentCandidate.class.getClassLoader());
                String updatedAt = parcel.readString();
                String invitedAt = parcel.readString();
                // The arguments must follow the 14-parameter constructor's order. The several
                // Integer ids and String values would still compile if swapped, but they would
                // land in the wrong fields.
                return new AssessmentCandidate(
                        assessment,
                        sections,
                        sectionCandidates,
                        assessmentId,
                        candidate,
                        candidateId,
                        createdAt,
                        externalId,
                        id,
                        preFillData,
                        statusId,
                        status,
                        updatedAt,
                        invitedAt
                );
            } else {
                // The throw null that follows means the method can never fall through without a
                // result, even if the Intrinsics call returns.
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the platform allocate a typed array of AssessmentCandidate; every slot starts
            // as null.
            return new AssessmentCandidate[size];
        }
    }

    @Expose
    @SerializedName("assessment")
    public final Assessment assessment;
    /**
     * This is the only non-final field, so it can be reassigned after construction. A new list
     * then changes what writeToParcel, equals, hashCode and toString see.
     */
    @Expose
    @SerializedName("assessmentSections")
    public List<AssessmentSection> assessmentSections;
    @Expose
    @SerializedName("assessmentSectionCandidates")
    public final List<AssessmentSectionCandidate> assessmentSectionCandidates;
    @Expose
    @SerializedName("assessment_id")
    public final Integer assessmentId;
    @Expose
    @SerializedName("candidate")
    public final Candidate candidate;
    @Expose
    @SerializedName("candidate_id")
    public final Integer candidateId;
    @Expose
    @SerializedName("created_at")
    public final String createdAt;
    @Expose
    @SerializedName("external_id")
    public final String externalId;
    @Expose
    @SerializedName("id")
    public final Integer id;
    @SerializedName("preFillData")
    public final PreFillData preFillData;
    @Expose
    @SerializedName("status")
    public final Status status;
    @Expose
    @SerializedName("status_id")
    public final Integer statusId;

    @Expose
    @SerializedName("updated_at")
    public final String updatedAt;
    @Expose
    @SerializedName("invited_at")
    public final String invitedAt;

    /**
     * Returns 0, so the parcel reports no special contents, such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Every field starts null. Written out, such an instance becomes zero flags, null strings and
     * null parcelables.
     */
    public AssessmentCandidate() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each reference as given. The two lists are assigned, not copied, so later changes to
     * a passed-in list show up in this object and in its parcel, equality and hash.
     */
    public AssessmentCandidate(Assessment assessment, List<AssessmentSection> assessmentSections, List<AssessmentSectionCandidate> assessmentSectionCandidates, Integer assessmentId, Candidate candidate, Integer candidateId, String createdAt, String externalId, Integer id, PreFillData preFillData, Integer statusId, Status status, String updatedAt, String invitedAt) {
        this.assessment = assessment;
        this.assessmentSections = assessmentSections;
        this.assessmentSectionCandidates = assessmentSectionCandidates;
        this.assessmentId = assessmentId;
        this.candidate = candidate;
        this.candidateId = candidateId;
        this.createdAt = createdAt;
        this.externalId = externalId;
        this.id = id;
        this.preFillData = preFillData;
        this.statusId = statusId;
        this.status = status;
        this.updatedAt = updatedAt;
        this.invitedAt = invitedAt;
    }

    /**
     * Writes the fields in the order createFromParcel reads them. The nested Assessment always
     * gets flags 0, while the list items, candidate, preFillData and status receive the caller's
     * flags.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // statusPresent starts at 1 and is cleared only when statusId is null. It does for
        // statusId what present does for the other nullable integers.
        int statusPresent = 1;
        if (parcel != null) {
            boolean present;
            Assessment assessment = this.assessment;
            if (assessment != null) {
                present = true;
            } else {
                present = false;
            }
            parcel.writeInt(present ? 1 : 0);
            if (assessment != null) {
                assessment.writeToParcel(parcel, 0);
            }
            // An empty list writes flag 1 and size 0 and reads back as an empty list. A null list
            // writes only flag 0 and reads back as null.
            List<AssessmentSection> sections = this.assessmentSections;
            if (sections != null) {
                present = true;
            } else {
                present = false;
            }
            parcel.writeInt(present ? 1 : 0);
            if (sections != null) {
                parcel.writeInt(sections.size());
                for (AssessmentSection section : sections) {
                    parcel.writeParcelable(section, flags);
                }
            }
            List<AssessmentSectionCandidate> sectionCandidates = this.assessmentSectionCandidates;
            if (sectionCandidates != null) {
                present = true;
            } else {
                present = false;
            }
            parcel.writeInt(present ? 1 : 0);
            if (sectionCandidates != null) {
                parcel.writeInt(sectionCandidates.size());
                for (AssessmentSectionCandidate sectionCandidate : sectionCandidates) {
                    parcel.writeParcelable(sectionCandidate, flags);
                }
            }
            // num is reused in turn for assessmentId, candidateId, id and statusId, and each one
            // gets its own flag-then-value pair.
            Integer num = this.assessmentId;
            if (num != null) {
                present = true;
            } else {
                present = false;
            }
            parcel.writeInt(present ? 1 : 0);
            if (num != null) {
                parcel.writeInt(num.intValue());
            }
            // No flag is written before candidate, because writeParcelable records a null itself.
            // The same holds for preFillData and status below.
            parcel.writeParcelable(this.candidate, flags);
            num = this.candidateId;
            if (num != null) {
                present = true;
            } else {
                present = false;
            }
            parcel.writeInt(present ? 1 : 0);
            if (num != null) {
                parcel.writeInt(num.intValue());
            }
            parcel.writeString(this.createdAt);
            parcel.writeString(this.externalId);
            num = this.id;
            if (num != null) {
                present = true;
            } else {
                present = false;
            }
            parcel.writeInt(present ? 1 : 0);
            if (num != null) {
                parcel.writeInt(num.intValue());
            }
            parcel.writeParcelable(this.preFillData, flags);
            num = this.statusId;
            if (num == null) {
                statusPresent = 0;
            }

            parcel.writeInt(statusPresent);
            if (num != null) {
                parcel.writeInt(num.intValue());
            }

            // The final three values, status, updatedAt and invitedAt, must stay in this order to
            // match the reader's last three reads.
            parcel.writeParcelable(this.status, flags);
            parcel.writeString(this.updatedAt);
            parcel.writeString(this.invitedAt);
        } else {
            // With a null parcel, nothing is written, and the throw null guarantees the method
            // does not return normally.
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    /**
     * Returns true at once for the same reference. Returns false for null or any object that is
     * not an AssessmentCandidate. Otherwise it compares all 14 fields pairwise with
     * Intrinsics.areEqual, so the lists are compared through their own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AssessmentCandidate) {
                AssessmentCandidate assessmentCandidate = (AssessmentCandidate) obj;
                if (!Intrinsics.areEqual(this.assessment, assessmentCandidate.assessment) || !Intrinsics.areEqual(this.assessmentSections, assessmentCandidate.assessmentSections) || !Intrinsics.areEqual(this.assessmentSectionCandidates, assessmentCandidate.assessmentSectionCandidates) || !Intrinsics.areEqual(this.assessmentId, assessmentCandidate.assessmentId) || !Intrinsics.areEqual(this.candidate, assessmentCandidate.candidate) || !Intrinsics.areEqual(this.candidateId, assessmentCandidate.candidateId) || !Intrinsics.areEqual(this.createdAt, assessmentCandidate.createdAt) || !Intrinsics.areEqual(this.externalId, assessmentCandidate.externalId) || !Intrinsics.areEqual(this.id, assessmentCandidate.id) || !Intrinsics.areEqual(this.preFillData, assessmentCandidate.preFillData) || !Intrinsics.areEqual(this.statusId, assessmentCandidate.statusId) || !Intrinsics.areEqual(this.status, assessmentCandidate.status) || !Intrinsics.areEqual(this.updatedAt, assessmentCandidate.updatedAt) || !Intrinsics.areEqual(this.invitedAt, assessmentCandidate.invitedAt)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the field hashes in declaration order as hash = (hash + h) * 31, using 0 for a null
     * field and adding invitedAt last without a multiply. For example, if only updatedAt is "A"
     * (hash 65), the steps give (0 + 65) * 31 = 2015, plus 0 for invitedAt, so the result is 2015.
     */
    @Override
    public final int hashCode() {
        Assessment assessment = this.assessment;
        // Holds invitedAt's hash, which stays 0 when invitedAt is null.
        int last = 0;
        int hashCode = (assessment != null ? assessment.hashCode() : 0) * 31;
        List<AssessmentSection> sections = this.assessmentSections;
        hashCode = (hashCode + (sections != null ? sections.hashCode() : 0)) * 31;
        List<AssessmentSectionCandidate> sectionCandidates = this.assessmentSectionCandidates;
        hashCode = (hashCode + (sectionCandidates != null ? sectionCandidates.hashCode() : 0)) * 31;
        Integer num = this.assessmentId;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Candidate candidate = this.candidate;
        hashCode = (hashCode + (candidate != null ? candidate.hashCode() : 0)) * 31;
        num = this.candidateId;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str = this.createdAt;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.externalId;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        num = this.id;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        PreFillData preFillData = this.preFillData;
        hashCode = (hashCode + (preFillData != null ? preFillData.hashCode() : 0)) * 31;
        num = this.statusId;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Status status = this.status;
        hashCode = (hashCode + (status != null ? status.hashCode() : 0)) * 31;
        str = this.updatedAt;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        str = this.invitedAt;
        if (str != null) {
            last = str.hashCode();
        }
        return hashCode + last;
    }

    /**
     * Prints every field as name=value in declaration order. The nested Assessment and the two
     * lists appear through their own toString, and null fields print as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AssessmentCandidate(assessment=");
        sb.append(this.assessment);
        sb.append(", assessmentSections=");
        sb.append(this.assessmentSections);
        sb.append(", assessmentSectionCandidates=");
        sb.append(this.assessmentSectionCandidates);
        sb.append(", assessmentId=");
        sb.append(this.assessmentId);
        sb.append(", candidate=");
        sb.append(this.candidate);
        sb.append(", candidateId=");
        sb.append(this.candidateId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", externalId=");
        sb.append(this.externalId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", preFillData=");
        sb.append(this.preFillData);
        sb.append(", statusId=");
        sb.append(this.statusId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", invitedAt=");
        sb.append(this.invitedAt);
        sb.append(")");
        return sb.toString();
    }
}
