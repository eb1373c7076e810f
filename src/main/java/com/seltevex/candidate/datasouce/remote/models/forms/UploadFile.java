/*
 * Wraps a file's content as a Base64 string together with its name and type. Gson serializes the
 * three values under the JSON keys data, name and type, and the object is passed between
 * components as a Parcelable. There is no no-argument constructor, so code must supply all three
 * values. The whole content sits in one string, so writeToParcel copies all of it into the parcel,
 * and equals, hashCode and toString each walk the full Base64 text.
 */
package com.seltevex.candidate.datasouce.remote.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class UploadFile implements Parcelable {

    @SerializedName("data")
    @Expose
    public String fileBase64;
    @SerializedName("name")
    @Expose
    public String fileName;
    @SerializedName("type")
    @Expose
    public String type;

    /**
     * Reads in the order fileBase64, fileName, type, which matches writeToParcel.
     */
    protected UploadFile(Parcel in) {
        fileBase64 = in.readString();
        fileName = in.readString();
        type = in.readString();
    }

    public static final Creator<UploadFile> CREATOR = new Creator<UploadFile>() {
        @Override
        public UploadFile createFromParcel(Parcel in) {
            return new UploadFile(in);
        }

        @Override
        public UploadFile[] newArray(int size) {
            return new UploadFile[size];
        }
    };

    public UploadFile(String fileBase64, String fileName, String type) {
        // The explicit super() call only runs Object's constructor and adds nothing.
        super();
        this.fileBase64 = fileBase64;
        this.fileName = fileName;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.fileBase64);
        parcel.writeString(this.fileName);
        parcel.writeString(this.type);
    }

    /**
     * Same reference returns true at once; otherwise all three fields are compared through Intrinsics.a,
     * including the whole Base64 string.
     */
    public boolean equals( Object other) {
        if (this != other) {
            if (other instanceof UploadFile) {
                UploadFile file = (UploadFile)other;
                if (Intrinsics.areEqual(this.fileBase64, file.fileBase64) && Intrinsics.areEqual(this.fileName, file.fileName) && Intrinsics.areEqual(this.type, file.type)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the three hashes as (h(fileBase64)*31 + h(fileName))*31 + h(type). String caches
     * its own hash, so repeated calls on the same content string are cheap after the first.
     */
    public int hashCode() {
        String fieldValue = this.fileBase64;
        int result = fieldValue != null ? fieldValue.hashCode() : 0;
        result *= 31;
        fieldValue = this.fileName;
        result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
        fieldValue = this.type;
        return result + (fieldValue != null ? fieldValue.hashCode() : 0);
    }

    /**
     * Appends the entire Base64 payload, so the result is as long as the file's encoded content
     * plus the field labels.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UploadFile(fileBase64=").append(this.fileBase64).append(", fileName=").append(this.fileName).append(", type=").append(this.type).append(")");
        return sb.toString();
    }
}
