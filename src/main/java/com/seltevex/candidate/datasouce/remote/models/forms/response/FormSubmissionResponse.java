/*
 * Holds a record id, a status, a form id, an optional list of FormData entries and three further
 * assessment ids, mapped by Gson from the JSON key on each field, and can travel in a Parcel.
 * writeToParcel writes the three leading ints, then the list as a presence flag, size and
 * elements, then the three trailing ints. FormSubmissionResponseCreator reads everything back in
 * exactly that order and hands list elements to FormData.CREATOR. Equality, hashing and toString
 * cover all seven fields, and toString labels most of them by their JSON names.
 */
package com.seltevex.candidate.datasouce.remote.models.forms.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.core.form.FormData;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Intrinsics;

public final class FormSubmissionResponse implements Parcelable {
    public static final Creator CREATOR = new FormSubmissionResponseCreator();
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("form_id")
    public int formId;
    @Expose
    @SerializedName("data")
    public ArrayList<FormData> data;
    @Expose
    @SerializedName("assessment_section_id")
    public int assessmentSectionId;
    @Expose
    @SerializedName("assessment_candidate_id")
    public int assessmentCandidateId;
    @Expose
    @SerializedName("assessment_section_candidate_id")
    public int assessmentSectionCandidateId;

    public FormSubmissionResponse(int id, int status, int formId, ArrayList<FormData> data, int assessmentSectionId, int assessmentCandidateId, int assessmentSectionCandidateId) {
        this.id = id;
        this.status = status;
        this.formId = formId;
        this.data = data;
        this.assessmentSectionId = assessmentSectionId;
        this.assessmentCandidateId = assessmentCandidateId;
        this.assessmentSectionCandidateId = assessmentSectionCandidateId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        parcel.writeInt(this.id);

        parcel.writeInt(this.status);

        parcel.writeInt(this.formId);


        // A null list writes only a 0 flag, and an empty one writes 1 then 0, so the reader can
        // tell them apart. The three ints after the list are read only once all elements are
        // consumed, so each FormData must read back exactly what it writes.
        ArrayList data = this.data;
        if (data != null) {
            parcel.writeInt(1);
            parcel.writeInt(data.size());
            Iterator<FormData> iterator = data.iterator();
            while (iterator.hasNext()) {
                FormData formData = iterator.next();
                formData.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeInt(this.assessmentSectionId);
        parcel.writeInt(this.assessmentCandidateId);
        parcel.writeInt(this.assessmentSectionCandidateId);
    }

    // Each bit set in mask replaces that argument with its default; data is always left null.
    public FormSubmissionResponse(int id, int status, int formId, ArrayList data, int assessmentSectionId, int assessmentCandidateId, int assessmentSectionCandidateId, int mask) {
        this.id = (mask & 1) != 0 ? 0 : id;
        this.status = (mask & 2) != 0 ? 0 : status;
        this.formId = (mask & 4) != 0 ? 0 : formId;
        this.data = null;
        this.assessmentSectionId = (mask & 0x10) != 0 ? 0 : assessmentSectionId;
        this.assessmentCandidateId = (mask & 0x20) != 0 ? 0 : assessmentCandidateId;
        this.assessmentSectionCandidateId = (mask & 0x40) != 0 ? 0 : assessmentSectionCandidateId;
    }

    /**
     * Mask 127 sets bits 1 through 64, so all six ints become 0 and data is null.
     */
    public FormSubmissionResponse() {
        this(0, 0, 0, null, 0, 0, 0, 127);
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

        if ((other instanceof FormSubmissionResponse) == false) {
            return false;
        }
        FormSubmissionResponse formSubmissionResponse = (FormSubmissionResponse) other;
        return this.id == formSubmissionResponse.id && this.status == formSubmissionResponse.status && this.formId == formSubmissionResponse.formId && Intrinsics.areEqual(this.data, formSubmissionResponse.data) && this.assessmentSectionId == formSubmissionResponse.assessmentSectionId && this.assessmentCandidateId == formSubmissionResponse.assessmentCandidateId && this.assessmentSectionCandidateId == formSubmissionResponse.assessmentSectionCandidateId;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with a null list counting as 0. Id
     * 1 with everything else 0 or null gives 31 to the sixth power, 887503681. Larger values wrap
     * on int overflow.
     */
    @Override
    public int hashCode() {
        int i = ((((this.id * 31) + this.status) * 31) + this.formId) * 31;
        ArrayList<FormData> arrayList = this.data;
        return ((((((i + (arrayList != null ? arrayList.hashCode() : 0)) * 31) + this.assessmentSectionId) * 31) + this.assessmentCandidateId) * 31) + this.assessmentSectionCandidateId;
    }

    @Override
    public String toString() {
        return "FormSubmissionResponse(id=" + this.id + ", status=" + this.status + ", form_id=" + this.formId + ", data=" + this.data + ", assessment_section_id=" + this.assessmentSectionId + ", assessment_candidate_id=" + this.assessmentCandidateId + ", assessment_section_candidate_id=" + this.assessmentSectionCandidateId + ")";
    }

    public static final class FormSubmissionResponseCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
            int id = parcel.readInt();
            int status = parcel.readInt();
            int formId = parcel.readInt();

            ArrayList<FormData> data;
            // A nonzero flag means a size and that many elements follow.
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                data = new ArrayList<>(count);

                // The loop runs only while count is positive, so a zero or negative size leaves
                // the list empty rather than null.
                while (count > 0) {
                    FormData formData = (FormData) FormData.CREATOR.createFromParcel(parcel);
                    data.add(formData);
                    --count;
                }
            } else {
                data = null;
            }

            // The three trailing reads are evaluated left to right as arguments, after the list.
            // They give the section, candidate and section-candidate ids in the order they were
            // written.
            return new FormSubmissionResponse(id, status, formId, data, parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new FormSubmissionResponse[size];
        }
    }

}
