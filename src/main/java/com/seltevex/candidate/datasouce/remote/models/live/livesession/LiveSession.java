/*
 * Models a live session record: timing strings, creator, host and updater ids, recording and
 * offline flags, an optional Location and a list of LiveAttendeeJoin entries. Gson maps it from
 * JSON, and Android components pass it to each other as a Parcelable. writeToParcel and
 * LiveSessionCreator.createFromParcel share one fixed field order. Strings go through writeString,
 * while each nullable Integer and Boolean, the Location and the list are preceded by a presence
 * flag. Location and each LiveAttendeeJoin write and read themselves through their own
 * writeToParcel and CREATOR, so changing either class's parcel layout changes this one too.
 */
package com.seltevex.candidate.datasouce.remote.models.live.livesession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.live.attendee.LiveAttendeeJoin;
import com.seltevex.candidate.datasouce.remote.models.live.location.Location;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

/**
 * Unlike LiveAttendeeJoin, every field is public and not final, so instances can be filled in
 * after the no-argument constructor.
 */
public final class LiveSession implements Parcelable {
    /**
     * The timestamps and duration below are kept as raw Strings, and nothing in this class parses
     * them.
     */
    @SerializedName("assessment_section_candidate_id")
    @Expose
    public Integer assessmentSectionCandidateId;
    @SerializedName("candidate_name")
    @Expose
    public String candidateName;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("created_by")
    @Expose
    public Integer createdBy;
    @SerializedName("domain")
    @Expose
    public String domain;
    @SerializedName("duration")
    @Expose
    public String duration;
    @SerializedName("ends_at")
    @Expose
    public String endsAt;
    @SerializedName("hosted_by")
    @Expose
    public Integer hostedBy;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("is_record")
    @Expose
    public Boolean isRecord;
    @SerializedName("location")
    @Expose
    public Location location;
    @SerializedName("isOffline")
    public Boolean isOffline;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("starts_at")
    @Expose
    public String startsAt;
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("timezone")
    @Expose
    public String timezone;
    @SerializedName("updated_at")
    @Expose
    public String updatedAt;
    @SerializedName("updated_by")
    @Expose
    public Integer updatedBy;
    @SerializedName("version")
    @Expose
    public Integer version;
    /**
     * Whether two of these lists are equal depends on LiveAttendeeJoin.equals, which compares all
     * of its fields.
     */
    @SerializedName("liveAttendeeJoins")
    @Expose
    public List<LiveAttendeeJoin> liveAttendeeJoins;

    public LiveSession(Integer assessmentSectionCandidateId, String candidateName, String createdAt, Integer createdBy, String domain, String duration, String endsAt, Integer hostedBy, Integer id, Boolean isRecord, Location location, Boolean isOffline, String name, String startsAt, Integer status, String timezone, String updatedAt, Integer updatedBy, Integer version, List<LiveAttendeeJoin> liveAttendeeJoins) {
        this.assessmentSectionCandidateId = assessmentSectionCandidateId;
        this.candidateName = candidateName;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.domain = domain;
        this.duration = duration;
        this.endsAt = endsAt;
        this.hostedBy = hostedBy;
        this.id = id;
        this.isRecord = isRecord;
        this.location = location;
        this.isOffline = isOffline;
        this.name = name;
        this.startsAt = startsAt;
        this.status = status;
        this.timezone = timezone;
        this.updatedAt = updatedAt;
        this.updatedBy = updatedBy;
        this.version = version;
        this.liveAttendeeJoins = liveAttendeeJoins;
    }

    /**
     * All twenty fields start null, so location and liveAttendeeJoins must be assigned before they
     * are dereferenced.
     */
    public LiveSession() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    //region Parcelable

    public static final Parcelable.Creator CREATOR = new LiveSessionCreator();

    /**
     * Must read in exactly the order writeToParcel writes, because one extra or missing read
     * shifts every later field.
     */
    public static final class LiveSessionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Declared before the null check and left null unless the list flag read near the end
            // is non-zero.
            ArrayList<LiveAttendeeJoin> liveAttendeeJoins = null;
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Nullable values are preceded by a presence flag
            Integer assessmentSectionCandidateId = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String candidateName = in.readString();
            String createdAt = in.readString();
            Integer createdBy = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String domain = in.readString();
            String duration = in.readString();
            String endsAt = in.readString();
            Integer hostedBy = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer id = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            // Booleans use the same flag pattern as Integers, with the value stored as an int and
            // read back as true when it is non-zero.
            Boolean isRecord = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
            // Location has no inline value here. When the flag is non-zero, its own CREATOR
            // consumes the bytes that follow, so this read must match Location.writeToParcel.
            Location location = in.readInt() != 0 ? (Location) Location.CREATOR.createFromParcel(in) : null;
            Boolean isOffline = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
            String name = in.readString();
            String startsAt = in.readString();
            Integer status = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String timezone = in.readString();
            String updatedAt = in.readString();
            Integer updatedBy = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            Integer version = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            // The list comes as a flag, a count, then that many LiveAttendeeJoin records. Example:
            // flag 1 and count 2 create an ArrayList of capacity 2, and the loop runs with size 2,
            // then 1. Flag 1 with count 0 yields an empty list, not null.
            if (in.readInt() != 0) {
                int size = in.readInt();
                liveAttendeeJoins = new ArrayList<>(size);
                for (; size != 0; size--) {
                    liveAttendeeJoins.add((LiveAttendeeJoin) LiveAttendeeJoin.CREATOR.createFromParcel(in));
                }
            }
            // The argument order must match the twenty-parameter constructor. Several neighbouring
            // parameters share a type, so swapping them would still compile.
            return new LiveSession(assessmentSectionCandidateId, candidateName, createdAt, createdBy, domain, duration,
                    endsAt, hostedBy, id, isRecord, location, isOffline, name, startsAt, status, timezone, updatedAt,
                    updatedBy, version, liveAttendeeJoins);
        }

        @Override
        public final Object[] newArray(int size) {
            return new LiveSession[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        // Each nullable Integer is written as a non-zero flag plus its value through the helper,
        // or as a lone 0. This matches the ternary reads in createFromParcel.
        if (assessmentSectionCandidateId != null) {
            ViewUtils2.writeInteger(parcel, 1, assessmentSectionCandidateId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(candidateName);
        parcel.writeString(createdAt);
        if (createdBy != null) {
            ViewUtils2.writeInteger(parcel, 1, createdBy);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(domain);
        parcel.writeString(duration);
        parcel.writeString(endsAt);
        if (hostedBy != null) {
            ViewUtils2.writeInteger(parcel, 1, hostedBy);
        } else {
            parcel.writeInt(0);
        }
        if (id != null) {
            ViewUtils2.writeInteger(parcel, 1, id);
        } else {
            parcel.writeInt(0);
        }
        // writeBoolean must produce the flag and int pair that createFromParcel reads back for
        // this field.
        if (isRecord != null) {
            ViewUtils2.writeBoolean(parcel, 1, isRecord);
        } else {
            parcel.writeInt(0);
        }
        // Writes the flag directly, then lets Location append its own fields, passing flags 0.
        if (location != null) {
            parcel.writeInt(1);
            location.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        if (isOffline != null) {
            ViewUtils2.writeBoolean(parcel, 1, isOffline);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(name);
        parcel.writeString(startsAt);
        if (status != null) {
            ViewUtils2.writeInteger(parcel, 1, status);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(timezone);
        parcel.writeString(updatedAt);
        if (updatedBy != null) {
            ViewUtils2.writeInteger(parcel, 1, updatedBy);
        } else {
            parcel.writeInt(0);
        }
        if (version != null) {
            ViewUtils2.writeInteger(parcel, 1, version);
        } else {
            parcel.writeInt(0);
        }
        // Elements are written with no flag of their own, so the list must hold no null entries.
        // The count comes from size(), so a matching parcel never gives the reader a negative
        // count.
        if (liveAttendeeJoins != null) {
            parcel.writeInt(1);
            parcel.writeInt(liveAttendeeJoins.size());
            for (LiveAttendeeJoin v : liveAttendeeJoins) {
                v.writeToParcel(parcel, 0);
            }
            // Returning here keeps the trailing 0 flag for the null-list case only.
            return;
        }

        parcel.writeInt(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //endregion

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveSession)) return false;
        LiveSession that = (LiveSession) other;
        // Compares all twenty fields, and the results for location and the list depend on those
        // types' own equals.
        return Intrinsics.areEqual(assessmentSectionCandidateId, that.assessmentSectionCandidateId)
                && Intrinsics.areEqual(candidateName, that.candidateName)
                && Intrinsics.areEqual(createdAt, that.createdAt)
                && Intrinsics.areEqual(createdBy, that.createdBy)
                && Intrinsics.areEqual(domain, that.domain)
                && Intrinsics.areEqual(duration, that.duration)
                && Intrinsics.areEqual(endsAt, that.endsAt)
                && Intrinsics.areEqual(hostedBy, that.hostedBy)
                && Intrinsics.areEqual(id, that.id)
                && Intrinsics.areEqual(isRecord, that.isRecord)
                && Intrinsics.areEqual(location, that.location)
                && Intrinsics.areEqual(isOffline, that.isOffline)
                && Intrinsics.areEqual(name, that.name)
                && Intrinsics.areEqual(startsAt, that.startsAt)
                && Intrinsics.areEqual(status, that.status)
                && Intrinsics.areEqual(timezone, that.timezone)
                && Intrinsics.areEqual(updatedAt, that.updatedAt)
                && Intrinsics.areEqual(updatedBy, that.updatedBy)
                && Intrinsics.areEqual(version, that.version)
                && Intrinsics.areEqual(liveAttendeeJoins, that.liveAttendeeJoins);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as LiveAttendeeJoin. Because the fields are mutable
        // and the list's hash is built from each element's hash, changing any field or attendee
        // entry changes this hash. That matters while an instance sits in a hash-based collection.
        int result = assessmentSectionCandidateId != null ? assessmentSectionCandidateId.hashCode() : 0;
        result = 31 * result + (candidateName != null ? candidateName.hashCode() : 0);
        result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
        result = 31 * result + (createdBy != null ? createdBy.hashCode() : 0);
        result = 31 * result + (domain != null ? domain.hashCode() : 0);
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        result = 31 * result + (endsAt != null ? endsAt.hashCode() : 0);
        result = 31 * result + (hostedBy != null ? hostedBy.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (isRecord != null ? isRecord.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (isOffline != null ? isOffline.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (startsAt != null ? startsAt.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
        result = 31 * result + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = 31 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (liveAttendeeJoins != null ? liveAttendeeJoins.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // location and the list are expanded through their own toString methods.
        return "LiveSession(" +
                "assessmentSectionCandidateId=" + assessmentSectionCandidateId +
                ", candidateName=" + candidateName +
                ", createdAt=" + createdAt +
                ", createdBy=" + createdBy +
                ", domain=" + domain +
                ", duration=" + duration +
                ", endsAt=" + endsAt +
                ", hostedBy=" + hostedBy +
                ", id=" + id +
                ", isRecord=" + isRecord +
                ", location=" + location +
                ", isOffline=" + isOffline +
                ", name=" + name +
                ", startsAt=" + startsAt +
                ", status=" + status +
                ", timezone=" + timezone +
                ", updatedAt=" + updatedAt +
                ", updatedBy=" + updatedBy +
                ", version=" + version +
                ", liveAttendeeJoins=" + liveAttendeeJoins +
                ")";
    }
}
