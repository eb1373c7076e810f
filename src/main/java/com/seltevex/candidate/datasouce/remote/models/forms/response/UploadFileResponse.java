/*
 * Holds eight optional fields describing a file, mapped by Gson from the JSON key on each field:
 * three nullable Integers (id, file type id, size) and five strings. It can be passed in a Parcel.
 * writeToParcel writes the fields in declaration order, giving each Integer a leading marker and
 * each string a plain slot, and UploadFileResponseCreator reads them back in that same order.
 * equals, hashCode and toString cover all eight fields.
 */
package com.seltevex.candidate.datasouce.remote.models.forms.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;
import unnamed.ViewUtils2;

public final class UploadFileResponse implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UploadFileResponseCreator();
    @Expose
    @SerializedName("id")
    public Integer id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("file_type_id")
    public Integer fileTypeId;
    @Expose
    @SerializedName("size")
    public Integer size;
    @Expose
    @SerializedName("resourceUrl")
    public String resourceUrl;
    @Expose
    @SerializedName("extension")
    public String extension;
    @Expose
    @SerializedName("originalName")
    public String originalName;

    /**
     * Every field starts null, so when Gson builds an instance through this constructor, any JSON
     * key that is absent stays null.
     */
    public UploadFileResponse() {
        this.id = null;
        this.name = null;
        this.description = null;
        this.fileTypeId = null;
        this.size = null;
        this.resourceUrl = null;
        this.extension = null;
        this.originalName = null;
    }

    /**
     * The creator reads one int per Integer field and reads a value only if that int is nonzero,
     * so a null is written as a lone 0. The non-null branch passes the parcel, a marker of 1 and
     * the value to ViewUtils2.writeInteger.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        Integer id = this.id;
        if (id != null) {
            ViewUtils2.writeInteger(parcel, 1, id);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.name);

        parcel.writeString(this.description);

        Integer fileTypeId = this.fileTypeId;
        if (fileTypeId != null) {
            ViewUtils2.writeInteger(parcel, 1, fileTypeId);
        } else {
            parcel.writeInt(0);
        }

        Integer size = this.size;
        if (size != null) {
            ViewUtils2.writeInteger(parcel, 1, size);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.resourceUrl);

        parcel.writeString(this.extension);

        parcel.writeString(this.originalName);
    }

    public UploadFileResponse(Integer id, String name, String description, Integer fileTypeId, Integer size, String resourceUrl, String extension, String originalName) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.fileTypeId = fileTypeId;
        this.size = size;
        this.resourceUrl = resourceUrl;
        this.extension = extension;
        this.originalName = originalName;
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
        if ((other instanceof UploadFileResponse) == false) {
            return false;
        }

        UploadFileResponse uploadFileResponse = (UploadFileResponse) other;
        return Intrinsics.areEqual(this.id, uploadFileResponse.id) && Intrinsics.areEqual(this.name, uploadFileResponse.name) && Intrinsics.areEqual(this.description, uploadFileResponse.description) && Intrinsics.areEqual(this.fileTypeId, uploadFileResponse.fileTypeId) && Intrinsics.areEqual(this.size, uploadFileResponse.size) && Intrinsics.areEqual(this.resourceUrl, uploadFileResponse.resourceUrl) && Intrinsics.areEqual(this.extension, uploadFileResponse.extension) && Intrinsics.areEqual(this.originalName, uploadFileResponse.originalName);
    }

    /**
     * Folds all eight fields with multiplier 31, with nulls counting as 0. Id 1 with all else null
     * is 31 to the seventh power, 27512614111, which wraps in int arithmetic to 1742810335.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;

        int i = (id != null ? id.hashCode() : 0) * 31;

        String name = this.name;
        i = (i + (name != null ? name.hashCode() : 0)) * 31;

        String description = this.description;
        i = (i + (description != null ? description.hashCode() : 0)) * 31;

        Integer fileTypeId = this.fileTypeId;
        i = (i + (fileTypeId != null ? fileTypeId.hashCode() : 0)) * 31;

        Integer size = this.size;
        i = (i + (size != null ? size.hashCode() : 0)) * 31;

        String resourceUrl = this.resourceUrl;
        i = (i + (resourceUrl != null ? resourceUrl.hashCode() : 0)) * 31;

        String extension = this.extension;
        i = (i + (extension != null ? extension.hashCode() : 0)) * 31;

        String originalName = this.originalName;
        return i + (originalName != null ? originalName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UploadFileResponse(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", fileTypeId=" + this.fileTypeId + ", size=" + this.size + ", resourceUrl=" + this.resourceUrl + ", extension=" + this.extension + ", originalName=" + this.originalName + ")";
    }

    public static final class UploadFileResponseCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // integer is null and becomes the size value when the size marker is 0.
            Integer integer = null;
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Java evaluates these arguments left to right, so the reads follow the write order:
            // marker and id, name, description, marker and file type id, marker and size, then the
            // three strings. Any nonzero marker makes the next int the value.
            return new UploadFileResponse(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : integer, parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UploadFileResponse[size];
        }
    }
}
