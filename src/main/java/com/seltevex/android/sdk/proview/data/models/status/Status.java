/*
 * Carries a status entry with an id, an optional sort key and a label; Gson fills it from JSON,
 * and it is passed as a Parcelable. The nullable sortKey is parceled as a presence flag followed
 * by its value, so the writer and the creator must keep the same slot order. equals and hashCode
 * cover all three fields.
 */
package com.seltevex.android.sdk.proview.data.models.status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class Status implements Parcelable {
    public static final Creator CREATOR = (Creator) new StatusCreator();
    @SerializedName("id")
    @Expose
    public String statusId;
    @SerializedName("sort_key")
    @Expose
    public Integer sortKey;
    @SerializedName("label")
    @Expose
    public String label;

    /**
     * Accepts null for every field, and sortKey is boxed so that "no key" stays distinct from a
     * key of 0.
     */
    public Status(String statusId, Integer sortKey, String label) {
        this.statusId = statusId;
        this.sortKey = sortKey;
        this.label = label;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        int value;
        if (parcel != null) {
            parcel.writeString(this.statusId);
            Integer sortKey = this.sortKey;
            // A present key writes 1 and then its value, so 5 gives 1, 5 and a key of 0 gives 1,
            // 0. A null key writes only the single 0 below.
            if (sortKey != null) {
                parcel.writeInt(1);
                value = sortKey.intValue();
            } else {
                value = 0;
            }
            parcel.writeInt(value);
            parcel.writeString(this.label);
        } else {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
    }

    public static final class StatusCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Integer sortKey = null;
            if (in != null) {
                String id = in.readString();
                // The flag is read first, and a value follows only when it is nonzero. Reading a
                // value unconditionally would consume the label's slot whenever the key was null.
                if (in.readInt() != 0) {
                    sortKey = Integer.valueOf(in.readInt());
                }
                return new Status(id, sortKey, in.readString());
            }
            Intrinsics.throwParameterIsNullException("in");
            throw null;
        }

        public final Object[] newArray(int size) {
            return new Status[size];
        }
    }

    public Status() {
        this.statusId = null;
        this.sortKey = null;
        this.label = null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Status)) {
            return false;
        }
        Status status = (Status) other;
        if (Intrinsics.areEqual(this.statusId, status.statusId) && Intrinsics.areEqual(this.sortKey, status.sortKey) && Intrinsics.areEqual(this.label, status.label)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String statusId = this.statusId;
        int result = (statusId != null ? statusId.hashCode() : 0) * 31;
        Integer sortKey = this.sortKey;
        // Example: id null, sortKey 2 and label null give (0*31 + 2)*31 + 0 = 62.
        result = (result + (sortKey != null ? sortKey.hashCode() : 0)) * 31;
        String label = this.label;
        return result + (label != null ? label.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Status(id=");
        sb.append(this.statusId);
        sb.append(", sortKey=");
        sb.append(this.sortKey);
        sb.append(", label=");
        return ViewUtils2.appendTwo(sb, this.label, ")");
    }
}
