package com.seltevex.candidate.datasouce.remote.models.appsession.files;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.core.files.File;

import unnamed.Intrinsics;

/**
 * A file attached to an answer, as the answer-file API returns it: its id (used to delete it)
 * and the stored file.
 */
public final class AnswerFile implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("file")
    public File file;

    public AnswerFile(Integer id, File file) {
        this.id = id;
        this.file = file;
    }

    public AnswerFile() {
        this(null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id and the nested file are each written as a 1 marker followed by the value, or a lone
     * 0 when null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeInt(id);
        } else {
            parcel.writeInt(0);
        }
        if (file != null) {
            parcel.writeInt(1);
            file.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            return new AnswerFile(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? (File) File.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new AnswerFile[size];
        }
    }
}
