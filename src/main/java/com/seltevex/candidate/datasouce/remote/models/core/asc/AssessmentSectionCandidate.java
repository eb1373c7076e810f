/*
 * Holds one candidate's record for an assessment section, with ids, dates, status, nested objects
 * and lists of questions and answers. Gson fills it from JSON using the keys in the
 * @SerializedName annotations. Android passes it between components as a Parcelable: writeToParcel
 * flattens the fields in a fixed order and AssessmentSectionCandidateCreator reads them back in
 * that same order. Value equality and hashing cover all 28 fields. Construction goes through one
 * primary constructor, which rejects a null proviewSessionId, questions or answers. A mask-driven
 * constructor and a no-arg constructor both feed defaults into it.
 */
package com.seltevex.candidate.datasouce.remote.models.core.asc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;
import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.assessment.Assessment;
import com.seltevex.candidate.datasouce.remote.models.core.assessmentsection.AssessmentSection;
import com.seltevex.candidate.datasouce.remote.models.core.candidate.Candidate;
import com.seltevex.candidate.datasouce.remote.models.core.section.Section;
import com.seltevex.candidate.datasouce.remote.models.status.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import unnamed.ViewUtils2;
import unnamed.Intrinsics;

/**
 * Every field is public. All except proviewSessionId, inProgress, statusId and sectionIsMobile can
 * be reassigned after construction, so the primary constructor's non-null checks hold only for the
 * values it was given.
 */
public final class AssessmentSectionCandidate implements Parcelable {

    /**
     * Boxed so a missing JSON value stays null; in the parcel a presence int comes before it so
     * that null can round-trip.
     */
    @Expose
    @SerializedName("id")
    public Integer id;

    /**
     * Mapped to the JSON key c, and printed under that label by toString.
     */
    @Expose
    @SerializedName("c")
    public String code;

    @Expose
    @SerializedName("assessment_candidate_id")
    public Integer assessmentCandidateId;

    @SerializedName("proviewSessionId")
    public final String proviewSessionId;

    @Expose
    @SerializedName("section_id")
    public Integer sectionId;

    @Expose
    @SerializedName("assessment_section_id")
    public Integer assessmentSectionId;

    @Expose
    @SerializedName("assessment_id")
    public Integer assessmentId;

    @Expose
    @SerializedName("assessment")
    public Assessment assessment;

    @Expose
    @SerializedName("section")
    public Section section;

    @Expose
    @SerializedName("verification_code")
    public String verificationCode;

    @Expose
    @SerializedName("start_date")
    public String startDate;

    @Expose
    @SerializedName("end_date")
    public String endDate;

    @Expose
    @SerializedName("started_at")
    public String startedAt;

    @Expose
    @SerializedName("completed_at")
    public String completedAt;

    @Expose
    @SerializedName("status")
    public Status status;

    @Expose(serialize = false)
    @SerializedName("questions")
    public List<Question> questions;

    @Expose
    @SerializedName("assessmentSection")
    public AssessmentSection assessmentSection;

    @Expose
    @SerializedName("timeElapsed")
    public Integer timeElapsed;

    /**
     * The JSON key is the singular answer, although the field holds a list.
     */
    @Expose(serialize = false)
    @SerializedName("answer")
    public List<Answer> answers;

    @Expose
    @SerializedName("candidate")
    public Candidate candidate;

    @Expose
    @SerializedName("isComplete")
    public Boolean complete;

    @Expose
    @SerializedName("isRegistered")
    public Boolean registered;

    /**
     * A primitive, so it has no null state; the parcel stores it as a single int with no presence
     * flag.
     */
    @Expose(serialize = false)
    @SerializedName("tbiQcEnabled")
    public boolean tbiQcEnabled;

    @Expose(serialize = false)
    @SerializedName("hasEnoughTbiText")
    public Boolean hasEnoughTbiText;

    public SessionInfo sessionInfo;

    /**
     * Final, like statusId and sectionIsMobile, so code cannot reassign it after construction.
     */
    @Expose
    @SerializedName("inProgress")
    public final Boolean inProgress;

    @Expose
    @SerializedName("status_id")
    public final Integer statusId;

    @Expose
    @SerializedName("sectionIsMobile")
    public final boolean sectionIsMobile;

    /**
     * Android looks up this field by the exact name CREATOR when unparcelling, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator CREATOR = new AssessmentSectionCandidateCreator();

    /**
     * Only proviewSessionId, questions and answers are checked. The two lists are stored by
     * reference, so later changes to the caller's list show up here.
     */
    public AssessmentSectionCandidate(Integer id, String code, Integer assessmentCandidateId, String proviewSessionId,
                                      Integer sectionId, Integer assessmentSectionId, Integer assessmentId,
                                      Assessment assessment, Section section, String verificationCode,
                                      String startDate, String endDate, String startedAt, String completedAt,
                                      Status status, List<Question> questions, AssessmentSection assessmentSection,
                                      Integer timeElapsed, List<Answer> answers, Candidate candidate,
                                      Boolean complete, Boolean registered, boolean tbiQcEnabled,
                                      Boolean hasEnoughTbiText, SessionInfo sessionInfo, Boolean inProgress,
                                      Integer statusId, boolean sectionIsMobile) {

        if (proviewSessionId == null) {
            Intrinsics.throwParameterIsNullException("proviewSessionId");
            // If the helper ever returned, throw null raises a NullPointerException anyway, so
            // execution never continues with a null.
            throw null;
        }
        if (questions == null) {
            Intrinsics.throwParameterIsNullException("questions");
            throw null;
        }
        if (answers == null) {
            Intrinsics.throwParameterIsNullException("answers");
            throw null;
        }

        this.id = id;
        this.code = code;
        this.assessmentCandidateId = assessmentCandidateId;
        this.proviewSessionId = proviewSessionId;
        this.sectionId = sectionId;
        this.assessmentSectionId = assessmentSectionId;
        this.assessmentId = assessmentId;
        this.assessment = assessment;
        this.section = section;
        this.verificationCode = verificationCode;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.status = status;
        this.questions = questions;
        this.assessmentSection = assessmentSection;
        this.timeElapsed = timeElapsed;
        this.answers = answers;
        this.candidate = candidate;
        this.complete = complete;
        this.registered = registered;
        this.tbiQcEnabled = tbiQcEnabled;
        this.hasEnoughTbiText = hasEnoughTbiText;
        this.sessionInfo = sessionInfo;
        this.inProgress = inProgress;
        this.statusId = statusId;
        this.sectionIsMobile = sectionIsMobile;
    }

    // Fills in defaults for the arguments flagged in defaultsMask; most other arguments are passed on as null.
    public AssessmentSectionCandidate(Integer id, String code, Integer assessmentCandidateId, String proviewSessionId,
                                      Integer sectionId, Integer assessmentSectionId, Integer assessmentId,
                                      Assessment assessment, Section section, String verificationCode,
                                      String startDate, String endDate, String startedAt, String completedAt,
                                      Status status, List questions, AssessmentSection assessmentSection,
                                      Integer timeElapsed, List answers, Candidate candidate,
                                      Boolean complete, Boolean registered, boolean tbiQcEnabled,
                                      Boolean hasEnoughTbiText, SessionInfo sessionInfo, Boolean inProgress,
                                      Integer statusId, boolean sectionIsMobile, int defaultsMask) {
        // Bit n of defaultsMask matches the n-th argument, counting from zero. For example, 8 is 1
        // << 3, which makes proviewSessionId an empty string. 0x8000 is 1 << 15, the questions
        // slot, which gets EmptyList.INSTANCE. 0x40000 is 1 << 18, the answers slot, which gets a
        // new ArrayList. 0x800000 is 1 << 23, which sets hasEnoughTbiText to TRUE. A caller must
        // set bits 3, 15 and 18, because clearing any of them passes null to the primary
        // constructor, which rejects it.
        this((defaultsMask & 1) != 0 ? null : id, null, null, (defaultsMask & 8) != 0 ? "" : null, null, null, null,
                null, null, null, null, null, null, null, null, (defaultsMask & 0x8000) != 0 ? EmptyList.INSTANCE : null, null,
                (defaultsMask & 0x20000) != 0 ? null : timeElapsed,
                (defaultsMask & 0x40000) != 0 ? new ArrayList() : null, null, null, null,
                (defaultsMask & 0x400000) != 0 ? false : tbiQcEnabled,
                (defaultsMask & 0x800000) != 0 ? Boolean.TRUE : null, null,
                (defaultsMask & 0x2000000) != 0 ? null : inProgress, null,
                (defaultsMask & 0x8000000) == 0 ? sectionIsMobile : false);
    }

    /**
     * The no-arg constructor sets every default. 268435455 is 0x0FFFFFFF, so all 28 mask bits are
     * set. The result has an empty proviewSessionId, questions from EmptyList.INSTANCE, an empty answers list,
     * hasEnoughTbiText TRUE, false for both primitive flags, and null everywhere else. Gson uses a
     * no-arg constructor when one exists, so JSON that omits a field keeps these defaults.
     */
    public AssessmentSectionCandidate() {
        this((Integer) null,
                (String) null,
                (Integer) null,
                (String) null,
                (Integer) null,
                (Integer) null,
                (Integer) null,
                (Assessment) null,
                (Section) null,
                (String) null,
                (String) null,
                (String) null,
                (String) null,
                (String) null,
                (Status) null,
                (List) null,
                (AssessmentSection) null,
                (Integer) null,
                (List) null,
                (Candidate) null,
                (Boolean) null,
                (Boolean) null,
                false,
                (Boolean) null,
                (SessionInfo) null,
                (Boolean) null,
                (Integer) null,
                false, 268435455);
    }

    /**
     * Forms a strict pairing with createFromParcel: any field added, removed or reordered here
     * must be changed there in the same position, or every later field is read from the wrong
     * bytes.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel is checked before any write, so a null parcel fails with nothing written.
        if (parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        // A nullable Integer is written through ViewUtils2.writeInteger with 1. The reader expects
        // a nonzero int followed by the value, and a 0 alone stands for null. For example, id 42
        // must read back as the pair 1, 42, and a null id as the single int 0.
        Integer id = this.id;
        if (id != null) {
            ViewUtils2.writeInteger(parcel, 1, id);
        } else {
            parcel.writeInt(0);
        }

        // Parcel.writeString accepts null and readString returns it, so plain strings need no
        // presence flag.
        parcel.writeString(this.code);
        Integer assessmentCandidateId = this.assessmentCandidateId;
        if (assessmentCandidateId != null) {
            ViewUtils2.writeInteger(parcel, 1, assessmentCandidateId);
        } else {
            parcel.writeInt(0);
        }

        // The reader rebuilds this through the primary constructor, so a null here would make
        // unparcelling throw.
        parcel.writeString(this.proviewSessionId);
        Integer sectionId = this.sectionId;
        if (sectionId != null) {
            ViewUtils2.writeInteger(parcel, 1, sectionId);
        } else {
            parcel.writeInt(0);
        }

        Integer assessmentSectionId = this.assessmentSectionId;
        if (assessmentSectionId != null) {
            ViewUtils2.writeInteger(parcel, 1, assessmentSectionId);
        } else {
            parcel.writeInt(0);
        }

        Integer assessmentId = this.assessmentId;
        if (assessmentId != null) {
            ViewUtils2.writeInteger(parcel, 1, assessmentId);
        } else {
            parcel.writeInt(0);
        }

        // Nested Parcelables use the same 1-or-0 marker, followed by their own fields. They get
        // flags 0 rather than the caller's flags.
        Assessment assessment = this.assessment;
        if (assessment != null) {
            parcel.writeInt(1);
            assessment.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        Section section = this.section;
        if (section != null) {
            parcel.writeInt(1);
            section.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.verificationCode);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
        parcel.writeString(this.startedAt);
        parcel.writeString(this.completedAt);
        Status status = this.status;
        if (status != null) {
            parcel.writeInt(1);
            status.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // The count goes first and then each element with no per-element marker. The list must be
        // non-null and hold no null element, or size() or writeToParcel throws a
        // NullPointerException partway through the write.
        Collection questions = this.questions;
        parcel.writeInt(questions.size());
        Iterator questionIterator = questions.iterator();

        while (questionIterator.hasNext()) {
            Question question = (Question) questionIterator.next();
            question.writeToParcel(parcel, 0);
        }

        AssessmentSection assessmentSection = this.assessmentSection;
        if (assessmentSection != null) {
            parcel.writeInt(1);
            assessmentSection.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Matches the reader at the same point, which comes after assessmentSection and before the
        // answer count.
        Integer timeElapsed = this.timeElapsed;
        if (timeElapsed != null) {
            ViewUtils2.writeInteger(parcel, 1, timeElapsed);
        } else {
            parcel.writeInt(0);
        }

        // Answers follow the same count-then-elements layout as questions, and have the same
        // non-null requirements.
        Collection answers = this.answers;
        parcel.writeInt(answers.size());
        Iterator answerIterator = answers.iterator();

        while (answerIterator.hasNext()) {
            Answer answer = (Answer) answerIterator.next();
            answer.writeToParcel(parcel, 0);
        }

        Candidate candidate = this.candidate;
        if (candidate != null) {
            parcel.writeInt(1);
            candidate.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        // Nullable Booleans use the presence-flag scheme, so the reader can tell null apart from
        // false.
        Boolean complete = this.complete;
        if (complete != null) {
            ViewUtils2.writeBoolean(parcel, 1, complete);
        } else {
            parcel.writeInt(0);
        }

        Boolean registered = this.registered;
        if (registered != null) {
            ViewUtils2.writeBoolean(parcel, 1, registered);
        } else {
            parcel.writeInt(0);
        }

        // A primitive boolean takes exactly one int, 1 or 0. Giving it a presence flag here would
        // shift every later read.
        parcel.writeInt(this.tbiQcEnabled ? 1 : 0);
        Boolean hasEnoughTbiText = this.hasEnoughTbiText;
        if (hasEnoughTbiText != null) {
            ViewUtils2.writeBoolean(parcel, 1, hasEnoughTbiText);
        } else {
            parcel.writeInt(0);
        }

        SessionInfo sessionInfo = this.sessionInfo;
        if (sessionInfo != null) {
            parcel.writeInt(1);
            sessionInfo.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

        Boolean inProgress = this.inProgress;
        if (inProgress != null) {
            ViewUtils2.writeBoolean(parcel, 1, inProgress);
        } else {
            parcel.writeInt(0);
        }

        Integer statusId = this.statusId;
        if (statusId != null) {
            ViewUtils2.writeInteger(parcel, 1, statusId);
        } else {
            parcel.writeInt(0);
        }

        // The last value written. The reader's final readInt must line up with it.
        parcel.writeInt(this.sectionIsMobile ? 1 : 0);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     */
    public static final class AssessmentSectionCandidateCreator implements Creator {

        /**
         * Returns Object to match the raw Creator interface. Callers cast the result to
         * AssessmentSectionCandidate.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                // The name passed here is in, not parcel.
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }


            // Java evaluates the condition first, so the presence int is consumed before the
            // value. When the flag is 0, only one int is read and the result is null. For example,
            // the ints 1, 42 give 42, and a single 0 gives null.
            Integer id = parcel.readInt() != 0 ? parcel.readInt() : null;
            String code = parcel.readString();
            Integer assessmentCandidateId = parcel.readInt() != 0 ? parcel.readInt() : null;
            String proviewSessionId = parcel.readString();
            Integer sectionId = parcel.readInt() != 0 ? parcel.readInt() : null;
            Integer assessmentSectionId = parcel.readInt() != 0 ? parcel.readInt() : null;
            Integer assessmentId = parcel.readInt() != 0 ? parcel.readInt() : null;
            // Each nested type's own CREATOR reads its fields straight from this parcel, so it
            // must consume exactly what its writeToParcel produced.
            Assessment assessment = parcel.readInt() != 0 ? (Assessment) Assessment.CREATOR.createFromParcel(parcel) : null;
            Section section = parcel.readInt() != 0 ? (Section) Section.CREATOR.createFromParcel(parcel) : null;
            String verificationCode = parcel.readString();
            String startDate = parcel.readString();
            String endDate = parcel.readString();
            String startedAt = parcel.readString();
            String completedAt = parcel.readString();
            Status status = parcel.readInt() != 0 ? (Status) Status.CREATOR.createFromParcel(parcel) : null;
            // The element count written by writeToParcel.
            int questionCount = parcel.readInt();
            // A negative count makes the ArrayList constructor throw an IllegalArgumentException
            // before the loop starts.
            ArrayList<Question> questions = new ArrayList<>(questionCount);
            // Counts down to zero, so a count of 0 reads nothing and yields an empty list. A count
            // of 3 reads three Question objects in order.
            while (questionCount != 0) {
                questions.add((Question) Question.CREATOR.createFromParcel(parcel));
                --questionCount;
            }

            AssessmentSection assessmentSection = parcel.readInt() != 0 ? (AssessmentSection) AssessmentSection.CREATOR.createFromParcel(parcel) : null;
            Integer timeElapsed = parcel.readInt() != 0 ? parcel.readInt() : null;
            int answerCount = parcel.readInt();
            ArrayList<Answer> answers = new ArrayList<>(answerCount);
            while (answerCount != 0) {
                answers.add((Answer) Answer.CREATOR.createFromParcel(parcel));
                --answerCount;
            }

            Candidate candidate = parcel.readInt() != 0 ? (Candidate) Candidate.CREATOR.createFromParcel(parcel) : null;
            // The outer int is the presence flag and the inner one is the value. The ints 1, 0
            // give FALSE, and a single 0 gives null.
            Boolean complete = parcel.readInt() != 0 ? parcel.readInt() != 0 : null;
            Boolean registered = parcel.readInt() != 0 ? parcel.readInt() != 0 : null;
            // Reads one int only, matching the unflagged write of the primitive.
            boolean tbiQcEnabled = parcel.readInt() != 0;
            Boolean hasEnoughTbiText = parcel.readInt() != 0 ? parcel.readInt() != 0 : null;
            SessionInfo sessionInfo = parcel.readInt() != 0 ? (SessionInfo) SessionInfo.CREATOR.createFromParcel(parcel) : null;
            Boolean inProgress = parcel.readInt() != 0 ? parcel.readInt() != 0 : null;
            Integer statusId = parcel.readInt() != 0 ? parcel.readInt() : null;
            boolean sectionIsMobile = parcel.readInt() != 0;

            // Goes through the primary constructor, so its three null checks apply again. The
            // lists passed in are always non-null ArrayLists, but a null proviewSessionId string
            // would throw.
            return new AssessmentSectionCandidate(id, code, assessmentCandidateId, proviewSessionId, sectionId,
                    assessmentSectionId, assessmentId, assessment, section, verificationCode, startDate, endDate,
                    startedAt, completedAt, status, questions, assessmentSection, timeElapsed, answers, candidate,
                    complete, registered, tbiQcEnabled, hasEnoughTbiText, sessionInfo, inProgress, statusId,
                    sectionIsMobile);
        }

        /**
         * Part of the Parcelable.Creator contract: returns an array of the requested length with
         * every slot null.
         */
        @Override
        public final Object[] newArray(int size) {
            // Produces a typed AssessmentSectionCandidate array, not a plain Object array, so
            // callers can cast it.
            return new AssessmentSectionCandidate[size];
        }
    }


    /**
     * Returns 0 because no file descriptors or other special objects are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all 28 fields. Nullable ones go through Intrinsics.a and the two primitive booleans use
     * ==. Lists compare by content through their own equals, so the order of questions and answers
     * matters.
     */
    @Override
    public boolean equals(Object o) {
        // If both refer to the same object, the result is true without checking any field.
        if (this != o) {
            if (o instanceof AssessmentSectionCandidate) {
                AssessmentSectionCandidate other = (AssessmentSectionCandidate) o;
                // Stops at the first field that differs. It covers the same fields as hashCode,
                // which keeps equal objects hashing alike.
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.code, other.code) &&
                        Intrinsics.areEqual(this.assessmentCandidateId, other.assessmentCandidateId) &&
                        Intrinsics.areEqual(this.proviewSessionId, other.proviewSessionId) &&
                        Intrinsics.areEqual(this.sectionId, other.sectionId) && Intrinsics.areEqual(this.assessmentSectionId, other.assessmentSectionId) &&
                        Intrinsics.areEqual(this.assessmentId, other.assessmentId) && Intrinsics.areEqual(this.assessment, other.assessment) &&
                        Intrinsics.areEqual(this.section, other.section) && Intrinsics.areEqual(this.verificationCode, other.verificationCode) &&
                        Intrinsics.areEqual(this.startDate, other.startDate) && Intrinsics.areEqual(this.endDate, other.endDate) &&
                        Intrinsics.areEqual(this.startedAt, other.startedAt) && Intrinsics.areEqual(this.completedAt, other.completedAt) &&
                        Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.questions, other.questions) &&
                        Intrinsics.areEqual(this.assessmentSection, other.assessmentSection) && Intrinsics.areEqual(this.timeElapsed, other.timeElapsed) &&
                        Intrinsics.areEqual(this.answers, other.answers) && Intrinsics.areEqual(this.candidate, other.candidate) &&
                        Intrinsics.areEqual(this.complete, other.complete) && Intrinsics.areEqual(this.registered, other.registered) &&
                        this.tbiQcEnabled == other.tbiQcEnabled && Intrinsics.areEqual(this.hasEnoughTbiText, other.hasEnoughTbiText) &&
                        Intrinsics.areEqual(this.sessionInfo, other.sessionInfo) && Intrinsics.areEqual(this.inProgress, other.inProgress) &&
                        Intrinsics.areEqual(this.statusId, other.statusId) && this.sectionIsMobile == other.sectionIsMobile;
            } else {
                // Also reached for a null argument, because instanceof is false for null.
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds each field into the running value, adding the field's hash (0 for null) and then
     * multiplying by 31. Int overflow wraps silently. Boxed Booleans add Boolean.hashCode, which
     * is 1231 or 1237, while the two primitives add 1 or 0.
     */
    @Override
    public int hashCode() {
        Integer id = this.id;
        // Fields earlier in the chain are multiplied by 31 more times, so the same change weighs
        // differently depending on position.
        int result1 = (id != null ? id.hashCode() : 0) * 31;
        String code = this.code;
        result1 = (result1 + (code != null ? code.hashCode() : 0)) * 31;
        Integer assessmentCandidateId = this.assessmentCandidateId;
        result1 = (result1 + (assessmentCandidateId != null ? assessmentCandidateId.hashCode() : 0)) * 31;
        String proviewSessionId = this.proviewSessionId;
        result1 = (result1 + (proviewSessionId != null ? proviewSessionId.hashCode() : 0)) * 31;
        Integer sectionId = this.sectionId;
        result1 = (result1 + (sectionId != null ? sectionId.hashCode() : 0)) * 31;
        Integer assessmentSectionId = this.assessmentSectionId;
        result1 = (result1 + (assessmentSectionId != null ? assessmentSectionId.hashCode() : 0)) * 31;
        Integer assessmentId = this.assessmentId;
        result1 = (result1 + (assessmentId != null ? assessmentId.hashCode() : 0)) * 31;
        Assessment assessment = this.assessment;
        result1 = (result1 + (assessment != null ? assessment.hashCode() : 0)) * 31;
        Section section = this.section;
        result1 = (result1 + (section != null ? section.hashCode() : 0)) * 31;
        String verificationCode = this.verificationCode;
        result1 = (result1 + (verificationCode != null ? verificationCode.hashCode() : 0)) * 31;
        String startDate = this.startDate;
        result1 = (result1 + (startDate != null ? startDate.hashCode() : 0)) * 31;
        String endDate = this.endDate;
        result1 = (result1 + (endDate != null ? endDate.hashCode() : 0)) * 31;
        String startedAt = this.startedAt;
        result1 = (result1 + (startedAt != null ? startedAt.hashCode() : 0)) * 31;
        String completedAt = this.completedAt;
        result1 = (result1 + (completedAt != null ? completedAt.hashCode() : 0)) * 31;
        Status status = this.status;
        result1 = (result1 + (status != null ? status.hashCode() : 0)) * 31;
        List questions = this.questions;
        result1 = (result1 + (questions != null ? questions.hashCode() : 0)) * 31;
        AssessmentSection assessmentSection = this.assessmentSection;
        result1 = (result1 + (assessmentSection != null ? assessmentSection.hashCode() : 0)) * 31;
        Integer timeElapsed = this.timeElapsed;
        result1 = (result1 + (timeElapsed != null ? timeElapsed.hashCode() : 0)) * 31;
        List answers = this.answers;
        result1 = (result1 + (answers != null ? answers.hashCode() : 0)) * 31;
        Candidate candidate = this.candidate;
        result1 = (result1 + (candidate != null ? candidate.hashCode() : 0)) * 31;
        Boolean complete = this.complete;
        result1 = (result1 + (complete != null ? complete.hashCode() : 0)) * 31;
        Boolean registered = this.registered;
        result1 = (result1 + (registered != null ? registered.hashCode() : 0)) * 31;
        // Flipping tbiQcEnabled changes the result by 31^5 = 28629151, wrapped to int. Five more
        // multiplications by 31 follow it: this one, then hasEnoughTbiText, sessionInfo,
        // inProgress and statusId.
        int tbiQcEnabledHash = this.tbiQcEnabled ? 1 : 0;
        result1 = (result1 + tbiQcEnabledHash) * 31;
        Boolean hasEnoughTbiText = this.hasEnoughTbiText;
        result1 = (result1 + (hasEnoughTbiText != null ? hasEnoughTbiText.hashCode() : 0)) * 31;
        SessionInfo sessionInfo = this.sessionInfo;
        result1 = (result1 + (sessionInfo != null ? sessionInfo.hashCode() : 0)) * 31;
        Boolean inProgress = this.inProgress;
        result1 = (result1 + (inProgress != null ? inProgress.hashCode() : 0)) * 31;
        Integer statusId = this.statusId;
        result1 = (result1 + (statusId != null ? statusId.hashCode() : 0)) * 31;
        // Added without a final multiply, so two objects that differ only in sectionIsMobile have
        // hashes exactly 1 apart.
        return result1 + (this.sectionIsMobile ? 1 : 0);
    }

    @Override
    public String toString() {
        // Nested objects and both lists print through their own toString. The code field appears
        // under the label c and statusId under statusID.
        return "AssessmentSectionCandidate(id=" + this.id + ", " +
                "c=" + this.code + ", " +
                "assessmentCandidateId=" + this.assessmentCandidateId + ", " +
                "proviewSessionId=" + this.proviewSessionId + ", " +
                "sectionId=" + this.sectionId + ", " +
                "assessmentSectionId=" + this.assessmentSectionId + ", " +
                "assessmentId=" + this.assessmentId + ", " +
                "assessment=" + this.assessment + ", " +
                "section=" + this.section + ", " +
                "verificationCode=" + this.verificationCode + ", " +
                "startDate=" + this.startDate + ", " +
                "endDate=" + this.endDate + ", " +
                "startedAt=" + this.startedAt + ", " +
                "completedAt=" + this.completedAt + ", " +
                "status=" + this.status + ", " +
                "questions=" + this.questions + ", " +
                "assessmentSection=" + this.assessmentSection + ", " +
                "timeElapsed=" + this.timeElapsed + ", " +
                "answers=" + this.answers + ", " +
                "candidate=" + this.candidate + ", " +
                "complete=" + this.complete + ", " +
                "registered=" + this.registered + ", " +
                "tbiQcEnabled=" + this.tbiQcEnabled + ", " +
                "hasEnoughTbiText=" + this.hasEnoughTbiText + ", " +
                "sessionInfo=" + this.sessionInfo + ", " +
                "inProgress=" + this.inProgress + ", " +
                "statusID=" + this.statusId + ", " +
                "sectionIsMobile=" + this.sectionIsMobile + ")";
    }
}
