/*
 * Carries one labelled form field, made of label, name, value and key, mapped from JSON by Gson
 * and passed between components as a Parcelable. The four strings are written and read in the same
 * fixed order: label, name, value, key. Parcel's string methods let a null string come back as
 * null.
 */
package com.seltevex.candidate.datasouce.remote.models.core.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FormData implements Parcelable {

    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("value")
    @Expose
    public String value;
    @SerializedName("key")
    @Expose
    public String key;

    /**
     * Leaves all four fields null; Gson then fills them from the matching JSON keys.
     */
    public FormData() { }

    public FormData(String label,
                    String name,
                    String value,
                    String key) {
        this.label = label;
        this.name = name;
        this.value = value;
        this.key = key;
    }

    protected FormData(Parcel in) {
        label = in.readString();
        name = in.readString();
        value = in.readString();
        key = in.readString();
    }

    public static final Creator<FormData> CREATOR = new Creator<FormData>() {
        @Override
        public FormData createFromParcel(Parcel in) {
            return new FormData(in);
        }

        @Override
        public FormData[] newArray(int size) {
            return new FormData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeString(this.name);
        parcel.writeString(this.value);
        parcel.writeString(this.key);
    }
}
