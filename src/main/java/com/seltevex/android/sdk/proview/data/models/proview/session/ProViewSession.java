/*
 * Holds one session record that Gson fills from the JSON keys named in the annotations and that
 * also travels as a Parcelable. writeToParcel and the creator must agree on field order: four
 * strings, then three booleans stored as ints, then sequence, type and voiceEnrollmentCount. The
 * masked constructor supplies defaults, and equals and hashCode cover all ten fields.
 */
package com.seltevex.android.sdk.proview.data.models.proview.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class ProViewSession implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a parcel.
     */
    public static final Creator CREATOR = (Creator) new ProViewSessionCreator();
    @SerializedName("id")
    @Expose
    public String sessionId;
    @SerializedName("sequence")
    @Expose
    public final int sequence;
    @SerializedName("created_at")
    @Expose
    public String createdAt;
    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("name")
    @Expose
    public String sessionName;
    @SerializedName("is_photo")
    @Expose
    public final boolean isPhoto;
    @SerializedName("is_photo_id")
    @Expose
    public final boolean isPhotoId;
    @SerializedName("is_voice")
    @Expose
    public final boolean isVoice;
    @SerializedName("type")
    @Expose
    public final int type;
    @SerializedName("voice_enrollment_count")
    @Expose
    public int voiceEnrollmentCount;

    /**
     * Takes each value as given, with no null checks, so any of the four strings may be null.
     */
    public ProViewSession(String sessionId, String createdAt, String token, String sessionName, boolean isPhoto, boolean isPhotoId, boolean isVoice, int sequence, int type, int voiceEnrollmentCount) {
        this.sessionId = sessionId;
        this.createdAt = createdAt;
        this.token = token;
        this.sessionName = sessionName;
        this.isPhoto = isPhoto;
        this.isPhotoId = isPhotoId;
        this.isVoice = isVoice;
        this.sequence = sequence;
        this.type = type;
        this.voiceEnrollmentCount = voiceEnrollmentCount;
    }

    /**
     * Shows only id, createdAt, token and name; the flags and counters are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProViewSession{id='");
        sb.append(this.sessionId);
        sb.append('\'');
        sb.append(", createdAt='");
        sb.append(this.createdAt);
        sb.append('\'');
        sb.append(", token='");
        sb.append(this.token);
        sb.append('\'');
        sb.append(", name='");
        return ViewUtils2.appendThree(sb, this.sessionName, "'", "}");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            parcel.writeString(this.sessionId);
            parcel.writeString(this.createdAt);
            parcel.writeString(this.token);
            parcel.writeString(this.sessionName);
            // Booleans go out as 1 or 0, and the creator turns any nonzero int back into true.
            parcel.writeInt(this.isPhoto ? 1 : 0);
            parcel.writeInt(this.isPhotoId ? 1 : 0);
            parcel.writeInt(this.isVoice ? 1 : 0);
            parcel.writeInt(this.sequence);
            parcel.writeInt(this.type);
            parcel.writeInt(this.voiceEnrollmentCount);
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    public static final class ProViewSessionCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            if (in != null) {
                // Java evaluates arguments left to right, so these reads pair one-to-one with the
                // write order in writeToParcel. Moving a single read or write would shift every
                // later value into the wrong field.
                return new ProViewSession(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt(), in.readInt(), in.readInt());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public final Object[] newArray(int size) {
            return new ProViewSession[size];
        }
    }

    // Each mask bit set picks the default (null, false or 0) for its field instead of the argument.
    public ProViewSession(String sessionId, String createdAt, String token, String sessionName, boolean isPhoto, boolean isPhotoId, boolean isVoice, int sequence, int type, int voiceEnrollmentCount, int defaultsMask) {
        // Bits 16 to 512 reset isPhoto, isPhotoId, isVoice, sequence, type and
        // voiceEnrollmentCount to false or 0; bits 1 to 8 reset sessionId, createdAt, token and
        // sessionName to null.
        this((defaultsMask & 1) != 0 ? null : sessionId, (defaultsMask & 2) != 0 ? null : createdAt, (defaultsMask & 4) != 0 ? null : token, (defaultsMask & 8) != 0 ? null : sessionName, (defaultsMask & 16) != 0 ? false : isPhoto, (defaultsMask & 32) != 0 ? false : isPhotoId, (defaultsMask & 64) != 0 ? false : isVoice, (defaultsMask & 128) != 0 ? 0 : sequence, (defaultsMask & 256) != 0 ? 0 : type, (defaultsMask & 512) != 0 ? 0 : voiceEnrollmentCount);
    }

    /**
     * Mask 1023 is 1+2+4+...+512, so all ten bits are set and every field takes its default: null
     * strings, false flags and zero counts.
     */
    public ProViewSession() {
        this(null, null, null, null, false, false, false, 0, 0, 0, 1023);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProViewSession)) {
            return false;
        }
        ProViewSession proViewSession = (ProViewSession) other;
        // Every field must match; strings go through the helper and primitives through ==.
        if (Intrinsics.areEqual(this.sessionId, proViewSession.sessionId) && Intrinsics.areEqual(this.createdAt, proViewSession.createdAt) && Intrinsics.areEqual(this.token, proViewSession.token) && Intrinsics.areEqual(this.sessionName, proViewSession.sessionName) && this.isPhoto == proViewSession.isPhoto && this.isPhotoId == proViewSession.isPhotoId && this.isVoice == proViewSession.isVoice && this.sequence == proViewSession.sequence && this.type == proViewSession.type && this.voiceEnrollmentCount == proViewSession.voiceEnrollmentCount) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String sessionId = this.sessionId;
        // Folds fields in constructor order with multiplier 31. A null string adds 0, a boolean
        // adds 1 or 0, and overflow simply wraps. Example: all defaults except sequence 2 and type
        // 1 gives (2*31 + 1)*31 = 1953.
        int result = (sessionId != null ? sessionId.hashCode() : 0) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String token = this.token;
        result = (result + (token != null ? token.hashCode() : 0)) * 31;
        String sessionName = this.sessionName;
        result = (result + (sessionName != null ? sessionName.hashCode() : 0)) * 31;
        result = (result + (this.isPhoto ? 1 : 0)) * 31;
        result = (result + (this.isPhotoId ? 1 : 0)) * 31;
        return ((((((result + (this.isVoice ? 1 : 0)) * 31) + this.sequence) * 31) + this.type) * 31) + this.voiceEnrollmentCount;
    }
}
