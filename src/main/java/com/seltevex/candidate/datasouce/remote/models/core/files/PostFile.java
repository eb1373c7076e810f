/*
 * Tracks one local file queued for upload, with its java.io.File, category, display name, upload
 * status, related AnswerFile, and required and removal flags. It has no JSON mapping and moves
 * between components only as a Parcelable. writeToParcel and the Parcel constructor must agree on
 * a fixed order. First comes the file as a Serializable, then the flag-prefixed category and
 * status written by enum name, then the name, a flag-prefixed AnswerFile, and two ints for the
 * booleans.
 */
package com.seltevex.candidate.datasouce.remote.models.core.files;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.candidate.datasouce.remote.models.appsession.files.AnswerFile;
import com.seltevex.candidate.datasouce.remote.models.status.UploadStatus;

public final class PostFile implements Parcelable {

    public enum UploadCategory {
        PROCTOR_VIDEO,
        OTHER,
        ESSAY_ATTACHMENT,
    }

    public java.io.File file;
    public UploadCategory category;
    public String fileName;
    public UploadStatus status;
    public AnswerFile answerFile;
    public boolean required;
    /**
     * Set when the candidate removes a file; an uploaded file so marked is deleted on the server
     * when the answer is saved.
     */
    public boolean markedForDeletion;

    public PostFile(java.io.File file, UploadCategory category, String fileName, UploadStatus status, AnswerFile answerFile, boolean required) {
        this.file = file;
        this.category = category;
        this.fileName = fileName;
        this.status = status;
        this.answerFile = answerFile;
        this.required = required;
    }

    public PostFile() {
        // Starts in PENDING with no file, category, name or answer and not required;
        // markedForDeletion keeps its default of false.
        this(null,null,null,UploadStatus.PENDING,null,false);
    }

    protected PostFile(Parcel in) {
        // java.io.File is Serializable, so it travels through the Serializable path of the parcel
        // and not as a path string.
        file = (java.io.File) in.readSerializable();
        if(in.readInt() != 0) {
            // Enums are written by name() and restored with valueOf. Renaming or removing a
            // constant makes valueOf throw IllegalArgumentException when an older parcel is read.
            category = UploadCategory.valueOf(in.readString());
        } else category = null;
        fileName = in.readString();
        if(in.readInt() != 0) {
            status = UploadStatus.valueOf(in.readString());
        } else status = null;
        if(in.readInt() != 0) {
            // The AnswerFile is rebuilt through its own CREATOR right after the flag, which
            // matches the nested writeToParcel call in the writer.
            answerFile = (AnswerFile) AnswerFile.CREATOR.createFromParcel(in);
        } else answerFile = null;
        required = in.readInt() != 0;
        markedForDeletion = in.readInt() != 0;
    }

    public static final Creator<PostFile> CREATOR = new Creator<PostFile>() {
        @Override
        public PostFile createFromParcel(Parcel in) {
            return new PostFile(in);
        }

        @Override
        public PostFile[] newArray(int size) {
            return new PostFile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.file);
        if(this.category != null) {
            parcel.writeInt(1);
            parcel.writeString(this.category.name());
        } else parcel.writeInt(0);
        parcel.writeString(this.fileName);
        if(this.status != null) {
            parcel.writeInt(1);
            parcel.writeString(this.status.name());
        } else parcel.writeInt(0);
        if(this.answerFile != null) {
            parcel.writeInt(1);
            // Writes the AnswerFile inline into the same parcel with flags 0; the reader must take
            // it from exactly this position, between the status and the required flag.
            answerFile.writeToParcel(parcel,0);
        } else parcel.writeInt(0);
        parcel.writeInt(this.required ? 1 : 0);
        parcel.writeInt(this.markedForDeletion ? 1 : 0);
    }
}
