/*
 * Models each step of a candidate's assessment session as an immutable, parcelable state object
 * whose SessionStateType tag is fixed by its constructor. Each state stores only the data its step
 * needs: a section candidate, pre-fill form data, question and answer lists, a message or a
 * completion code. To save a state, writeToParcel writes its fields in a fixed order. The nested
 * Creator reads them back in that same order and passes them to the public constructor, which
 * checks non-null arguments again and sets the tag again. Data-carrying states compare by value,
 * while the three states with no fields are shared through an INSTANCE singleton.
 */
package com.seltevex.candidate.engageapp.core.session.states;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.asc.AssessmentSectionCandidate;
import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation;
import com.seltevex.candidate.datasouce.remote.models.forms.PreFillFormData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.SessionStateType;
import unnamed.ViewUtils2;

/**
 * Root of the state hierarchy, and every concrete state in the file is nested inside it. Callers
 * can switch on stateType or use instanceof. Each subclass supplies its own Parcelable members,
 * because the base class declares none.
 */
public abstract class BaseState implements Parcelable {
    /**
     * Set once by each subclass constructor and never written to a Parcel. A state rebuilt by a
     * Creator gets its tag back because it goes through the same constructor.
     */
    public final SessionStateType stateType;

    /**
     * State that carries a section candidate together with optional pre-fill data for a form. The
     * tag is PRE_FORM.
     */
    public static final class PreFormState extends BaseState {
        public static final Creator CREATOR = new PreFormStateCreator();
        public final AssessmentSectionCandidate asc;
        /**
         * Unlike asc, this value is not null-checked, so it can be null. The parcel round trip,
         * equals, hashCode and toString all accept that case.
         */
        public final PreFillFormData preFillFormData;

        /**
         * The tag is set before the null check, so a rejected call never produces a usable
         * instance.
         */
        public PreFormState(AssessmentSectionCandidate asc, PreFillFormData preFillFormData) {
            super(SessionStateType.PRE_FORM, null);
            if (asc != null) {
                this.asc = asc;
                this.preFillFormData = preFillFormData;
                return;
            }
            // The parameter name is passed to Intrinsics.throwParameterIsNullException. The
            // following throw null raises a NullPointerException if that call returns, so the
            // constructor never completes with a null asc.
            Intrinsics.throwParameterIsNullException("asc");
            throw null;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes asc first and then preFillFormData. PreFormStateCreator must read them in this
         * exact order, or the two values would be swapped on restore.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeParcelable(this.asc, i);
                parcel.writeParcelable(this.preFillFormData, i);
                return;
            }
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        public static final class PreFormStateCreator implements Creator {
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Java evaluates the two readParcelable arguments left to right, which matches
                    // the write order. If asc comes back null, the constructor rejects it.
                    return new BaseState.PreFormState((AssessmentSectionCandidate) parcel.readParcelable(PreFormState.class.getClassLoader()), (PreFillFormData) parcel.readParcelable(PreFormState.class.getClassLoader()));
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            /**
             * Lets Parcel build a typed array when it reads a list of these states.
             */
            public Object[] newArray(int i) {
                return new PreFormState[i];
            }
        }

        /**
         * Equal when both fields are equal under Intrinsics.areEqual. stateType is not compared,
         * because the instanceof check on this final class already fixes it.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PreFormState) {
                    PreFormState other = (PreFormState) obj;
                    if (!Intrinsics.areEqual(this.asc, other.asc) || !Intrinsics.areEqual(this.preFillFormData, other.preFillFormData)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the 31-multiplier scheme over both fields. For example, an asc hash of 7 with null
         * preFillFormData gives 7 × 31 + 0 = 217.
         */
        public int hashCode() {
            AssessmentSectionCandidate assessmentSectionCandidate = this.asc;
            int hashCode = (assessmentSectionCandidate != null ? assessmentSectionCandidate.hashCode() : 0) * 31;
            PreFillFormData preFillFormData2 = this.preFillFormData;
            return hashCode + (preFillFormData2 != null ? preFillFormData2.hashCode() : 0);
        }

        /**
         * Builds a text of the form PreFormState(asc=..., preFillFormData=...) from the fields'
         * own toString output. It is used only for display.
         */
        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("PreFormState(asc=");
            builder.append(this.asc);
            builder.append(", preFillFormData=");
            builder.append(this.preFillFormData);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Shared base for the four interview states that hold questions and answers. It lets callers
     * read both lists through getQuestions and getAnswers without knowing the concrete interview
     * kind.
     */
    public static abstract class BaseAnswerSectionState extends BaseState {
        public final List<Answer> answers;
        public final List<Question> questions;

        /**
         * Stores the lists before the subclass null checks run. If a list is null, the subclass
         * constructor then throws, so no instance keeps the null. The marker argument is ignored.
         */
        public BaseAnswerSectionState(SessionStateType sessionStateType, List<Question> list, List<Answer> list2, DefaultConstructorMarker defaultConstructorMarker) {
            super(sessionStateType, null);
            this.questions = list;
            this.answers = list2;
        }

        /**
         * Each of the four nested subclasses overrides this getter and getQuestions to return its
         * own fields. Those fields hold the same references that were stored here.
         */
        public List<Answer> getAnswers() {
            return this.answers;
        }

        public List<Question> getQuestions() {
            return this.questions;
        }

        /**
         * Interview state that also carries an ExternalInvitation, and it is the only
         * answer-section state with a third field. The tag is EXTERNAL_INTERVIEW.
         */
        public static final class ExternalInterviewState extends BaseAnswerSectionState {
            public static final Creator CREATOR = new ExternalInterviewStateCreator();

            /**
             * Duplicates the base class list and holds the same reference. This field, not the
             * base class field, is what gets parcelled, compared and hashed.
             */
            public final List<Answer> answerList;

            public final List<Question> questionList;
            public final ExternalInvitation externalInvitation;

            /**
             * Checks questionList, then answerList, then externalInvitation. When several are
             * null, only the first null one is reported.
             */
            public ExternalInterviewState(List<Question> list, List<Answer> list2, ExternalInvitation externalInvitation) {
                super(SessionStateType.EXTERNAL_INTERVIEW, list, list2, null);
                if (list == null) {
                    Intrinsics.throwParameterIsNullException("questionList");
                    throw null;
                } else if (list2 == null) {
                    Intrinsics.throwParameterIsNullException("answerList");
                    throw null;
                } else if (externalInvitation != null) {
                    this.questionList = list;
                    this.answerList = list2;
                    this.externalInvitation = externalInvitation;
                } else {
                    Intrinsics.throwParameterIsNullException("externalInvitation");
                    throw null;
                }
            }

            public int describeContents() {
                return 0;
            }

            /**
             * The parcel layout is a count and the questions, a count and the answers, then the
             * invitation. For example, 2 questions and 1 answer write int 2, q0, q1, int 1, a0,
             * invitation.
             */
            public void writeToParcel(Parcel parcel, int i) {
                if (parcel != null) {
                    // The size prefix lets the Creator know how many elements to read, because
                    // writeParcelable alone does not mark where a list ends.
                    parcel.writeInt(this.questionList.size());
                    for (Question question : this.questionList) {
                        parcel.writeParcelable(question, i);
                    }
                    parcel.writeInt(this.answerList.size());
                    for (Answer answer : this.answerList) {
                        parcel.writeParcelable(answer, i);
                    }
                    // Written last, so ExternalInterviewStateCreator reads it only after both
                    // lists have been consumed.
                    parcel.writeParcelable(this.externalInvitation, i);
                    return;
                }
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }

            public static final class ExternalInterviewStateCreator implements Creator {
                /**
                 * Mirrors writeToParcel exactly: it reads a count, then that many questions, then
                 * a count, then that many answers, then the invitation.
                 */
                public Object createFromParcel(Parcel parcel) {
                    if (parcel != null) {
                        int readInt = parcel.readInt();
                        // The count is used as the initial capacity. A negative count would make
                        // the ArrayList constructor throw IllegalArgumentException before the loop
                        // runs, so the count must come from writeToParcel.
                        ArrayList arrayList = new ArrayList(readInt);
                        // Counts down to zero, so a count of 0 reads nothing and yields an empty
                        // list. For a count of 3, the loop reads three elements, for 3, 2 and 1.
                        while (readInt != 0) {
                            arrayList.add(parcel.readParcelable(ExternalInterviewState.class.getClassLoader()));
                            readInt--;
                        }
                        int readInt2 = parcel.readInt();
                        ArrayList arrayList2 = new ArrayList(readInt2);
                        while (readInt2 != 0) {
                            arrayList2.add(parcel.readParcelable(ExternalInterviewState.class.getClassLoader()));
                            readInt2--;
                        }
                        // The restored lists are unchecked ArrayLists of what readParcelable
                        // returned. The constructor checks again that the invitation is non-null.
                        return new ExternalInterviewState(arrayList, arrayList2, (ExternalInvitation) parcel.readParcelable(ExternalInterviewState.class.getClassLoader()));
                    }
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }

                /**
                 * Supplies a typed array when Parcel reads a list of ExternalInterviewState
                 * values.
                 */
                public Object[] newArray(int i) {
                    return new ExternalInterviewState[i];
                }
            }

            /**
             * Returns the subclass field, which was assigned the same list reference as the base
             * class questions field.
             */
            @Override
            public List<Question> getQuestions() {
                return this.questionList;
            }

            @Override
            public List<Answer> getAnswers() {
                return this.answerList;
            }

            /**
             * Compares all three fields by value. Two states built from equal but separate lists
             * are equal.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ExternalInterviewState) {
                        ExternalInterviewState other = (ExternalInterviewState) obj;
                        if (!Intrinsics.areEqual(this.questionList, other.questionList) || !Intrinsics.areEqual(this.answerList, other.answerList) || !Intrinsics.areEqual(this.externalInvitation, other.externalInvitation)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            /**
             * Folds the three field hashes with 31. For example, question hash 2, answer hash 3
             * and invitation hash 5 give (2 × 31 + 3) × 31 + 5 = 2020.
             */
            public int hashCode() {
                List<Question> list = this.questionList;
                int i = 0;
                int hashCode = (list != null ? list.hashCode() : 0) * 31;
                List<Answer> list2 = this.answerList;
                int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
                ExternalInvitation externalInvitation2 = this.externalInvitation;
                if (externalInvitation2 != null) {
                    i = externalInvitation2.hashCode();
                }
                return hashCode2 + i;
            }

            /**
             * Lists every field, including the invitation, for display and logging.
             */
            public String toString() {
                StringBuilder builder = ViewUtils2.newBuilder1("ExternalInterviewState(questionList=");
                builder.append(this.questionList);
                builder.append(", answerList=");
                builder.append(this.answerList);
                builder.append(", externalInvitation=");
                builder.append(this.externalInvitation);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Question-and-answer state with no extra data. The tag is AUTOMATED_INTERVIEW.
         */
        public static final class AutomatedInterviewState extends BaseAnswerSectionState {
            public static final Creator CREATOR = new AutomatedInterviewStateCreator();

            public final List<Answer> answerList;

            public final List<Question> questionList;

            /**
             * Rejects a null questionList first and then a null answerList. Empty lists are
             * accepted.
             */
            public AutomatedInterviewState(List<Question> list, List<Answer> list2) {
                super(SessionStateType.AUTOMATED_INTERVIEW, list, list2, null);
                if (list == null) {
                    Intrinsics.throwParameterIsNullException("questionList");
                    throw null;
                } else if (list2 != null) {
                    this.questionList = list;
                    this.answerList = list2;
                } else {
                    Intrinsics.throwParameterIsNullException("answerList");
                    throw null;
                }
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Layout is the question count, the questions, the answer count and the answers, with
             * nothing after them. AutomatedInterviewStateCreator depends on this order.
             */
            public void writeToParcel(Parcel parcel, int i) {
                if (parcel != null) {
                    parcel.writeInt(this.questionList.size());
                    for (Question question : this.questionList) {
                        parcel.writeParcelable(question, i);
                    }
                    parcel.writeInt(this.answerList.size());
                    for (Answer answer : this.answerList) {
                        parcel.writeParcelable(answer, i);
                    }
                    return;
                }
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }

            public static final class AutomatedInterviewStateCreator implements Creator {
                /**
                 * Reads two count-prefixed lists in the order they were written. For example, int
                 * 0 followed by int 2, a0, a1 gives an empty question list and a two-element
                 * answer list.
                 */
                public Object createFromParcel(Parcel parcel) {
                    if (parcel != null) {
                        int readInt = parcel.readInt();
                        ArrayList arrayList = new ArrayList(readInt);
                        while (readInt != 0) {
                            arrayList.add(parcel.readParcelable(AutomatedInterviewState.class.getClassLoader()));
                            readInt--;
                        }
                        int readInt2 = parcel.readInt();
                        ArrayList arrayList2 = new ArrayList(readInt2);
                        while (readInt2 != 0) {
                            arrayList2.add(parcel.readParcelable(AutomatedInterviewState.class.getClassLoader()));
                            readInt2--;
                        }
                        // The rebuilt lists go through the public constructor, so the tag and the
                        // null checks apply again.
                        return new AutomatedInterviewState(arrayList, arrayList2);
                    }
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }

                public Object[] newArray(int i) {
                    return new AutomatedInterviewState[i];
                }
            }

            @Override
            public List<Question> getQuestions() {
                return this.questionList;
            }

            @Override
            public List<Answer> getAnswers() {
                return this.answerList;
            }

            /**
             * Compares both lists by value. An instance of another interview class with identical
             * lists is not equal, because of the instanceof check.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof AutomatedInterviewState) {
                        AutomatedInterviewState other = (AutomatedInterviewState) obj;
                        if (!Intrinsics.areEqual(this.questionList, other.questionList) || !Intrinsics.areEqual(this.answerList, other.answerList)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            /**
             * With question hash 4 and answer hash 9, the result is 4 × 31 + 9 = 133.
             */
            public int hashCode() {
                List<Question> list = this.questionList;
                int i = 0;
                int hashCode = (list != null ? list.hashCode() : 0) * 31;
                List<Answer> list2 = this.answerList;
                if (list2 != null) {
                    i = list2.hashCode();
                }
                return hashCode + i;
            }

            /**
             * Shows both lists, in the order they are held.
             */
            public String toString() {
                StringBuilder builder = ViewUtils2.newBuilder1("AutomatedInterviewState(questionList=");
                builder.append(this.questionList);
                builder.append(", answerList=");
                builder.append(this.answerList);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Has the same shape and parcel layout as AutomatedInterviewState. Only the
         * OBJECTIVE_INTERVIEW tag and its own class and Creator set it apart.
         */
        public static final class ObjectiveInterviewState extends BaseAnswerSectionState {
            public static final Creator CREATOR = new ObjectiveInterviewStateCreator();

            public final List<Answer> answerList;

            public final List<Question> questionList;

            /**
             * Null checks run in the same order as in the other interview states, with
             * questionList checked first.
             */
            public ObjectiveInterviewState(List<Question> list, List<Answer> list2) {
                super(SessionStateType.OBJECTIVE_INTERVIEW, list, list2, null);
                if (list == null) {
                    Intrinsics.throwParameterIsNullException("questionList");
                    throw null;
                } else if (list2 != null) {
                    this.questionList = list;
                    this.answerList = list2;
                } else {
                    Intrinsics.throwParameterIsNullException("answerList");
                    throw null;
                }
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Writes count-prefixed question and answer lists. ObjectiveInterviewStateCreator must
             * consume them in the same order.
             */
            public void writeToParcel(Parcel parcel, int i) {
                if (parcel != null) {
                    parcel.writeInt(this.questionList.size());
                    for (Question question : this.questionList) {
                        parcel.writeParcelable(question, i);
                    }
                    parcel.writeInt(this.answerList.size());
                    for (Answer answer : this.answerList) {
                        parcel.writeParcelable(answer, i);
                    }
                    return;
                }
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }

            public static final class ObjectiveInterviewStateCreator implements Creator {
                /**
                 * Uses this class's class loader to resolve the Question and Answer element types
                 * while reading.
                 */
                public Object createFromParcel(Parcel parcel) {
                    if (parcel != null) {
                        int readInt = parcel.readInt();
                        ArrayList arrayList = new ArrayList(readInt);
                        while (readInt != 0) {
                            arrayList.add(parcel.readParcelable(ObjectiveInterviewState.class.getClassLoader()));
                            readInt--;
                        }
                        int readInt2 = parcel.readInt();
                        ArrayList arrayList2 = new ArrayList(readInt2);
                        while (readInt2 != 0) {
                            arrayList2.add(parcel.readParcelable(ObjectiveInterviewState.class.getClassLoader()));
                            readInt2--;
                        }
                        // Rebuilds through the constructor, which sets OBJECTIVE_INTERVIEW again.
                        return new ObjectiveInterviewState(arrayList, arrayList2);
                    }
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }

                public Object[] newArray(int i) {
                    return new ObjectiveInterviewState[i];
                }
            }

            @Override
            public List<Question> getQuestions() {
                return this.questionList;
            }

            @Override
            public List<Answer> getAnswers() {
                return this.answerList;
            }

            /**
             * Value equality over the two lists. Because of the instanceof check, it is never
             * equal to an automated or essay state holding the same lists.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ObjectiveInterviewState) {
                        ObjectiveInterviewState other = (ObjectiveInterviewState) obj;
                        if (!Intrinsics.areEqual(this.questionList, other.questionList) || !Intrinsics.areEqual(this.answerList, other.answerList)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            /**
             * Empty lists hash to 1 under the List contract, so two empty lists give 1 × 31 + 1 =
             * 32.
             */
            public int hashCode() {
                List<Question> list = this.questionList;
                int i = 0;
                int hashCode = (list != null ? list.hashCode() : 0) * 31;
                List<Answer> list2 = this.answerList;
                if (list2 != null) {
                    i = list2.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder builder = ViewUtils2.newBuilder1("ObjectiveInterviewState(questionList=");
                builder.append(this.questionList);
                builder.append(", answerList=");
                builder.append(this.answerList);
                builder.append(")");
                return builder.toString();
            }
        }

        /**
         * Question-and-answer state tagged ESSAY_INTERVIEW, with the same fields and layout as the
         * automated and objective states.
         */
        public static final class EssayInterviewState extends BaseAnswerSectionState {
            public static final Creator CREATOR = new EssayInterviewStateCreator();

            public final List<Answer> answerList;

            public final List<Question> questionList;

            /**
             * Accepts empty lists and rejects null ones, checking questionList before answerList.
             */
            public EssayInterviewState(List<Question> list, List<Answer> list2) {
                super(SessionStateType.ESSAY_INTERVIEW, list, list2, null);
                if (list == null) {
                    Intrinsics.throwParameterIsNullException("questionList");
                    throw null;
                } else if (list2 != null) {
                    this.questionList = list;
                    this.answerList = list2;
                } else {
                    Intrinsics.throwParameterIsNullException("answerList");
                    throw null;
                }
            }

            public int describeContents() {
                return 0;
            }

            /**
             * Each list is preceded by its size. For example, 1 question and 0 answers write int
             * 1, q0, int 0.
             */
            public void writeToParcel(Parcel parcel, int i) {
                if (parcel != null) {
                    parcel.writeInt(this.questionList.size());
                    for (Question question : this.questionList) {
                        parcel.writeParcelable(question, i);
                    }
                    parcel.writeInt(this.answerList.size());
                    for (Answer answer : this.answerList) {
                        parcel.writeParcelable(answer, i);
                    }
                    return;
                }
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }

            public static final class EssayInterviewStateCreator implements Creator {
                /**
                 * Reads the question list and then the answer list, each sized by the preceding
                 * int.
                 */
                public Object createFromParcel(Parcel parcel) {
                    if (parcel != null) {
                        int readInt = parcel.readInt();
                        ArrayList arrayList = new ArrayList(readInt);
                        while (readInt != 0) {
                            arrayList.add(parcel.readParcelable(EssayInterviewState.class.getClassLoader()));
                            readInt--;
                        }
                        int readInt2 = parcel.readInt();
                        ArrayList arrayList2 = new ArrayList(readInt2);
                        while (readInt2 != 0) {
                            arrayList2.add(parcel.readParcelable(EssayInterviewState.class.getClassLoader()));
                            readInt2--;
                        }
                        // Returns a new instance whose tag comes from the constructor, not from
                        // the parcel.
                        return new EssayInterviewState(arrayList, arrayList2);
                    }
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }

                public Object[] newArray(int i) {
                    return new EssayInterviewState[i];
                }
            }

            @Override
            public List<Question> getQuestions() {
                return this.questionList;
            }

            @Override
            public List<Answer> getAnswers() {
                return this.answerList;
            }

            /**
             * Value equality limited to EssayInterviewState instances.
             */
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof EssayInterviewState) {
                        EssayInterviewState other = (EssayInterviewState) obj;
                        if (!Intrinsics.areEqual(this.questionList, other.questionList) || !Intrinsics.areEqual(this.answerList, other.answerList)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return true;
            }

            /**
             * Combines the two list hashes as questionHash × 31 + answerHash.
             */
            public int hashCode() {
                List<Question> list = this.questionList;
                int i = 0;
                int hashCode = (list != null ? list.hashCode() : 0) * 31;
                List<Answer> list2 = this.answerList;
                if (list2 != null) {
                    i = list2.hashCode();
                }
                return hashCode + i;
            }

            /**
             * Prints the lists for display only, and nothing reads this text back.
             */
            public String toString() {
                StringBuilder builder = ViewUtils2.newBuilder1("EssayInterviewState(questionList=");
                builder.append(this.questionList);
                builder.append(", answerList=");
                builder.append(this.answerList);
                builder.append(")");
                return builder.toString();
            }
        }
    }

    /**
     * State that carries the section candidate for the end of a section. The tag is
     * ASSESSMENT_SECTION_CONCLUSION.
     */
    public static final class AssessmentSectionConclusionState extends BaseState {
        public static final Creator CREATOR = new AssessmentSectionConclusionStateCreator();
        public final AssessmentSectionCandidate assessmentSectionCandidate;

        /**
         * The candidate is required, and null is reported under the name
         * assessmentSectionCandidate.
         */
        public AssessmentSectionConclusionState(AssessmentSectionCandidate assessmentSectionCandidate2) {
            super(SessionStateType.ASSESSMENT_SECTION_CONCLUSION, null);
            if (assessmentSectionCandidate2 != null) {
                this.assessmentSectionCandidate = assessmentSectionCandidate2;
                return;
            }
            Intrinsics.throwParameterIsNullException("assessmentSectionCandidate");
            throw null;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The single field is the whole parcel payload.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeParcelable(this.assessmentSectionCandidate, i);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class AssessmentSectionConclusionStateCreator implements Creator {
            /**
             * Reads the one parcelable that writeToParcel wrote. A null result is rejected by the
             * constructor.
             */
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    return new AssessmentSectionConclusionState((AssessmentSectionCandidate) parcel.readParcelable(AssessmentSectionConclusionState.class.getClassLoader()));
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new AssessmentSectionConclusionState[i];
            }
        }

        /**
         * Equal when the other object is the same class and its candidate is equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AssessmentSectionConclusionState) && Intrinsics.areEqual(this.assessmentSectionCandidate, ((AssessmentSectionConclusionState) obj).assessmentSectionCandidate);
            }
            return true;
        }

        /**
         * The hash is the candidate's own hash. The zero branch only applies to a null field,
         * which the constructor prevents.
         */
        public int hashCode() {
            AssessmentSectionCandidate assessmentSectionCandidate2 = this.assessmentSectionCandidate;
            if (assessmentSectionCandidate2 != null) {
                return assessmentSectionCandidate2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("AssessmentSectionConclusionState(assessmentSectionCandidate=");
            builder.append(this.assessmentSectionCandidate);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * State holding a message for a completed transition. It is tagged TRANSITION_COMPLETED and
     * uses the same layout as the other two message states.
     */
    public static final class TransitionCompletedState extends BaseState {
        public static final Creator CREATOR = new TransitionCompletedStateCreator();
        public final String message;

        /**
         * The message must not be null, but an empty string is accepted.
         */
        public TransitionCompletedState(String str) {
            super(SessionStateType.TRANSITION_COMPLETED, null);
            if (str != null) {
                this.message = str;
                return;
            }
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the string, and TransitionCompletedStateCreator reads it back with
         * readString.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeString(this.message);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class TransitionCompletedStateCreator implements Creator {
            /**
             * readString returns what was written. Because the constructor never stores null, a
             * parcel written by this class always yields a non-null message.
             */
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    return new TransitionCompletedState(parcel.readString());
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new TransitionCompletedState[i];
            }
        }

        /**
         * Equal only to another TransitionCompletedState with an equal message, so a failure or
         * in-transition state with the same text differs.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof TransitionCompletedState) && Intrinsics.areEqual(this.message, ((TransitionCompletedState) obj).message);
            }
            return true;
        }

        /**
         * Uses the message hash, which makes two states with the same text land in the same hash
         * bucket.
         */
        public int hashCode() {
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        /**
         * Passes the builder, the message and the closing bracket to ViewUtils2.appendTwo and
         * returns its result as the final text.
         */
        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("TransitionCompletedState(message=");
            return ViewUtils2.appendTwo(builder, this.message, ")");
        }
    }

    /**
     * Holds a message for a failed transition under the TRANSITION_FAILURE tag. It has the same
     * structure as TransitionCompletedState.
     */
    public static final class TransitionFailureState extends BaseState {
        public static final Creator CREATOR = new TransitionFailureStateCreator();
        public final String message;

        /**
         * A null message is reported under the name message.
         */
        public TransitionFailureState(String str) {
            super(SessionStateType.TRANSITION_FAILURE, null);
            if (str != null) {
                this.message = str;
                return;
            }
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * The message string is the whole payload.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeString(this.message);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class TransitionFailureStateCreator implements Creator {
            /**
             * Restores the state from the single string written by writeToParcel.
             */
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    return new TransitionFailureState(parcel.readString());
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new TransitionFailureState[i];
            }
        }

        /**
         * Message equality is limited to this class by the instanceof check.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof TransitionFailureState) && Intrinsics.areEqual(this.message, ((TransitionFailureState) obj).message);
            }
            return true;
        }

        /**
         * Uses the message hash, so states with equal text and equal class share a hash.
         */
        public int hashCode() {
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("TransitionFailureState(message=");
            return ViewUtils2.appendTwo(builder, this.message, ")");
        }
    }

    /**
     * Holds a message while a transition is in progress. It is tagged IN_TRANSITION.
     */
    public static final class InTransitionState extends BaseState {
        public static final Creator CREATOR = new InTransitionStateCreator();
        public final String message;

        /**
         * Requires a non-null message, like the other message states.
         */
        public InTransitionState(String str) {
            super(SessionStateType.IN_TRANSITION, null);
            if (str != null) {
                this.message = str;
                return;
            }
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the message so that InTransitionStateCreator can rebuild the state from it.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeString(this.message);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class InTransitionStateCreator implements Creator {
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Passes the read string straight to the constructor, which checks it again
                    // for null.
                    return new InTransitionState(parcel.readString());
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new InTransitionState[i];
            }
        }

        /**
         * Equal to another InTransitionState with the same message.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof InTransitionState) && Intrinsics.areEqual(this.message, ((InTransitionState) obj).message);
            }
            return true;
        }

        public int hashCode() {
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        /**
         * Uses the same appendTwo path as the other message states.
         */
        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("InTransitionState(message=");
            return ViewUtils2.appendTwo(builder, this.message, ")");
        }
    }

    /**
     * Holds the section candidate for the opening of a section. It is tagged
     * ASSESSMENT_SECTION_INTRO and has the same shape as the conclusion and pre-interview states.
     */
    public static final class AssessmentSectionIntroState extends BaseState {
        public static final Creator CREATOR = new AssessmentSectionIntroStateCreator();
        public final AssessmentSectionCandidate assessmentSectionCandidate;

        /**
         * The candidate is required and is never stored as null.
         */
        public AssessmentSectionIntroState(AssessmentSectionCandidate assessmentSectionCandidate2) {
            super(SessionStateType.ASSESSMENT_SECTION_INTRO, null);
            if (assessmentSectionCandidate2 != null) {
                this.assessmentSectionCandidate = assessmentSectionCandidate2;
                return;
            }
            Intrinsics.throwParameterIsNullException("assessmentSectionCandidate");
            throw null;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the candidate, which AssessmentSectionIntroStateCreator reads back as a
         * single parcelable.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeParcelable(this.assessmentSectionCandidate, i);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class AssessmentSectionIntroStateCreator implements Creator {
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Casts the result of readParcelable to AssessmentSectionCandidate before
                    // passing it to the constructor.
                    return new AssessmentSectionIntroState((AssessmentSectionCandidate) parcel.readParcelable(AssessmentSectionIntroState.class.getClassLoader()));
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new AssessmentSectionIntroState[i];
            }
        }

        /**
         * Equality uses the candidate alone and only among AssessmentSectionIntroState objects.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AssessmentSectionIntroState) && Intrinsics.areEqual(this.assessmentSectionCandidate, ((AssessmentSectionIntroState) obj).assessmentSectionCandidate);
            }
            return true;
        }

        /**
         * The hash equals the candidate's hash.
         */
        public int hashCode() {
            AssessmentSectionCandidate assessmentSectionCandidate2 = this.assessmentSectionCandidate;
            if (assessmentSectionCandidate2 != null) {
                return assessmentSectionCandidate2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("AssessmentSectionIntroState(assessmentSectionCandidate=");
            builder.append(this.assessmentSectionCandidate);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * State with no fields that signals an unsupported section, tagged UNSUPPORTED_INTERVIEW. It
     * does not override equals, so comparison is by identity.
     */
    public static final class UnsupportedSectionState extends BaseState {

        /**
         * Shared instance that the Creator always returns. A restored state is therefore identical
         * to this one and compares equal to it.
         */
        public static final UnsupportedSectionState INSTANCE = new UnsupportedSectionState();
        public static final Creator CREATOR = new UnsupportedSectionStateCreator();

        /**
         * Public, so other instances can be created. Those are separate objects and are not equal
         * to INSTANCE under identity equality.
         */
        public UnsupportedSectionState() {
            super(SessionStateType.UNSUPPORTED_INTERVIEW, null);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes a single 1 as a presence marker, because the state has no data of its own.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class UnsupportedSectionStateCreator implements Creator {
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Consumes the marker. A nonzero value gives INSTANCE and zero gives null.
                    // Since writeToParcel always writes 1, a round trip yields INSTANCE.
                    return parcel.readInt() != 0 ? UnsupportedSectionState.INSTANCE : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new UnsupportedSectionState[i];
            }
        }
    }

    /**
     * Final state that carries a completion code and a flag for unsupported interviews. The tag is
     * ASSESSMENT_COMPLETED.
     */
    public static final class AssessmentCompletedState extends BaseState {
        public static final Creator CREATOR = new AssessmentCompletedStateCreator();
        public final String code;
        /**
         * True when the assessment finished through the unsupported-interview path. The flag is
         * carried through the parcel as an int.
         */
        public final boolean isUnsupportedInterview;

        /**
         * The code string is required and is reported as c when null. The boolean flag has no null
         * case.
         */
        public AssessmentCompletedState(String str, boolean z) {
            super(SessionStateType.ASSESSMENT_COMPLETED, null);
            if (str != null) {
                this.code = str;
                this.isUnsupportedInterview = z;
                return;
            }
            Intrinsics.throwParameterIsNullException("c");
            throw null;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the string and then the flag as an int, 1 for true and 0 for false.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeString(this.code);
                parcel.writeInt(this.isUnsupportedInterview ? 1 : 0);
                return;
            }
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        public static final class AssessmentCompletedStateCreator implements Creator {
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Java evaluates arguments left to right, so readString runs before readInt,
                    // matching the write order. Any nonzero int restores true.
                    return new AssessmentCompletedState(parcel.readString(), parcel.readInt() != 0);
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new AssessmentCompletedState[i];
            }
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AssessmentCompletedState) {
                    AssessmentCompletedState other = (AssessmentCompletedState) obj;
                    // Both the code and the flag must match for two states to be equal.
                    if (!Intrinsics.areEqual(this.code, other.code) || this.isUnsupportedInterview != other.isUnsupportedInterview) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * The flag adds 1 or 0. For example, a code hash of 10 with the flag true gives 10 × 31 +
         * 1 = 311.
         */
        public int hashCode() {
            String str = this.code;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            boolean z = this.isUnsupportedInterview;
            int i2 = z ? 1 : 0;
            return hashCode + i2;
        }

        /**
         * The text labels the code field as c, matching the name used in the null check.
         */
        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("AssessmentCompletedState(c=");
            builder.append(this.code);
            builder.append(", isUnsupportedInterview=");
            builder.append(this.isUnsupportedInterview);
            builder.append(")");
            return builder.toString();
        }

        // When bit 2 of the mask is set, isUnsupportedInterview defaults to false.
        public AssessmentCompletedState(String str, boolean z, int i) {
            // For example, mask 3 gives 3 & 2 = 2, which forces false. Mask 1 gives 1 & 2 = 0,
            // which keeps the z passed in.
            this(str, (i & 2) != 0 ? false : z);
        }
    }

    /**
     * Singleton-style state for a closed session, tagged SESSION_CLOSED. It has no fields and uses
     * identity equality.
     */
    public static final class SessionClosedState extends BaseState {

        /**
         * Every state restored through SessionClosedStateCreator is this object, so identity
         * checks against it succeed after a parcel round trip.
         */
        public static final SessionClosedState INSTANCE = new SessionClosedState();
        public static final Creator CREATOR = new SessionClosedStateCreator();

        public SessionClosedState() {
            super(SessionStateType.SESSION_CLOSED, null);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                // The marker 1 stands in for data, because nothing else needs to be stored.
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class SessionClosedStateCreator implements Creator {
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Returns INSTANCE for any nonzero marker and null for zero. The writer always
                    // writes 1.
                    return parcel.readInt() != 0 ? SessionClosedState.INSTANCE : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new SessionClosedState[i];
            }
        }
    }

    /**
     * Fieldless state tagged VERIFIED. It follows the same singleton pattern as SessionClosedState
     * and UnsupportedSectionState.
     */
    public static final class VerifiedState extends BaseState {

        /**
         * Restored parcels resolve to this shared object, which keeps identity equality working.
         */
        public static final VerifiedState INSTANCE = new VerifiedState();
        public static final Creator CREATOR = new VerifiedStateCreator();

        public VerifiedState() {
            super(SessionStateType.VERIFIED, null);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                // Writes a single int as a presence marker.
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class VerifiedStateCreator implements Creator {
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Reads the marker written by writeToParcel and maps nonzero to INSTANCE and
                    // zero to null.
                    return parcel.readInt() != 0 ? VerifiedState.INSTANCE : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new VerifiedState[i];
            }
        }
    }

    /**
     * Holds the section candidate just before an interview starts. It is tagged PRE_INTERVIEW.
     */
    public static final class PreInterviewState extends BaseState {
        public static final Creator CREATOR = new PreInterviewStateCreator();
        public final AssessmentSectionCandidate assessmentSectionCandidate;

        /**
         * A null candidate is rejected, so the field is always set after construction.
         */
        public PreInterviewState(AssessmentSectionCandidate assessmentSectionCandidate2) {
            super(SessionStateType.PRE_INTERVIEW, null);
            if (assessmentSectionCandidate2 != null) {
                this.assessmentSectionCandidate = assessmentSectionCandidate2;
                return;
            }
            Intrinsics.throwParameterIsNullException("assessmentSectionCandidate");
            throw null;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the candidate as the only value, which PreInterviewStateCreator reads back.
         */
        public void writeToParcel(Parcel parcel, int i) {
            if (parcel != null) {
                parcel.writeParcelable(this.assessmentSectionCandidate, i);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public static final class PreInterviewStateCreator implements Creator {
            public Object createFromParcel(Parcel parcel) {
                if (parcel != null) {
                    // Rebuilds the state through the constructor, which also sets the
                    // PRE_INTERVIEW tag again.
                    return new PreInterviewState((AssessmentSectionCandidate) parcel.readParcelable(PreInterviewState.class.getClassLoader()));
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public Object[] newArray(int i) {
                return new PreInterviewState[i];
            }
        }

        /**
         * Equal when the other object is a PreInterviewState with an equal candidate. Intro and
         * conclusion states holding the same candidate are not equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PreInterviewState) && Intrinsics.areEqual(this.assessmentSectionCandidate, ((PreInterviewState) obj).assessmentSectionCandidate);
            }
            return true;
        }

        public int hashCode() {
            AssessmentSectionCandidate assessmentSectionCandidate2 = this.assessmentSectionCandidate;
            if (assessmentSectionCandidate2 != null) {
                return assessmentSectionCandidate2.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder builder = ViewUtils2.newBuilder1("PreInterviewState(assessmentSectionCandidate=");
            builder.append(this.assessmentSectionCandidate);
            builder.append(")");
            return builder.toString();
        }
    }

    // The marker parameter is unused.
    public BaseState(SessionStateType sessionStateType, DefaultConstructorMarker defaultConstructorMarker) {
        // The only place stateType is assigned. Each nested class passes its own fixed constant
        // here.
        this.stateType = sessionStateType;
    }
}
