/*
 * Defines the section states as nested subclasses of BaseSectionState. Each one carries a
 * SectionStateType tag and a proceed flag, and some also carry a payload: a Message, a timer
 * LiveData, a question with its answer, or an earlier state. Every state implements Parcelable.
 * States without a payload write a single 1 and are rebuilt as their shared static instance.
 * States with a payload write their fields in a fixed order, and their Creator reads them back in
 * that same order. Pause, resume and error states nest another state's own parcel form inside
 * theirs, and every payload state defines equality, hashing and toString over its fields.
 */
package com.seltevex.candidate.engageapp.core.section.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.SectionStateType;

/**
 * @param proceedAllowed The default value of this determines which are the states that can be proceeded to
 */
public abstract class BaseSectionState implements Parcelable {
    /**
     * Tag naming which state this object is. It is set once in the constructor, and each subclass
     * passes its own SectionStateType constant.
     */
    public final SectionStateType type;

    /**
     * Public and mutable, so callers can change it after construction. canProceed returns it
     * directly, except in PreQuestionState, which overrides canProceed and never reads it.
     */
    public boolean proceedAllowed;

    // Default-argument form: bit 2 of the mask makes proceedAllowed default to true
    public BaseSectionState(@NotNull SectionStateType type, boolean proceedAllowed, int mask) {
        // Bit value 2 overrides the passed flag. Every subclass except PreQuestionState calls
        // super(type, false, 2), so (2 & 2) != 0 holds and proceedAllowed starts as true even
        // though false was passed. With a mask of 0 the argument would be kept as given.
        boolean allowed = (mask & 2) != 0 ? true : proceedAllowed;
        this.type = type;
        this.proceedAllowed = allowed;
    }

    /**
     * Takes the flag exactly as passed, with no mask logic. The marker parameter only tells this
     * overload apart and is never read. PreQuestionState calls this form with true and a null
     * marker.
     */
    public BaseSectionState(@NotNull SectionStateType type, boolean proceedAllowed, DefaultConstructorMarker marker) {
        this.type = type;
        this.proceedAllowed = proceedAllowed;
    }

    /**
     * Reports whether the section may move on from this state. Every state built through the mask
     * constructor starts out answering true here.
     */
    public boolean canProceed() {
        return proceedAllowed;
    }

    /**
     * State tagged INITIALIZATION with no fields of its own, so its parcel form is only a presence
     * marker and restoring it gives back the shared instance.
     */
    public static final class InitializationState extends BaseSectionState
            implements Parcelable {
        /**
         * The shared instance that the Creator returns on every restore. The constructor is
         * public, so other instances can exist. Since equals is not overridden, they compare by
         * identity and differ from this one.
         */
        public static final InitializationState instance = new InitializationState();

        /**
         * Parcelable requires a public static CREATOR field, which the framework finds by
         * reflection when it reads this class back from a parcel.
         */
        public static final Creator CREATOR = new InitializationStateCreator();

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                // Writes the constant 1 as a marker. The Creator maps any nonzero int back to
                // instance, so a round trip yields the shared object rather than a copy.
                parcel.writeInt(1);
            } else {
                // throwParameterIsNullException reports the null argument by its name. The throw
                // null after it keeps the branch from falling through, and if that line is reached
                // it raises a NullPointerException itself.
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public InitializationState() {
            // Passes false, but mask 2 turns proceedAllowed to true, as traced in the base
            // constructor.
            super(SectionStateType.INITIALIZATION, false, 2);
        }

        public static final class InitializationStateCreator implements Creator {
            /**
             * Gives a typed array for parcel array reads; its entries start as null.
             */
            public final Object[] newArray(int size) {
                return new InitializationState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // A 0 in the parcel yields null instead of a state. writeToParcel here only
                    // ever writes 1, so 0 appears only in a parcel written some other way or read
                    // at the wrong position.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged ACTION_INTERVAL_TIME_UP that uses the same marker-and-shared-instance parcel
     * scheme as InitializationState.
     */
    public static final class ActionIntervalTimeUpState extends BaseSectionState
            implements Parcelable {
        /**
         * Every restore from a parcel hands back this exact object, so comparing a restored state
         * against it by identity works.
         */
        public static final ActionIntervalTimeUpState instance = new ActionIntervalTimeUpState();

        public static final Creator CREATOR = new ActionIntervalTimeUpStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public ActionIntervalTimeUpState() {
            super(SectionStateType.ACTION_INTERVAL_TIME_UP, false, 2);
        }

        public static final class ActionIntervalTimeUpStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new ActionIntervalTimeUpState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // A nonzero marker restores the shared instance; a 0 gives null.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged TIME_UP with no payload; it is saved as the marker 1 and restored as instance.
     */
    public static final class TimeUpState extends BaseSectionState
            implements Parcelable {
        public static final TimeUpState instance = new TimeUpState();

        public static final Creator CREATOR = new TimeUpStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public TimeUpState() {
            // Like the other marker states, it starts with proceedAllowed true because of mask 2.
            super(SectionStateType.TIME_UP, false, 2);
        }

        public static final class TimeUpStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new TimeUpState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged PRE_START_PROGRESS with no payload, parceled as a single int marker.
     */
    public static final class PreStartProgressState extends BaseSectionState
            implements Parcelable {
        public static final PreStartProgressState instance = new PreStartProgressState();

        public static final Creator CREATOR = new PreStartProgressStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PreStartProgressState() {
            super(SectionStateType.PRE_START_PROGRESS, false, 2);
        }

        public static final class PreStartProgressStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new PreStartProgressState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // Returns the shared instance for any nonzero int, so the restored value is
                    // the same object that was saved.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * Failure state tagged PRE_START_PROGRESS_FAILURE that carries a Message. Unlike the marker
     * states, it is rebuilt as a new object on each restore and relies on value equality.
     */
    public static final class PreStartProgressFailureState extends BaseSectionState
            implements Parcelable {
        /**
         * Required: the constructor rejects null, so an instance never holds a null message.
         */
        @NotNull
        public final Message message;

        public static final Creator CREATOR = new PreStartProgressFailureStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                // Only the message is written. The type and proceed flag are not stored, because
                // the constructor sets them again on restore.
                parcel.writeParcelable(this.message, flags);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PreStartProgressFailureState(@NotNull Message message) {
            super(SectionStateType.PRE_START_PROGRESS_FAILURE, false, 2);
            // Rejects a null message before the final field is assigned, so a half-built state
            // with no message cannot escape.
            if (message != null) {
                this.message = message;
            } else {
                Intrinsics.throwParameterIsNullException("message");
                throw null;
            }
        }

        /**
         * Identical objects are equal at once. Otherwise, another PreStartProgressFailureState
         * matches when its message is equal. type and proceedAllowed are not compared.
         */
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof PreStartProgressFailureState) {
                    PreStartProgressFailureState state = (PreStartProgressFailureState) o;
                    if (Intrinsics.areEqual(this.message, state.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Message message = this.message;
            // The hash is the message hash alone, which matches equals. The 0 branch applies only
            // to a null message, which the constructor does not allow.
            return message != null ? message.hashCode() : 0;
        }

        public String toString() {
            return "PreStartProgressFailureState(message=" + this.message + ")";
        }

        public static final class PreStartProgressFailureStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new PreStartProgressFailureState[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // Reads the message with this class's loader so the Message class can be
                    // resolved. A null read passes through the cast and is then rejected by the
                    // constructor.
                    Parcelable parcelable = in.readParcelable(PreStartProgressFailureState.class.getClassLoader());
                    return new PreStartProgressFailureState((Message) parcelable);
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }

    /**
     * State tagged START with no payload, parceled as the marker 1 and restored as the shared
     * instance.
     */
    public static final class StartState extends BaseSectionState
            implements Parcelable {
        public static final StartState instance = new StartState();

        public static final Creator CREATOR = new StartStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public StartState() {
            super(SectionStateType.START, false, 2);
        }

        public static final class StartStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new StartState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // A nonzero marker gives the shared instance; 0 gives null.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged START_PREPARATION that holds a MutableLiveData of Integer. Only the holder's
     * current integer survives parceling, not the holder object.
     */
    public static final class StartPreparationState extends BaseSectionState
            implements Parcelable {
        /**
         * The state shares this holder with the code that built it, so values that code posts are
         * visible through the state, and the other way round.
         */
        @NotNull
        public final MutableLiveData<Integer> timerLiveData;

        /**
         * Unlike the other Creators, this one is anonymous and generic-typed. It accepts a null
         * parcel, and in that case starts the timer holder at 0.
         */
        public static final Creator<StartPreparationState> CREATOR = new Creator() {

            public Object createFromParcel(@Nullable Parcel parcel) {
                // Wraps the read int in a new MutableLiveData, so a restored state has a fresh
                // holder with no observers. For example, a holder at 7 when written comes back as
                // a new holder with value 7.
                return new StartPreparationState(
                        new MutableLiveData<>(parcel != null ? parcel.readInt() : 0));
            }

            public Object[] newArray(int size) {
                return new StartPreparationState[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        /**
         * Does nothing on a null parcel instead of throwing, unlike the other states.
         */
        public void writeToParcel(@Nullable Parcel parcel, int flags) {
            if (parcel != null) {
                Integer value = timerLiveData.getValue();
                // An unset holder value is written as 0, so after a restore a value of 0 cannot be
                // told apart from no value.
                parcel.writeInt(value != null ? value : 0);
            }
        }

        public StartPreparationState(@NotNull MutableLiveData<Integer> timerLiveData) {
            super(SectionStateType.START_PREPARATION, false, 2);
            if (timerLiveData != null) {
                this.timerLiveData = timerLiveData;
            } else {
                Intrinsics.throwParameterIsNullException("timerLiveData");
                throw null;
            }
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof StartPreparationState) {
                    StartPreparationState state = (StartPreparationState) o;
                    // Compares the two holder objects themselves, not the integers they currently
                    // hold.
                    if (Intrinsics.areEqual(this.timerLiveData, state.timerLiveData)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            MutableLiveData<Integer> timerLiveData = this.timerLiveData;
            return timerLiveData != null ? timerLiveData.hashCode() : 0;
        }

        public String toString() {
            return "StartPreparationState(timerLiveData=" + this.timerLiveData + ")";
        }
    }

    /**
     * State tagged PAUSE that keeps a Message and, in previousState, the state it was built from.
     */
    public static final class PauseState extends BaseSectionState
            implements Parcelable {
        @NotNull
        public final Message message;

        /**
         * Nullable and mutable. It is itself a BaseSectionState, so pauses can nest, and the
         * parcel grows with each nested level.
         */
        public BaseSectionState previousState;

        public static final Creator CREATOR = new PauseStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                // Order matters: message is written first and previousState second, exactly as the
                // Creator reads them. Reversing one side only would cast a Message to
                // BaseSectionState on restore.
                parcel.writeParcelable(this.message, flags);
                // The nested state writes its own class name and fields through writeParcelable. A
                // null previousState is written as a null entry and read back as null.
                parcel.writeParcelable(this.previousState, flags);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PauseState(@NotNull Message message, BaseSectionState previousState) {
            super(SectionStateType.PAUSE, false, 2);
            // Only message is checked; previousState may be null.
            if (message != null) {
                this.message = message;
                this.previousState = previousState;
            } else {
                Intrinsics.throwParameterIsNullException("message");
                throw null;
            }
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof PauseState) {
                    PauseState state = (PauseState) o;
                    if (Intrinsics.areEqual(this.message, state.message) && Intrinsics.areEqual(this.previousState, state.previousState))
                        return true;
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Message message = this.message;
            int result = message != null ? message.hashCode() : 0;
            // Combines the two hashes as 31 * message + previous. For example, hashes 5 and 2 give
            // 157, and a null previousState adds 0.
            return 31 * result + (this.previousState != null ? this.previousState.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "PauseState(message=" + this.message + ", previousState=" + this.previousState + ")";
        }

        public static final class PauseStateCreator implements Creator {
            @NotNull
            public final Object[] newArray(int size) {
                return new PauseState[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // Both reads use this class's loader, which also has to resolve whichever
                    // state subclass was nested as previousState.
                    Parcelable parcelable = in.readParcelable(PauseState.class.getClassLoader());
                    return new PauseState((Message) parcelable,
                            (BaseSectionState) in.readParcelable(PauseState.class.getClassLoader()));
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }

    /**
     * State tagged RESUME that may carry, in previousState, the state to return to.
     */
    public static final class ResumeState extends BaseSectionState
            implements Parcelable {
        /**
         * May be null; the no-argument constructor always leaves it null.
         */
        public BaseSectionState previousState;

        public static final Creator CREATOR = new ResumeStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                // Writes only previousState, which may be a null entry.
                parcel.writeParcelable(this.previousState, flags);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public ResumeState(BaseSectionState previousState) {
            // Stores whatever state is passed, including null.
            super(SectionStateType.RESUME, false, 2);

            this.previousState = previousState;
        }

        // Default-argument form: previousState is left null
        public ResumeState(BaseSectionState previousState, int mask) {
            super(SectionStateType.RESUME, false, 2);

            this.previousState = null;
        }

        /**
         * Delegates to the masked constructor with mask 1. The result has a null previousState and
         * parcels as a single null entry.
         */
        public ResumeState() {
            this(null, 1);
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof ResumeState) {
                    ResumeState state = (ResumeState) o;
                    // Two ResumeStates match when their held states are equal, so two built with
                    // no previous state are equal.
                    if (Intrinsics.areEqual(this.previousState, state.previousState)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            BaseSectionState previousState = this.previousState;
            // The hash is that of the held state, or 0 when there is none.
            return previousState != null ? previousState.hashCode() : 0;
        }

        public String toString() {
            return "ResumeState(previousState=" + this.previousState + ")";
        }

        public static final class ResumeStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new ResumeState[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    Parcelable parcelable = in.readParcelable(ResumeState.class.getClassLoader());
                    // A null entry in the parcel is passed straight to the one-argument
                    // constructor, which accepts it.
                    return new ResumeState((BaseSectionState) parcelable);
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }

    /**
     * State tagged PRE_QUESTION that carries the current Question, its Answer and a requestNext
     * flag. It is the only state here whose ability to proceed depends on its own data.
     */
    public static final class PreQuestionState extends BaseSectionState
            implements Parcelable {
        /**
         * Never null after construction. Question, like Answer, is written as a nested parcel.
         */
        public final Question currentQuestion;
        /**
         * May be null: neither the constructor nor the parcel code checks it, and hashCode maps a
         * null answer to 0.
         */
        public final Answer answer;

        /**
         * Mutable, so callers can change canProceed's result on the same instance. equals and
         * hashCode include it, so changing it also changes the state's hash.
         */
        public boolean requestNext;

        public static final Creator CREATOR = new PreQuestionStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeParcelable(this.currentQuestion, flags);
                parcel.writeParcelable(this.answer, flags);
                // The boolean is stored as 1 or 0 after the two nested parcels, and the Creator
                // reads it last.
                parcel.writeInt(this.requestNext ? 1 : 0);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PreQuestionState(Question currentQuestion, Answer answer, boolean requestNext) {
            // Uses the marker constructor, so proceedAllowed is stored as true exactly as passed;
            // canProceed below does not read it.
            super(SectionStateType.PRE_QUESTION, true, null);
            if (currentQuestion != null) {
                this.currentQuestion = currentQuestion;
                this.answer = answer;
                this.requestNext = requestNext;
            } else {
                Intrinsics.throwParameterIsNullException("currentQuestion");
                throw null;
            }
        }

        @Override
        public boolean canProceed() {
            // Proceeding depends only on requestNext. For example, a state built with requestNext
            // false reports false even though proceedAllowed is true.
            return requestNext;
        }


        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof PreQuestionState) {
                    PreQuestionState state = (PreQuestionState) o;
                    // All three fields must match, including requestNext, so the same question and
                    // answer at a different flag value are unequal.
                    if (Intrinsics.areEqual(this.currentQuestion, state.currentQuestion) && Intrinsics.areEqual(this.answer, state.answer) && this.requestNext == state.requestNext) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Question question = this.currentQuestion;
            // Folds the fields as (question * 31 + answer) * 31 + flag. With question hash 1,
            // answer hash 2 and requestNext true, this gives (31 + 2) * 31 + 1 = 1024.
            int result = (question != null ? question.hashCode() : 0) * 31;
            Answer answer = this.answer;
            result = (result + (answer != null ? answer.hashCode() : 0)) * 31;
            int requestNextHash = this.requestNext ? 1 : 0;
            return result + requestNextHash;
        }

        @NotNull
        public String toString() {
            return "PreQuestionState(currentQuestion=" + this.currentQuestion + ", answer=" + this.answer + ", requestNext=" + this.requestNext + ")";
        }

        public static final class PreQuestionStateCreator implements Creator {
            @NotNull
            public final Object[] newArray(int size) {
                return new PreQuestionState[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // Reads question, answer and flag in the same order that writeToParcel wrote
                    // them.
                    Parcelable parcelable = in.readParcelable(PreQuestionState.class.getClassLoader());
                    Question question = (Question) parcelable;
                    Parcelable parcelable2 = in.readParcelable(PreQuestionState.class.getClassLoader());
                    Answer answer = (Answer) parcelable2;
                    int requestNextFlag = in.readInt();
                    // Any nonzero flag means true; only 0 gives false.
                    boolean requestNext = true;
                    if (requestNextFlag == 0) {
                        requestNext = false;
                    }

                    // A null question read from the parcel is rejected by the constructor, so the
                    // restore fails rather than producing a state with no question.
                    return new PreQuestionState(question, answer, requestNext);
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }

    /**
     * State tagged PRE_QUESTION_PROGRESS that carries a Message. It uses the same single-field
     * parcel layout and value equality as PreStartProgressFailureState.
     */
    public static final class PreQuestionProgressState extends BaseSectionState
            implements Parcelable {

        public final Message message;

        public static final Creator CREATOR = new PreQuestionProgressStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeParcelable(this.message, flags);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PreQuestionProgressState(@NotNull Message message) {
            super(SectionStateType.PRE_QUESTION_PROGRESS, false, 2);
            // Rejects a null message, including one that comes back as null from a parcel.
            if (message != null) {
                this.message = message;
            } else {
                Intrinsics.throwParameterIsNullException("message");
                throw null;
            }
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof PreQuestionProgressState) {
                    PreQuestionProgressState state = (PreQuestionProgressState) o;
                    if (Intrinsics.areEqual(this.message, state.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Message message = this.message;
            // The hash is the message's alone, in line with equals comparing only the message.
            return message != null ? message.hashCode() : 0;
        }

        public String toString() {
            return "PreQuestionProgressState(message=" + this.message + ")";
        }


        public static final class PreQuestionProgressStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new PreQuestionProgressState[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    Parcelable parcelable = in.readParcelable(PreQuestionProgressState.class.getClassLoader());
                    // Rebuilds a new state around the restored message each time, never a shared
                    // object.
                    return new PreQuestionProgressState((Message) parcelable);
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }

    /**
     * State tagged PRE_QUESTION_FAILURE that carries a Message and a retry flag.
     */
    public static final class PreQuestionFailureState extends BaseSectionState
            implements Parcelable {
        public final Message message;

        /**
         * Immutable; it is written to the parcel as 1 or 0 after the message.
         */
        public final boolean retry;


        public static final Creator CREATOR = new PreQuestionFailureStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeParcelable(this.message, flags);
                parcel.writeInt(this.retry ? 1 : 0);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PreQuestionFailureState(@NotNull Message message, boolean retry) {
            super(SectionStateType.PRE_QUESTION_FAILURE, false, 2);
            if (message != null) {
                this.message = message;
                this.retry = retry;
            } else {
                Intrinsics.throwParameterIsNullException("message");
                throw null;
            }
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof PreQuestionFailureState) {
                    PreQuestionFailureState state = (PreQuestionFailureState) o;
                    // Both the message and the retry flag must match.
                    if (Intrinsics.areEqual(this.message, state.message) && this.retry == state.retry) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Message message = this.message;
            // The hash is message * 31 + flag. A message hash of 3 with retry true gives 94; with
            // retry false it gives 93.
            int result = (message != null ? message.hashCode() : 0) * 31;
            int retryHash = this.retry ? 1 : 0;
            return result + retryHash;
        }

        @NotNull
        public String toString() {
            return "PreQuestionFailureState(message=" + this.message + ", retry=" + this.retry + ")";
        }

        public static final class PreQuestionFailureStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new PreQuestionFailureState[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    Parcelable parcelable = in.readParcelable(PreQuestionFailureState.class.getClassLoader());
                    Message message = (Message) parcelable;
                    // Reads the flag after the message; any nonzero int restores retry as true.
                    return new PreQuestionFailureState(message, in.readInt() != 0);
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }

    /**
     * Same shape as StartPreparationState but tagged QUESTION_PREPARATION: a shared timer holder,
     * of which only the current value is parceled.
     */
    public static final class QuestionPreparationState extends BaseSectionState
            implements Parcelable {
        @NotNull
        public final MutableLiveData<Integer> timerLiveData;

        public static final Creator<QuestionPreparationState> CREATOR = new Creator() {
            public Object createFromParcel(@Nullable Parcel parcel) {
                // A null parcel gives a holder starting at 0. Otherwise the saved int is wrapped
                // in a new MutableLiveData with no observers.
                return new QuestionPreparationState(
                        new MutableLiveData<>(parcel != null ? parcel.readInt() : 0));
            }

            public Object[] newArray(int size) {
                return new QuestionPreparationState[size];
            }
        };

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@Nullable Parcel parcel, int flags) {
            if (parcel != null) {
                Integer value = timerLiveData.getValue();
                // A holder with no value is saved as 0.
                parcel.writeInt(value != null ? value : 0);
            }
        }

        public QuestionPreparationState(@NotNull MutableLiveData<Integer> timerLiveData) {
            super(SectionStateType.QUESTION_PREPARATION, false, 2);
            if (timerLiveData != null) {
                this.timerLiveData = timerLiveData;
            } else {
                Intrinsics.throwParameterIsNullException("timerLiveData");
                throw null;
            }
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof QuestionPreparationState) {
                    QuestionPreparationState state = (QuestionPreparationState) o;
                    // Compares the holder objects, not the integers they currently hold.
                    if (Intrinsics.areEqual(this.timerLiveData, state.timerLiveData)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            MutableLiveData<Integer> timerLiveData = this.timerLiveData;
            return timerLiveData != null ? timerLiveData.hashCode() : 0;
        }

        public String toString() {
            return "QuestionPreparationState(timerLiveData=" + this.timerLiveData + ")";
        }
    }

    /**
     * State tagged DYNAMIC_QUESTION_FETCH with no payload, saved as the marker 1 and restored as
     * instance.
     */
    public static final class DynamicQuestionFetchState extends BaseSectionState
            implements Parcelable {
        public static final DynamicQuestionFetchState instance = new DynamicQuestionFetchState();

        public static final Creator CREATOR = new DynamicQuestionFetchStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public DynamicQuestionFetchState() {
            super(SectionStateType.DYNAMIC_QUESTION_FETCH, false, 2);
        }

        public static final class DynamicQuestionFetchStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new DynamicQuestionFetchState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // A nonzero marker gives the shared instance; 0 gives null.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged QUESTION_PROGRESS with no payload, parceled as the marker 1.
     */
    public static final class QuestionProgressState extends BaseSectionState
            implements Parcelable {
        public static final QuestionProgressState instance = new QuestionProgressState();

        public static final Creator CREATOR = new QuestionProgressStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public QuestionProgressState() {
            super(SectionStateType.QUESTION_PROGRESS, false, 2);
        }

        public static final class QuestionProgressStateCreator implements Creator {


            public final Object[] newArray(int size) {
                return new QuestionProgressState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // Restores the shared instance on any nonzero marker.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged PRE_SUBMIT with no payload, restored as its shared instance.
     */
    public static final class PreSubmitState extends BaseSectionState
            implements Parcelable {
        public static final PreSubmitState instance = new PreSubmitState();

        public static final Creator CREATOR = new PreSubmitStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PreSubmitState() {
            super(SectionStateType.PRE_SUBMIT, false, 2);
        }

        public static final class PreSubmitStateCreator implements Creator{

            /**
             * Declared before newArray here, but it behaves like the other marker Creators:
             * nonzero gives instance and 0 gives null.
             */
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            public final Object[] newArray(int size) {
                return new PreSubmitState[size];
            }


        }
    }

    /**
     * State tagged SUBMIT_PROGRESS with no payload, saved as the marker 1.
     */
    public static final class SubmitProgressState extends BaseSectionState
            implements Parcelable {
        public static final SubmitProgressState instance = new SubmitProgressState();

        public static final Creator CREATOR = new SubmitProgressStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public SubmitProgressState() {
            super(SectionStateType.SUBMIT_PROGRESS, false, 2);
        }

        public static final class SubmitProgressStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new SubmitProgressState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // Returns the shared instance for any nonzero marker.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged TBI_STATUS with no payload, following the marker-and-instance scheme.
     */
    public static final class TBIStatusState extends BaseSectionState
            implements Parcelable {
        public static final TBIStatusState instance = new TBIStatusState();

        public static final Creator CREATOR = new TBIStatusStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public TBIStatusState() {
            super(SectionStateType.TBI_STATUS, false, 2);
        }

        public static final class TBIStatusStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new TBIStatusState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // A nonzero marker gives the shared instance; 0 gives null.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged SUBMIT_SUCCESS with no payload, restored as its shared instance.
     */
    public static final class SubmitSuccessState extends BaseSectionState
            implements Parcelable {
        public static final SubmitSuccessState instance = new SubmitSuccessState();

        public static final Creator CREATOR = new SubmitSuccessStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public SubmitSuccessState() {
            super(SectionStateType.SUBMIT_SUCCESS, false, 2);
        }

        public static final class SubmitSuccessStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new SubmitSuccessState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged SUBMIT_FAILURE that carries a Message and is rebuilt as a new object on each
     * restore.
     */
    public static final class SubmitFailureState extends BaseSectionState
            implements Parcelable {
        @NotNull
        public final Message message;

        public static final Creator CREATOR = new SubmitFailureStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeParcelable(this.message, flags);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public SubmitFailureState(@NotNull Message message) {
            super(SectionStateType.SUBMIT_FAILURE, false, 2);
            // Rejects a null message, including one read back as null from a parcel.
            if (message != null) {
                this.message = message;
            } else {
                Intrinsics.throwParameterIsNullException("message");
                throw null;
            }
        }


        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof SubmitFailureState) {
                    SubmitFailureState state = (SubmitFailureState) o;
                    // Equal when the other SubmitFailureState holds an equal message.
                    if (Intrinsics.areEqual(this.message, state.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Message message = this.message;
            return message != null ? message.hashCode() : 0;
        }

        @NotNull
        public String toString() {
            return "SubmitFailureState(message=" + this.message + ")";
        }

        public static final class SubmitFailureStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new SubmitFailureState[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // A null entry is cast without error and then rejected by the constructor.
                    Parcelable parcelable = in.readParcelable(SubmitFailureState.class.getClassLoader());
                    return new SubmitFailureState((Message) parcelable);
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }

    /**
     * State tagged POST_QUESTION with no payload, saved as the marker 1.
     */
    public static final class PostQuestionState extends BaseSectionState
            implements Parcelable {
        public static final PostQuestionState instance = new PostQuestionState();

        public static final Creator CREATOR = new PostQuestionStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PostQuestionState() {
            super(SectionStateType.POST_QUESTION, false, 2);
        }

        public static final class PostQuestionStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new PostQuestionState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // Returns the shared instance on a nonzero marker.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged PRE_SECTION_COMPLETE with no payload, restored as its shared instance.
     */
    public static final class PreSectionCompleteState extends BaseSectionState
            implements Parcelable {
        public static final PreSectionCompleteState instance = new PreSectionCompleteState();

        public static final Creator CREATOR = new PreSectionCompleteStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public PreSectionCompleteState() {
            super(SectionStateType.PRE_SECTION_COMPLETE, false, 2);
        }

        public static final class PreSectionCompleteStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new PreSectionCompleteState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged SECTION_COMPLETE_PROGRESS with no payload, parceled as the marker 1.
     */
    public static final class SectionCompleteProgress extends BaseSectionState
            implements Parcelable {

        public static final SectionCompleteProgress instance = new SectionCompleteProgress();

        public static final Creator CREATOR = new SectionCompleteProgressCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public SectionCompleteProgress() {
            super(SectionStateType.SECTION_COMPLETE_PROGRESS, false, 2);
        }

        public static final class SectionCompleteProgressCreator implements Creator {
            public final Object[] newArray(int size) {
                return new SectionCompleteProgress[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // A nonzero marker restores the shared instance; 0 gives null.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged SECTION_COMPLETE_FAILURE that carries a Message and uses value equality over
     * it.
     */
    public static final class SectionCompleteFailure extends BaseSectionState
            implements Parcelable {
        @NotNull
        public final Message message;

        public static final Creator CREATOR = new SectionCompleteFailureCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeParcelable(this.message, flags);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public SectionCompleteFailure(@NotNull Message message) {
            super(SectionStateType.SECTION_COMPLETE_FAILURE, false, 2);
            // Rejects a null message, so the hashCode null branch below is never taken for a
            // constructed instance.
            if (message != null) {
                this.message = message;
            } else {
                Intrinsics.throwParameterIsNullException("message");
                throw null;
            }
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof SectionCompleteFailure) {
                    SectionCompleteFailure failure = (SectionCompleteFailure) o;
                    if (Intrinsics.areEqual(this.message, failure.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Message message = this.message;
            return message != null ? message.hashCode() : 0;
        }

        public String toString() {
            return "SectionCompleteFailure(message=" + this.message + ")";
        }


        public static final class SectionCompleteFailureCreator implements Creator {


            public final Object[] newArray(int size) {
                return new SectionCompleteFailure[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    Parcelable parcelable = in.readParcelable(SectionCompleteFailure.class.getClassLoader());
                    // Wraps the restored message in a new state; a null entry fails in the
                    // constructor.
                    return new SectionCompleteFailure((Message) parcelable);
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }

    /**
     * State tagged SECTION_COMPLETED with no payload, saved as the marker 1 and restored as
     * instance.
     */
    public static final class SectionCompletedState extends BaseSectionState
            implements Parcelable {
        @NotNull
        public static final SectionCompletedState instance = new SectionCompletedState();

        public static final Creator CREATOR = new SectionCompletedStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public SectionCompletedState() {
            super(SectionStateType.SECTION_COMPLETED, false, 2);
        }

        public static final class SectionCompletedStateCreator implements Creator {

            public final Object[] newArray(int size) {
                return new SectionCompletedState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged ABORT with no payload, restored as its shared instance.
     */
    public static final class AbortState extends BaseSectionState
            implements Parcelable {


        public static final AbortState instance = new AbortState();

        public static final Creator CREATOR = new AbortStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public AbortState() {
            super(SectionStateType.ABORT, false, 2);
        }

        public static final class AbortStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new AbortState[size];
            }

            @Nullable
            public final Object createFromParcel(Parcel in) {
                // The parameter carries no null annotation here, but the method still rejects a
                // null parcel like the others.
                if (in != null) {
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged CANCEL with no payload, parceled as the marker 1.
     */
    public static final class CancelState extends BaseSectionState
            implements Parcelable {


        public static final CancelState instance = new CancelState();

        public static final Creator CREATOR = new CancelStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public CancelState() {
            super(SectionStateType.CANCEL, false, 2);
        }

        public static final class CancelStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new CancelState[size];
            }

            @Nullable
            public final Object createFromParcel(Parcel in) {
                if (in != null) {
                    // Returns the shared instance for a nonzero marker, otherwise null.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged UNKNOWN with no payload, restored as its shared instance.
     */
    public static final class UnknownState extends BaseSectionState
            implements Parcelable {


        public static final UnknownState instance = new UnknownState();

        public static final Creator CREATOR = new UnknownStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public UnknownState() {
            super(SectionStateType.UNKNOWN, false, 2);
        }

        public static final class UnknownStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new UnknownState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged WAITING with no payload, saved as the marker 1.
     */
    public static final class WaitingState extends BaseSectionState
            implements Parcelable {
        public static final WaitingState instance = new WaitingState();

        public static final Creator CREATOR = new WaitingStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                parcel.writeInt(1);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }


        public WaitingState() {
            super(SectionStateType.WAITING, false, 2);
        }

        public static final class WaitingStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new WaitingState[size];
            }

            @Nullable
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    // A nonzero marker gives the shared instance; 0 gives null.
                    return in.readInt() != 0 ? instance : null;
                }
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }
        }
    }

    /**
     * State tagged ERROR that requires both a previous state and a Message; both fields are final
     * and non-null after construction.
     */
    public static final class ErrorState extends BaseSectionState
            implements Parcelable {
        @NotNull
        public final BaseSectionState previousState;

        @NotNull
        public final Message message;

        public static final Creator CREATOR = new ErrorStateCreator();

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(@NotNull Parcel parcel, int flags) {
            if (parcel != null) {
                // previousState is written first and message second, the reverse of PauseState's
                // order. The Creator mirrors this, so each class's write and read must be kept in
                // step.
                parcel.writeParcelable(this.previousState, flags);
                parcel.writeParcelable(this.message, flags);
            } else {
                Intrinsics.throwParameterIsNullException("parcel");
                throw null;
            }
        }

        public ErrorState(@NotNull BaseSectionState previousState, @NotNull Message message) {
            super(SectionStateType.ERROR, false, 2);
            // Checks previousState before message, so when both are null the name reported is
            // previousState.
            if (previousState != null) {
                this.previousState = previousState;
                if (message != null) {
                    this.message = message;
                } else {
                    Intrinsics.throwParameterIsNullException("message");
                    throw null;
                }
            } else {
                Intrinsics.throwParameterIsNullException("previousState");
                throw null;
            }
        }

        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof ErrorState) {
                    ErrorState state = (ErrorState) o;
                    if (Intrinsics.areEqual(this.previousState, state.previousState) && Intrinsics.areEqual(this.message, state.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            BaseSectionState previousState = this.previousState;
            // The hash is previous * 31 + message. For example, hashes 4 and 1 give 125.
            int result = (previousState != null ? previousState.hashCode() : 0) * 31;
            Message message = this.message;
            return result + (message != null ? message.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "ErrorState(previousState=" + this.previousState + ", message=" + this.message + ")";
        }

        public static final class ErrorStateCreator implements Creator {
            public final Object[] newArray(int size) {
                return new ErrorState[size];
            }

            @NotNull
            public final Object createFromParcel(@NotNull Parcel in) {
                if (in != null) {
                    Parcelable parcelable = in.readParcelable(ErrorState.class.getClassLoader());
                    BaseSectionState previousState = (BaseSectionState) parcelable;
                    Parcelable parcelable1 = in.readParcelable(ErrorState.class.getClassLoader());
                    // A null entry for either field is rejected by the constructor, so the restore
                    // fails instead of producing a partial state.
                    return new ErrorState(previousState, (Message) parcelable1);
                } else {
                    Intrinsics.throwParameterIsNullException("in");
                    throw null;
                }
            }
        }
    }
}
