/*
 * Carries session data that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Gson maps the seven annotated fields by their serialized names. writeToParcel and
 * SessionInfoCreator.createFromParcel turn an instance into a Parcel and back, field by field in
 * one fixed order. The no-argument constructor goes through the mask constructor with every bit
 * set, so a fresh instance has null strings, no section and all flags false. equals, hashCode and
 * toString cover all seven fields.
 */
package com.seltevex.candidate.datasouce.remote.models.appsession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;

import unnamed.Intrinsics;

public final class SessionInfo implements Parcelable {
    /**
     * The Parcelable contract has the framework look up this static field to rebuild instances, so
     * its reads must mirror writeToParcel exactly.
     */
    public static final Parcelable.Creator CREATOR = new SessionInfoCreator();
    @Expose
    @SerializedName("c")
    public String token;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("assessmentSection")
    public AssessmentSection assessmentSection;
    @Expose
    @SerializedName("isLiveSession")
    public boolean isLiveSession;
    @Expose
    @SerializedName("isLast")
    public boolean isLast;
    @Expose
    @SerializedName("isPending")
    public boolean isPending;

    public SessionInfo(String token, String id, String code, AssessmentSection assessmentSection, boolean isLiveSession, boolean isLast, boolean isPending) {
        this.token = token;
        this.id = id;
        this.code = code;
        this.assessmentSection = assessmentSection;
        this.isLiveSession = isLiveSession;
        this.isLast = isLast;
        this.isPending = isPending;
    }

    /**
     * Default-argument constructor: each set bit in mask replaces the matching parameter with its default.
     * code and assessmentSection always start out null.
     */
    public SessionInfo(String token, String id, String code, AssessmentSection assessmentSection, boolean isLiveSession, boolean isLast, boolean isPending, int mask) {
        // Bit 1 clears token and bit 2 clears id. Bits 4 and 8 are never tested, since those two
        // fields are set to null below in every case.
        token = (mask & 1) != 0 ? null : token;
        id = (mask & 2) != 0 ? null : id;
        // Bits 16, 32 and 64 force the three flags to false, whatever value was passed in.
        isLiveSession = (mask & 16) != 0 ? false : isLiveSession;
        isLast = (mask & 32) != 0 ? false : isLast;
        boolean isPending2 = (mask & 64) != 0 ? false : isPending;
        this.token = token;
        this.id = id;
        this.code = null;
        this.assessmentSection = null;
        this.isLiveSession = isLiveSession;
        this.isLast = isLast;
        this.isPending = isPending2;
    }

    public SessionInfo() {
        // 127 is 1+2+4+8+16+32+64, so all seven bits are set and every argument passed here is
        // replaced by its default anyway.
        this(null, null, null, null, false, false, false, 127);
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // SessionInfo whose strings and section compare equal through Intrinsics.areEqual and
        // whose three flags match.
        if (this != other) {
            if (other instanceof SessionInfo) {
                SessionInfo that = (SessionInfo) other;
                if (Intrinsics.areEqual(this.token, that.token) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.code, that.code) && Intrinsics.areEqual(this.assessmentSection, that.assessmentSection)) {
                    if (this.isLiveSession == that.isLiveSession && this.isLast == that.isLast && this.isPending == that.isPending) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String token2 = this.token;
        // Null references hash as 0 and flags as 1 or 0, so equal instances always produce the
        // same value.
        int tokenHash = token2 != null ? token2.hashCode() : 0;
        String id2 = this.id;
        int idHash = id2 != null ? id2.hashCode() : 0;
        String code2 = this.code;
        int codeHash = code2 != null ? code2.hashCode() : 0;
        AssessmentSection assessmentSection2 = this.assessmentSection;
        int sectionHash = assessmentSection2 != null ? assessmentSection2.hashCode() : 0;
        int isLiveSessionHash = this.isLiveSession ? 1 : 0;
        int isLastHash = this.isLast ? 1 : 0;
        int isPendingHash = this.isPending ? 1 : 0;
        // Fields are folded in declaration order with a multiply-by-31 step. Example: with
        // everything null and only isLast true, the result is 1 * 31 + 0 = 31; with only isPending
        // true, it is 1.
        return (((((((((((tokenHash * 31) + idHash) * 31) + codeHash) * 31) + sectionHash) * 31) + isLiveSessionHash) * 31) + isLastHash) * 31) + isPendingHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels token as c, matching its JSON key rather than the field name.
        sb.append("SessionInfo(c=");
        sb.append(this.token);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", assessmentSection=");
        sb.append(this.assessmentSection);
        sb.append(", isLiveSession=");
        sb.append(this.isLiveSession);
        sb.append(", isLast=");
        sb.append(this.isLast);
        sb.append(", isPending=");
        sb.append(this.isPending);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel goes to Intrinsics.throwParameterIsNullException. The throw null after it
        // still ends the method with a NullPointerException if that call returns.
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        parcel.writeString(this.token);
        parcel.writeString(this.id);
        parcel.writeString(this.code);
        // The section is preceded by a 1 or 0 marker so the reader knows whether section data
        // follows.
        AssessmentSection assessmentSection2 = this.assessmentSection;
        if (assessmentSection2 != null) {
            parcel.writeInt(1);
            assessmentSection2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // Booleans travel as ints 1 or 0 after the section. Moving any write here without the
        // matching read in createFromParcel shifts every later field.
        parcel.writeInt(this.isLiveSession ? 1 : 0);
        parcel.writeInt(this.isLast ? 1 : 0);
        parcel.writeInt(this.isPending ? 1 : 0);
    }

    public static final class SessionInfoCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Reads strictly in writeToParcel's order: three strings, then the section marker with
            // its optional section, then three int flags where any non-zero value means true.
            String token = in.readString();
            String id = in.readString();
            String code = in.readString();
            AssessmentSection assessmentSection = null;
            if (in.readInt() != 0) {
                assessmentSection = (AssessmentSection) AssessmentSection.CREATOR.createFromParcel(in);
            }
            boolean isLiveSession = in.readInt() != 0;
            boolean isLast = in.readInt() != 0;
            boolean isPending = in.readInt() != 0;
            return new SessionInfo(token, id, code, assessmentSection, isLiveSession, isLast, isPending);
        }

        @Override
        public final Object[] newArray(int size) {
            // Gives the framework a typed array of the requested size with every slot null.
            return new SessionInfo[size];
        }
    }
}
