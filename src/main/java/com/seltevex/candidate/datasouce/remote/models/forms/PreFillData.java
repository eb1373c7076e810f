/*
 * Holds an immutable quadruple of key, label, name and value used to prefill a form, read from
 * JSON by Gson and passed as a Parcelable. The fields are final, so code cannot change an instance
 * once it is built. The parcel order here is key, label, name, value, unlike FormData's
 * label-first order, so the parcels of the two types are not interchangeable. equals, hashCode and
 * toString cover all four fields.
 */
package com.seltevex.candidate.datasouce.remote.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class PreFillData implements Parcelable {

    @SerializedName("key")
    @Expose
    public final String key;
    @SerializedName("label")
    @Expose
    public final String label;
    @SerializedName("name")
    @Expose
    public final String name;
    @SerializedName("value")
    @Expose
    public final String value;

    public PreFillData() {
        // Passes four nulls on to the full constructor, because every constructor must assign each
        // final field exactly once.
        this(null,null,null,null);
    }

    public PreFillData(String key, String label, String name, String value) {
        this.key = key;
        this.label = label;
        this.name = name;
        this.value = value;
    }

    protected PreFillData(Parcel in) {
        key = in.readString();
        label = in.readString();
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<PreFillData> CREATOR = new Creator<PreFillData>() {
        @Override
        public PreFillData createFromParcel(Parcel in) {
            return new PreFillData(in);
        }

        @Override
        public PreFillData[] newArray(int size) {
            return new PreFillData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(this.label);
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }

    /**
     * Equal when all four fields match through Intrinsics.a; keep in step with hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PreFillData) {
                PreFillData data = (PreFillData)other;
                if (Intrinsics.areEqual(this.key, data.key) && Intrinsics.areEqual(this.label, data.label) && Intrinsics.areEqual(this.name, data.name) && Intrinsics.areEqual(this.value, data.value)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * The hash is ((h(key)*31 + h(label))*31 + h(name))*31 + h(value), where a null field counts
     * as 0. For example, an instance with all four fields null hashes to 0.
     */
    public int hashCode() {
        String fieldValue = this.key;
        int result = fieldValue != null ? fieldValue.hashCode() : 0;
        result = result * 31;
        fieldValue = this.label;
        result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
        fieldValue = this.name;
        result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
        fieldValue = this.value;
        return result + (fieldValue != null ? fieldValue.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreFillData(key=")
                .append(this.key)
                .append(", label=")
                .append(this.label)
                .append(", name=")
                .append(this.name)
                .append(", value=")
                .append(this.value)
                .append(")");
        return sb.toString();
    }
}
