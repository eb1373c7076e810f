/*
 * Holds an optional integer id and a string key as a value object that Gson maps to the JSON keys
 * id and key, and that Android can pass in a Parcel. writeToParcel and
 * FileCreator.createFromParcel share one layout: a presence flag, then the id only when the flag
 * is set, then the key. equals, hashCode and toString cover both fields.
 */
package com.seltevex.candidate.datasouce.remote.models.forms.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class File implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new FileCreator();
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("key")
    public String key;

    public File(Integer id, String key) {
        this.id = id;
        this.key = key;
    }

    /**
     * A null id is written as a lone 0, so the reader skips the id slot. File(5, "a") writes 1, 5,
     * "a", and File(null, "a") writes 0, "a".
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            // throw null is reached only if the helper returns. It raises a NullPointerException,
            // so a null parcel is never written to.
            throw null;
        }

        Integer id = this.id;
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof File) == false) {
            return false;
        }
        File file = (File) other;
        return Intrinsics.areEqual(this.id, file.id) && Intrinsics.areEqual(this.key, file.key);
    }

    /**
     * Computes 31 * id hash + key hash, with a null counting as 0. File(2, null) gives 62.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;
        int result = 0;
        int i = (id != null ? id.hashCode() : 0) * 31;
        String str = this.key;
        if (str != null) {
            result = str.hashCode();
        }
        return i + result;
    }

    @Override
    public String toString() {
        return "File(id=" + this.id + ", key=" + this.key + ")";
    }

    public static final class FileCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Integer id = null;
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            // Any nonzero flag means an id follows. Reads must keep writeToParcel's order, or the
            // key would be read from the id slot.
            if (parcel.readInt() != 0) {
                id = parcel.readInt();
            }

            return new File(id, parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new File[size];
        }
    }
}
