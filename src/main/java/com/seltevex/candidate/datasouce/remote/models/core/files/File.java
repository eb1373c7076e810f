/*
 * Holds the metadata of a file record, read from JSON through the Gson @SerializedName and @Expose
 * mappings and passed between Android components as a Parcelable. A Parcel carries no field names,
 * so the Parcel constructor must read the six strings and then the size in exactly the order
 * writeToParcel writes them. equals and hashCode cover the same seven fields, so instances behave
 * consistently as set members or map keys. toString prints every field.
 */
package com.seltevex.candidate.datasouce.remote.models.core.files;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

public final class File implements Parcelable {

    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("originalName")
    @Expose
    public String originalName;
    @SerializedName("resourceUrl")
    @Expose
    public String resourceUrl;
    /**
     * The JSON key is snake_case while the other keys here are camelCase; the value = form means
     * the same as the plain string form used on the other fields.
     */
    @SerializedName(value = "file_type_id")
    @Expose
    public String fileTypeId;
    /**
     * A boxed Integer, so a size missing from the JSON stays null instead of becoming 0; the
     * parcel code keeps that difference through a presence flag.
     */
    @SerializedName("size")
    @Expose
    public Integer size;

    /**
     * Leaves every field null; Gson uses a no-argument constructor when one exists and then fills
     * the fields by their serialized names.
     */
    public File() {
    }

    public File(String id,
                String description,
                String name,
                String originalName,
                String resourceUrl,
                String fileTypeId,
                Integer size) {
        this.id = id;
        this.description = description;
        this.name = name;
        this.originalName = originalName;
        this.resourceUrl = resourceUrl;
        this.fileTypeId = fileTypeId;
        this.size = size;
    }


    protected File(Parcel in) {
        id = in.readString();
        description = in.readString();
        name = in.readString();
        originalName = in.readString();
        resourceUrl = in.readString();
        fileTypeId = in.readString();
        // A zero flag means size was null when written, so the field stays null. A nonzero flag is
        // followed by the value: for example, flag 1 and then 2048 gives a size of 2048.
        if (in.readInt() != 0) {
            size = in.readInt();
        }
    }

    /**
     * Android finds this static field by name to rebuild instances, and the Parcelable contract
     * requires it.
     */
    public static final Creator<File> CREATOR = new Creator<File>() {
        @Override
        public File createFromParcel(Parcel in) {
            return new File(in);
        }

        @Override
        public File[] newArray(int size) {
            return new File[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(description);
        parcel.writeString(name);
        parcel.writeString(originalName);
        parcel.writeString(resourceUrl);
        parcel.writeString(fileTypeId);
        // presence flag followed by the value
        if (size != null) {
            parcel.writeInt(1);
            parcel.writeInt(size);
        } else parcel.writeInt(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof File) {
            File f = (File) other;
            // Field-by-field comparison through Intrinsics.a; it must cover the same fields as hashCode
            // so equal objects hash alike.
            if (Intrinsics.areEqual(id, f.id)
                    && Intrinsics.areEqual(description, f.description)
                    && Intrinsics.areEqual(name, f.name)
                    && Intrinsics.areEqual(originalName, f.originalName)
                    && Intrinsics.areEqual(resourceUrl, f.resourceUrl)
                    && Intrinsics.areEqual(fileTypeId, f.fileTypeId)
                    && Intrinsics.areEqual(size, f.size))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fold with a multiplier of 31: each field's hash, or 0 when the field is null, is added
        // after the running total is multiplied by 31. Field order therefore changes the result,
        // and int overflow simply wraps.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (originalName != null ? originalName.hashCode() : 0);
        result = 31 * result + (resourceUrl != null ? resourceUrl.hashCode() : 0);
        result = 31 * result + (fileTypeId != null ? fileTypeId.hashCode() : 0);
        result = 31 * result + (size != null ? size.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("File(id=");
        sb.append(id);
        sb.append(", description=");
        sb.append(description);
        sb.append(", name=");
        sb.append(name);
        sb.append(", originalName=");
        sb.append(originalName);
        sb.append(", resourceUrl=");
        sb.append(resourceUrl);
        sb.append(", fileTypeId=");
        sb.append(fileTypeId);
        sb.append(", size=");
        sb.append(size);
        sb.append(")");
        return sb.toString();
    }
}
