/*
 * Carries a form id plus optional lists of FormData entries and File references under the JSON
 * keys form_id, data and files, and can be passed in a Parcel. writeToParcel writes the int id,
 * then each list as a presence flag, a size and its elements in order, and each element writes
 * itself through its own writeToParcel. FormSubmissionBodyCreator reads the same layout back,
 * using FormData.CREATOR and File.CREATOR for the elements, so the two sides must change together.
 * Equality and hashing cover all three fields.
 */
package com.seltevex.candidate.datasouce.remote.models.forms.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.core.form.FormData;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Intrinsics;

public final class FormSubmissionBody implements Parcelable {

    public static final Creator CREATOR = new FormSubmissionBodyCreator();
    @Expose
    @SerializedName("form_id")
    public int formId;
    @Expose
    @SerializedName("data")
    public ArrayList<FormData> data;
    @Expose
    @SerializedName("files")
    public ArrayList<File> files;

    public FormSubmissionBody(int formId, ArrayList<FormData> data, ArrayList<File> files) {
        this.formId = formId;
        this.data = data;
        this.files = files;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        parcel.writeInt(this.formId);

        // A null list writes only 0, while an empty list writes 1 then 0, so the reader restores
        // null and empty as distinct values. Each element is written by calling its own
        // writeToParcel, so a null element would throw a NullPointerException.
        ArrayList data = this.data;
        if (data != null) {
            parcel.writeInt(1);
            parcel.writeInt(data.size());
            Iterator iterator = data.iterator();

            while (iterator.hasNext()) {
                FormData formData = (FormData) iterator.next();
                formData.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        ArrayList files = this.files;
        if (files != null) {
            parcel.writeInt(1);
            parcel.writeInt(files.size());
            Iterator iterator = files.iterator();

            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                file.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

    }

    // Each bit set in mask replaces that argument with its default; files is always left null.
    public FormSubmissionBody(int formId, ArrayList data, ArrayList files, int mask) {
        this.formId = (mask & 1) != 0 ? 0 : formId;
        this.data = (mask & 2) != 0 ? null : data;
        this.files = null;
    }

    /**
     * Mask 7 sets bits 1, 2 and 4, so this yields formId 0 with data and files both null.
     */
    public FormSubmissionBody() {
        this(0, null, null, 7);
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
        if ((other instanceof FormSubmissionBody) == false) {
            return false;
        }
        FormSubmissionBody formSubmissionBody = (FormSubmissionBody) other;
        return this.formId == formSubmissionBody.formId && Intrinsics.areEqual(this.data, formSubmissionBody.data) && Intrinsics.areEqual(this.files, formSubmissionBody.files);
    }

    /**
     * Folds the fields with multiplier 31, with a null list counting as 0. formId 3 with both
     * lists null gives (3 * 31 + 0) * 31 + 0 = 2883.
     */
    @Override
    public int hashCode() {
        int i = this.formId * 31;
        ArrayList<FormData> arrayList = this.data;
        int i1 = (i + (arrayList != null ? arrayList.hashCode() : 0)) * 31;
        ArrayList<File> arrayList1 = this.files;
        return i1 + (arrayList1 != null ? arrayList1.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FormSubmissionBody(formId=" + this.formId + ", formData=" + this.data + ", files=" + this.files + ")";
    }

    public static final class FormSubmissionBodyCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            ArrayList arrayList = null;
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            // The form id is read first, matching the first writeInt in writeToParcel.
            int readInt = parcel.readInt();
            ArrayList data;
            if (parcel.readInt() != 0) {
                int readInt2 = parcel.readInt();
                data = new ArrayList(readInt2);
                // The size read just before drives this loop, and each pass consumes one FormData
                // record. A size of 0 yields an empty, non-null list.
                while (readInt2 != 0) {
                    data.add((FormData) FormData.CREATOR.createFromParcel(parcel));
                    --readInt2;
                }
            } else {
                data = null;
            }
            if (parcel.readInt() != 0) {
                int readInt3 = parcel.readInt();
                arrayList = new ArrayList(readInt3);
                while (readInt3 != 0) {
                    arrayList.add((File) File.CREATOR.createFromParcel(parcel));
                    --readInt3;
                }
            }
            // arrayList stays null when the files flag was 0, mirroring the lone 0 written for a
            // missing list.
            return new FormSubmissionBody(readInt, data, arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            return new FormSubmissionBody[size];
        }
    }
}
