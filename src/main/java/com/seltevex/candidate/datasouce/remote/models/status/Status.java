/*
 * Holds one status entry (id, label, sort key) read from JSON through Gson's annotations and
 * carried between Android components as a Parcelable. The CREATOR rebuilds an instance by reading
 * the parcel in the same order writeToParcel writes it: id, then the optional sort key, then
 * label. equals, hashCode and toString cover all three fields. Two instances with the same values
 * therefore compare equal whether they came from JSON, a parcel or the constructor.
 */
package com.seltevex.candidate.datasouce.remote.models.status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class Status implements Parcelable {

    @Expose
    @SerializedName("id")
    public String statusId;
    @Expose
    @SerializedName("label")
    public String label;
    @Expose
    @SerializedName("sort_key")
    public Integer sortKey;


    /**
     * All three fields start null; a null sortKey is what writeToParcel encodes as a lone 0.
     */
    public Status() {
        this(null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Status objects from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();


    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Arguments go to the constructor as (id, sortKey, label), matching the read order,
            // although label's field is declared before sortKey. A sort key of 7 is read as the
            // ints 1 then 7; a missing one is read as a single 0.
            return new Status(parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Status[i];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        parcel.writeString(statusId);
        Integer num = sortKey;
        // A leading 1 marks a present sort key, a lone 0 marks a missing one
        if (num != null) {
            parcel.writeInt(1);
            i = num;
        } else {
            i = 0;
        }
        parcel.writeInt(i);
        parcel.writeString(label);
    }

    /**
     * Parameter order is id, sort key, label, which differs from the field declaration order;
     * createFromParcel depends on this order.
     */
    public Status(String str, Integer num, String str2) {
        this.statusId = str;
        this.sortKey = num;
        this.label = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Status) {
                Status status = (Status) obj;
                if (!Intrinsics.areEqual(this.statusId, status.statusId) || !Intrinsics.areEqual(this.sortKey, status.sortKey) || !Intrinsics.areEqual(this.label, status.label)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes as ((id*31)+sortKey)*31+label, counting null as 0; for
        // id null, sortKey 5 and label null the result is (0*31+5)*31+0 = 155.
        String str = this.statusId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.sortKey;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        String str2 = this.label;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return ViewUtils2.appendTwo(ViewUtils2.newBuilder1("Status(id=").append(this.statusId).append(", sortKey=")
                .append(this.sortKey).append(", label="), this.label, ")");
    }
}
