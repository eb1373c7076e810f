/*
 * Holds the join details for one attendee of a live session: ids, a token, the session domain and
 * name, the organization name and logo, and a user name. Gson maps it from JSON, and Android
 * components pass it to each other as a Parcelable. writeToParcel and
 * LiveAttendeeJoinCreator.createFromParcel must agree on one field order and on the presence flag
 * written before each nullable Integer, because the parcel carries no field names. equals,
 * hashCode and toString cover all nine fields.
 */
package com.seltevex.candidate.datasouce.remote.models.live.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

/**
 * Every field is final and any of them may be null, which is why the numeric fields are boxed
 * Integers.
 */
public final class LiveAttendeeJoin implements Parcelable {

    /**
     * The JSON keys are snake_case and differ from the Java names, so changing a SerializedName
     * value changes which JSON key fills the field.
     */
    @SerializedName("id")
    @Expose
    public final Integer id;
    @SerializedName("token")
    @Expose
    public final String token;
    @SerializedName("live_session_domain")
    @Expose
    public final String liveSessionDomain;
    @SerializedName("live_session_name")
    @Expose
    public final String liveSessionName;
    @SerializedName("live_session_id")
    @Expose
    public final Integer liveSessionId;
    @SerializedName("organization_id")
    @Expose
    public final Integer organizationId;
    @SerializedName("organization_name")
    @Expose
    public final String organizationName;
    @SerializedName("organization_logo")
    @Expose
    public final String organizationLogo;
    @SerializedName("user_name")
    @Expose
    public final String userName;


    public LiveAttendeeJoin(Integer id, String token, String liveSessionDomain, String liveSessionName, Integer liveSessionId, Integer organizationId, String organizationName, String organizationLogo, String userName) {
        this.id = id;
        this.token = token;
        this.liveSessionDomain = liveSessionDomain;
        this.liveSessionName = liveSessionName;
        this.liveSessionId = liveSessionId;
        this.organizationId = organizationId;
        this.organizationName = organizationName;
        this.organizationLogo = organizationLogo;
        this.userName = userName;
    }

    /**
     * Gives an instance with all nine fields null, passing them in the same order as the
     * nine-argument constructor.
     */
    public LiveAttendeeJoin() {
        this(null, null, null, null, null, null, null, null, null);
    }


    //region Parcelable

    public static final Parcelable.Creator CREATOR = new LiveAttendeeJoinCreator();

    /**
     * Android finds this creator through the static CREATOR field, and it rebuilds an instance by
     * reading values in exactly the order writeToParcel wrote them.
     */
    public static final class LiveAttendeeJoinCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // The throw null after the helper call makes sure the method ends with an exception
            // even if the helper returns normally.
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Nullable numbers are preceded by a presence flag
            return new LiveAttendeeJoin(
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        /**
         * Returns a LiveAttendeeJoin array of the requested size with every slot null.
         */
        @Override
        public final Object[] newArray(int size) {
            return new LiveAttendeeJoin[size];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        // For each nullable Integer the reader expects a non-zero flag followed by the value, or a
        // single 0 for null. Example: if id is 5, the other two Integers are null and all Strings
        // are null, createFromParcel reads the flag and 5, then three strings, then two 0 flags
        // that give null, then three strings.
        if (id != null) {
            ViewUtils2.writeInteger(parcel, 1, id);
        } else {
            parcel.writeInt(0);
        }
        // Strings get no flag of their own, because Parcel.writeString and readString already
        // carry null.
        parcel.writeString(token);
        parcel.writeString(liveSessionDomain);
        parcel.writeString(liveSessionName);
        if (liveSessionId != null) {
            ViewUtils2.writeInteger(parcel, 1, liveSessionId);
        } else {
            parcel.writeInt(0);
        }
        if (organizationId != null) {
            ViewUtils2.writeInteger(parcel, 1, organizationId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(organizationName);
        parcel.writeString(organizationLogo);
        parcel.writeString(userName);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    //endregion

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveAttendeeJoin)) return false;
        LiveAttendeeJoin that = (LiveAttendeeJoin) other;
        // Compares the nine fields pairwise in declaration order, and the instanceof check also
        // rejects null.
        return Intrinsics.areEqual(id, that.id)
                && Intrinsics.areEqual(token, that.token)
                && Intrinsics.areEqual(liveSessionDomain, that.liveSessionDomain)
                && Intrinsics.areEqual(liveSessionName, that.liveSessionName)
                && Intrinsics.areEqual(liveSessionId, that.liveSessionId)
                && Intrinsics.areEqual(organizationId, that.organizationId)
                && Intrinsics.areEqual(organizationName, that.organizationName)
                && Intrinsics.areEqual(organizationLogo, that.organizationLogo)
                && Intrinsics.areEqual(userName, that.userName);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the running total is multiplied by 31, and int overflow
        // wraps. Example: if id is 1 and all else is null, the result is 31^8, which wraps to
        // -1807454463.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (liveSessionDomain != null ? liveSessionDomain.hashCode() : 0);
        result = 31 * result + (liveSessionName != null ? liveSessionName.hashCode() : 0);
        result = 31 * result + (liveSessionId != null ? liveSessionId.hashCode() : 0);
        result = 31 * result + (organizationId != null ? organizationId.hashCode() : 0);
        result = 31 * result + (organizationName != null ? organizationName.hashCode() : 0);
        result = 31 * result + (organizationLogo != null ? organizationLogo.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels values with their Java field names, not the JSON keys.
        return "LiveAttendeeJoin(" +
                "id=" + id +
                ", token=" + token +
                ", liveSessionDomain=" + liveSessionDomain +
                ", liveSessionName=" + liveSessionName +
                ", liveSessionId=" + liveSessionId +
                ", organizationId=" + organizationId +
                ", organizationName=" + organizationName +
                ", organizationLogo=" + organizationLogo +
                ", userName=" + userName +
                ")";
    }
}
