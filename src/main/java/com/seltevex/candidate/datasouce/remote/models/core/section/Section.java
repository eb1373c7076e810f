package com.seltevex.candidate.datasouce.remote.models.core.section;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.Intrinsics;

/**
 * Section of an assessment: its section type id (see SectionTypeData), its place in the
 * assessment, whether it must be taken, and whether its questions are fetched one at a time.
 */
public final class Section implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();

    /**
     * Id of the section type, one of the SectionTypeData.SECTION_ID_* values.
     */
    @Expose
    @SerializedName("section_type_id")
    public Integer sectionTypeId;

    /**
     * One-based position of the section in the assessment.
     */
    @Expose
    @SerializedName("sequence")
    public Integer sequence;

    @Expose
    @SerializedName("mandatory")
    public boolean mandatory;

    /**
     * true when the questions are fetched one at a time (next question), false when the whole
     * list is fetched at once.
     */
    @Expose
    @SerializedName("questionsFlag")
    public Boolean questionsFlag;

    public Section(Integer sectionTypeId, Integer sequence, boolean mandatory, Boolean questionsFlag) {
        this.sectionTypeId = sectionTypeId;
        this.sequence = sequence;
        this.mandatory = mandatory;
        this.questionsFlag = questionsFlag;
    }

    public Section() {
        this(null, null, false, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable values are written as a 1 marker followed by the value, or a lone 0 when null;
     * Creator reads them back in this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        if (sectionTypeId != null) {
            parcel.writeInt(1);
            parcel.writeInt(sectionTypeId);
        } else {
            parcel.writeInt(0);
        }
        if (sequence != null) {
            parcel.writeInt(1);
            parcel.writeInt(sequence);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(mandatory ? 1 : 0);
        if (questionsFlag != null) {
            parcel.writeInt(1);
            parcel.writeInt(questionsFlag ? 1 : 0);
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
            return new Section(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0,
                    in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Section[size];
        }
    }
}
