/*
 * Holds one file record of a live session as Gson maps it from JSON, with nested Links and
 * FileType holders for the file-type link, and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and each creator's
 * createFromParcel reads them back in that same order, so a change on one side must be matched on
 * the other. Nullable nested objects and Integer values carry a leading int flag that the creator
 * checks before reading the value, while strings go straight through writeString. equals, hashCode
 * and toString all cover the same nine fields.
 */
package com.seltevex.candidate.datasouce.remote.models.live.livesession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;
import unnamed.ViewUtils2;

public final class LiveSessionFile implements Parcelable {

    /**
     * Android finds this static field by its name when it rebuilds instances from a Parcel, so it
     * must stay public, static and called CREATOR.
     */
    public static final Creator CREATOR = new LiveSessionFileCreator();

    /**
     * Nested object from the "_links" key; when it is null only a 0 flag is parcelled for it.
     */
    @SerializedName(value = "_links")
    @Expose
    public Links links;

    @SerializedName(value = "created_at")
    @Expose
    public String createdAt;

    @SerializedName(value = "extension")
    @Expose
    public String extension;

    /**
     * Boxed so that a missing JSON value stays null rather than 0; in the parcel, null becomes a
     * lone 0 flag.
     */
    @SerializedName(value = "file_type_id")
    @Expose
    public Integer fileTypeId;

    /**
     * Filled from the JSON key "id", and toString also labels it id.
     */
    @SerializedName(value = "id")
    @Expose
    public Integer fileId;

    @SerializedName(value = "name")
    @Expose
    public String name;

    @SerializedName(value = "originalName")
    @Expose
    public String originalName;

    @SerializedName(value = "resourceUrl")
    @Expose
    public String resourceUrl;

    @SerializedName(value = "updated_at")
    @Expose
    public String updatedAt;

    public LiveSessionFile(
            Links links,
            String createdAt,
            String extension,
            Integer fileTypeId,
            Integer fileId,
            String name,
            String originalName,
            String resourceUrl,
            String updatedAt) {
        this.links = links;
        this.createdAt = createdAt;
        this.extension = extension;
        this.fileTypeId = fileTypeId;
        this.fileId = fileId;
        this.name = name;
        this.originalName = originalName;
        this.resourceUrl = resourceUrl;
        this.updatedAt = updatedAt;
    }

    /**
     * Sets every field to null, giving Gson a no-arg constructor to use before it fills the fields
     * from JSON.
     */
    public LiveSessionFile() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel never gets past this block, because throw null follows the helper call
        // whatever that call does.
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        String str;

        // Nullable values are preceded by a presence flag (1 = present, 0 = null).
        if (this.links != null) {
            parcel.writeInt(1);
            // Links writes its own content inline, right after the flag, and LinksCreator reads it
            // back from the same position, so no length or class name comes before it.
            this.links.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.createdAt);
        parcel.writeString(this.extension);

        if (this.fileTypeId != null) {
            // The creator reads a nonzero flag and then an int here: for fileTypeId 5 it rebuilds
            // Integer.valueOf(5), and for a 0 flag it rebuilds null without reading a value.
            ViewUtils2.writeInteger(parcel, 1, this.fileTypeId);
        } else {
            parcel.writeInt(0);
        }

        if (this.fileId != null) {
            // Same flag-then-int layout as fileTypeId; the two slots are read back in this order,
            // so they must not be swapped.
            ViewUtils2.writeInteger(parcel, 1, this.fileId);
        } else {
            parcel.writeInt(0);
        }

        str = this.name;
        // Strings need no flag, because writeString records null itself and readString returns it
        // as null.
        parcel.writeString(str);

        str = this.originalName;
        parcel.writeString(str);

        str = this.resourceUrl;
        parcel.writeString(str);

        str = this.updatedAt;
        parcel.writeString(str);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // LiveSessionFile and all nine fields must match pairwise through Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof LiveSessionFile) {
                LiveSessionFile liveSessionFile = (LiveSessionFile) other;
                if (Intrinsics.areEqual(this.links, liveSessionFile.links)
                        && Intrinsics.areEqual(this.createdAt, liveSessionFile.createdAt)
                        && Intrinsics.areEqual(this.extension, liveSessionFile.extension)
                        && Intrinsics.areEqual(this.fileTypeId, liveSessionFile.fileTypeId)
                        && Intrinsics.areEqual(this.fileId, liveSessionFile.fileId)
                        && Intrinsics.areEqual(this.name, liveSessionFile.name)
                        && Intrinsics.areEqual(this.originalName, liveSessionFile.originalName)
                        && Intrinsics.areEqual(this.resourceUrl, liveSessionFile.resourceUrl)
                        && Intrinsics.areEqual(this.updatedAt, liveSessionFile.updatedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields with a 31 multiplier, counting null as 0; for example, with only
        // createdAt set to "a" (hash 97), the result is 97 * 31^7, which wraps on int overflow.
        int result = (this.links != null ? this.links.hashCode() : 0) * 31;

        result = (result + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31;

        result = (result + (this.extension != null ? this.extension.hashCode() : 0)) * 31;

        result = (result + (this.fileTypeId != null ? this.fileTypeId.hashCode() : 0)) * 31;

        result = (result + (this.fileId != null ? this.fileId.hashCode() : 0)) * 31;

        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;

        result = (result + (this.originalName != null ? this.originalName.hashCode() : 0)) * 31;

        result = (result + (this.resourceUrl != null ? this.resourceUrl.hashCode() : 0)) * 31;

        return result + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order and labels fileId as id.
        StringBuilder builder = ViewUtils2.newBuilder1("LiveSessionFile(links=");
        builder.append(this.links);

        builder.append(", createdAt=");
        builder.append(this.createdAt);

        builder.append(", extension=");
        builder.append(this.extension);

        builder.append(", fileTypeId=");
        builder.append(this.fileTypeId);

        builder.append(", id=");
        builder.append(this.fileId);

        builder.append(", name=");
        builder.append(this.name);

        builder.append(", originalName=");
        builder.append(this.originalName);

        builder.append(", resourceUrl=");
        builder.append(this.resourceUrl);

        builder.append(", updatedAt=");
        return ViewUtils2.appendTwo(builder, this.updatedAt, ")");
    }

    public static final class LiveSessionFileCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // Java evaluates arguments left to right, so the reads run in write order: flag and
            // Links, two strings, two flag-and-int pairs, then four strings.
            return new LiveSessionFile(
                    in.readInt() != 0 ? (Links) Links.CREATOR.createFromParcel(in) : null,
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcel code that reads typed
            // arrays.
            return new LiveSessionFile[size];
        }
    }

    /**
     * Holds the "_links" object, whose one nullable child, the file-type link, is parcelled with
     * the same flag scheme as the outer class.
     */
    public static final class Links implements Parcelable {

        public static final Creator CREATOR = new LinksCreator();

        @SerializedName(value = "fileType")
        @Expose
        public FileType fileType;

        public Links(FileType fileType) {
            this.fileType = fileType;
        }

        public Links() {
            this(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }

            // A 1 flag is followed by the FileType's own string, and a 0 flag stands alone, which
            // LinksCreator turns back into null.
            if (this.fileType != null) {
                parcel.writeInt(1);
                this.fileType.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Links) {
                    Links links = (Links) other;
                    if (Intrinsics.areEqual(this.fileType, links.fileType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equal to the child's hash, or 0 when there is no child, which matches equals
            // comparing only fileType.
            FileType type = this.fileType;
            return type != null ? type.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("Links(fileType=");
            builder.append(this.fileType);
            builder.append(")");
            return builder.toString();
        }

        public static final class LinksCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                if (in == null) {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
                // Reads the flag first and hands the rest to FileType.CREATOR only when the flag
                // is nonzero, mirroring writeToParcel.
                return new Links(
                        in.readInt() != 0 ? (FileType) FileType.CREATOR.createFromParcel(in) : null
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new Links[size];
            }
        }

        /**
         * Holds the "href" string and parcels only that string, with no flag, since writeString
         * already carries null.
         */
        public static final class FileType implements Parcelable {

            public static final Creator CREATOR = new FileTypeCreator();

            @SerializedName(value = "href")
            @Expose
            public String href;

            public FileType(String href) {
                this.href = href;
            }

            public FileType() {
                this(null);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                String str;
                if (parcel == null) {
                    Intrinsics.throwParameterIsNullException("parcel");
                    throw null;
                }
                str = this.href;
                // FileTypeCreator reads exactly this one string back, so Links relies on FileType
                // taking no more room in the parcel than this.
                parcel.writeString(str);
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FileType) {
                        FileType fileType = (FileType) other;
                        if (Intrinsics.areEqual(this.href, fileType.href)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String value = this.href;
                return value != null ? value.hashCode() : 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = ViewUtils2.newBuilder1("FileType(href=");
                return ViewUtils2.appendTwo(builder, this.href, ")");
            }

            public static final class FileTypeCreator implements Creator {
                @Override
                public final Object createFromParcel(Parcel in) {
                    if (in == null) {
                        Intrinsics.throwParameterIsNullException("in");
                        throw null;
                    }
                    // A null href written out comes back as null here.
                    return new FileType(in.readString());
                }

                @Override
                public final Object[] newArray(int size) {
                    return new FileType[size];
                }
            }
        }
    }
}
