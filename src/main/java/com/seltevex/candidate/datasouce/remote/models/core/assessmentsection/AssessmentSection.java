package com.seltevex.candidate.datasouce.remote.models.core.assessmentsection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.core.assessment.Assessment;
import com.seltevex.candidate.datasouce.remote.models.core.section.Section;

import unnamed.Intrinsics;

/**
 * A section as set up inside one assessment: its texts, timings, marking and the navigation the
 * candidate is allowed. Times are in seconds.
 */
public final class AssessmentSection implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * HTML shown before the section starts.
     */
    @Expose
    @SerializedName("instructions")
    public String instructions;

    /**
     * HTML shown once the section is complete.
     */
    @Expose
    @SerializedName("postInstructions")
    public String postInstructions;

    @Expose
    @SerializedName("assessment")
    public Assessment assessment;

    @Expose
    @SerializedName("section")
    public Section section;

    /**
     * Id of the section type, one of the SectionTypeData.SECTION_ID_* values.
     */
    @Expose
    @SerializedName("sectionType")
    public Integer sectionType;

    @Expose
    @SerializedName("duration")
    public Integer duration;

    @Expose
    @SerializedName("totalTime")
    public Integer totalTime;

    @Expose
    @SerializedName("timeLimitSeconds")
    public int timeLimitSeconds;

    @Expose
    @SerializedName("questionTimeoutSeconds")
    public Integer questionTimeoutSeconds;

    /**
     * Time to prepare before recording an answer; 0 means none.
     */
    @Expose
    @SerializedName("preparationTime")
    public int preparationTime;

    @Expose
    @SerializedName("recordingTime")
    public Integer recordingTime;

    @Expose
    @SerializedName("marksEnabled")
    public Boolean marksEnabled;

    @Expose
    @SerializedName("negativeMarking")
    public String negativeMarking;

    @Expose
    @SerializedName("positiveMarking")
    public String positiveMarking;

    @Expose
    @SerializedName("proctored")
    public Boolean proctored;

    @Expose
    @SerializedName("selectQuestion")
    public Boolean selectQuestion;

    @Expose
    @SerializedName("viewQuestionList")
    public Boolean viewQuestionList;

    @Expose
    @SerializedName("skippable")
    public Boolean skippable;

    @Expose
    @SerializedName("skipEnabled")
    public Boolean skipEnabled;

    @Expose
    @SerializedName("tapToStop")
    public Boolean tapToStop;

    @Expose
    @SerializedName("isWiderWriter")
    public Boolean isWiderWriter;

    public AssessmentSection(Integer id, String title, String instructions, String postInstructions, Assessment assessment,
                             Section section, Integer sectionType, Integer duration, Integer totalTime, int timeLimitSeconds,
                             Integer questionTimeoutSeconds, int preparationTime, Integer recordingTime, Boolean marksEnabled,
                             String negativeMarking, String positiveMarking, Boolean proctored, Boolean selectQuestion,
                             Boolean viewQuestionList, Boolean skippable, Boolean skipEnabled, Boolean tapToStop,
                             Boolean isWiderWriter) {
        this.id = id;
        this.title = title;
        this.instructions = instructions;
        this.postInstructions = postInstructions;
        this.assessment = assessment;
        this.section = section;
        this.sectionType = sectionType;
        this.duration = duration;
        this.totalTime = totalTime;
        this.timeLimitSeconds = timeLimitSeconds;
        this.questionTimeoutSeconds = questionTimeoutSeconds;
        this.preparationTime = preparationTime;
        this.recordingTime = recordingTime;
        this.marksEnabled = marksEnabled;
        this.negativeMarking = negativeMarking;
        this.positiveMarking = positiveMarking;
        this.proctored = proctored;
        this.selectQuestion = selectQuestion;
        this.viewQuestionList = viewQuestionList;
        this.skippable = skippable;
        this.skipEnabled = skipEnabled;
        this.tapToStop = tapToStop;
        this.isWiderWriter = isWiderWriter;
    }

    public AssessmentSection() {
        this(null, null, null, null, null, null, null, null, null, 0, null, 0, null, null, null, null, null, null, null,
                null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable values and nested objects are written as a 1 marker followed by the value, or a
     * lone 0 when null; Creator reads the fields back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }
        writeInteger(parcel, id);
        parcel.writeString(title);
        parcel.writeString(instructions);
        parcel.writeString(postInstructions);
        if (assessment != null) {
            parcel.writeInt(1);
            assessment.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (section != null) {
            parcel.writeInt(1);
            section.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        writeInteger(parcel, sectionType);
        writeInteger(parcel, duration);
        writeInteger(parcel, totalTime);
        parcel.writeInt(timeLimitSeconds);
        writeInteger(parcel, questionTimeoutSeconds);
        parcel.writeInt(preparationTime);
        writeInteger(parcel, recordingTime);
        writeBoolean(parcel, marksEnabled);
        parcel.writeString(negativeMarking);
        parcel.writeString(positiveMarking);
        writeBoolean(parcel, proctored);
        writeBoolean(parcel, selectQuestion);
        writeBoolean(parcel, viewQuestionList);
        writeBoolean(parcel, skippable);
        writeBoolean(parcel, skipEnabled);
        writeBoolean(parcel, tapToStop);
        writeBoolean(parcel, isWiderWriter);
    }

    private static void writeInteger(Parcel parcel, Integer value) {
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value);
        } else {
            parcel.writeInt(0);
        }
    }

    private static void writeBoolean(Parcel parcel, Boolean value) {
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value ? 1 : 0);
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
            // Arguments are evaluated left to right, so the reads follow the write order.
            return new AssessmentSection(readInteger(in), in.readString(), in.readString(), in.readString(),
                    in.readInt() != 0 ? (Assessment) Assessment.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0 ? (Section) Section.CREATOR.createFromParcel(in) : null,
                    readInteger(in), readInteger(in), readInteger(in), in.readInt(), readInteger(in), in.readInt(),
                    readInteger(in), readBoolean(in), in.readString(), in.readString(), readBoolean(in),
                    readBoolean(in), readBoolean(in), readBoolean(in), readBoolean(in), readBoolean(in),
                    readBoolean(in));
        }

        private static Integer readInteger(Parcel in) {
            return in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
        }

        private static Boolean readBoolean(Parcel in) {
            return in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
        }

        @Override
        public final Object[] newArray(int size) {
            return new AssessmentSection[size];
        }
    }
}
