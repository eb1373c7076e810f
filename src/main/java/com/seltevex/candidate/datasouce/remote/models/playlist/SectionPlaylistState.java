/*
 * Pairs a required list of questions with an optional list of answers and carries both across
 * Android Parcels. writeToParcel flattens the lists using counts and presence flags. The nested
 * creator reads the same layout back and rebuilds each element through the Question and Answer
 * creators. copy builds a new state that reuses lists from an existing one according to a bit
 * mask. Equality and hashing go through the lists themselves, so they depend on the elements' own
 * equals and hashCode.
 */
package com.seltevex.candidate.datasouce.remote.models.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.Intrinsics;

public final class SectionPlaylistState implements Parcelable {

    public List<Question> questionList;

    /**
     * May be null, unlike questionList, and the parcel format preserves that distinction with a
     * presence flag.
     */
    public List<Answer> answerList;

    /**
     * Only questionList is null-checked, while answerList is stored as given, so a null list and
     * an empty list of answers stay distinct.
     */
    public SectionPlaylistState(List<Question> questionList, List<Answer> answerList) {
        if(questionList == null) {
            Intrinsics.throwParameterIsNullException("questionList");
            throw null;
        }

        this.questionList = questionList;
        this.answerList = answerList;
    }

    // Bit 0 of mask keeps the state's question list, bit 1 its answer list.
    public static SectionPlaylistState copy(SectionPlaylistState state, List questionList, List answerList, int mask) {
        // Example: mask 2 with a new questionList replaces the questions but keeps the state's
        // answers, while mask 3 ignores both list arguments and reuses both of the state's lists.
        if((mask & 1) != 0) {
            questionList = state.questionList;
        }

        if((mask & 2) != 0) {
            answerList = state.answerList;
        }

        // Reached with the caller's own list when bit 0 is clear, and a null there hits throw null
        // before any construction.
        if(questionList == null) {
            Intrinsics.throwParameterIsNullException("questionList");
            throw null;
        }

        // The new state holds the same List objects that were passed in or taken from state, so
        // changes to a shared list show in both.
        return new SectionPlaylistState(questionList, answerList);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SectionPlaylistState(questionList=");
        builder.append(this.questionList);
        builder.append(", answerList=");
        builder.append(this.answerList);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Computes 31*hash(questionList) + hash(answerList), with a null answerList counting as 0.
        // List.hashCode walks every element, so the cost grows with list size.
        List<?> field = this.questionList;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.answerList;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SectionPlaylistState) {
                SectionPlaylistState state = (SectionPlaylistState)other;
                if(Intrinsics.areEqual(this.questionList, state.questionList) && Intrinsics.areEqual(this.answerList, state.answerList)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if(parcel == null) {
            Intrinsics.throwParameterIsNullException("parcel");
            throw null;
        }

        // Layout starts with the question count followed by each question's own parcel data with
        // no per-item flag, so questionList and its elements must be non-null here.
        Collection<Question> questions = this.questionList;
        parcel.writeInt(questions.size());

        for(Question question : questions) {
            question.writeToParcel(parcel, 0);
        }

        Collection<Answer> answers = this.answerList;
        // Answers get a presence int, then a count, then per item either 1 plus its data or 0 for
        // null. For example, [a, null] writes 1, 2, 1, a's data, 0, and a null list writes only 0.
        if(answers != null) {
            parcel.writeInt(1);
            parcel.writeInt(answers.size());

            for(Answer answer : answers) {
                if(answer != null) {
                    parcel.writeInt(1);
                    answer.writeToParcel(parcel, 0);
                } else {
                    parcel.writeInt(0);
                }
            }
        } else {
            parcel.writeInt(0);
        }

    }

    public static final class SectionPlaylistStateCreator implements android.os.Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            List<Answer> answers = null;
            if(in == null) {
                Intrinsics.throwParameterIsNullException("in");
                throw null;
            }

            // The question count decides how many Question records are consumed before the answer
            // flag is read, so the writer and reader must agree on it or every later value is
            // misaligned.
            int questionCount = in.readInt();
            List<Question> questions = new ArrayList<>(questionCount);

            while(questionCount != 0) {
                questions.add((Question) Question.CREATOR.createFromParcel(in));
                --questionCount;
            }

            // A zero flag leaves answers null, restoring a null answerList rather than an empty
            // one.
            if(in.readInt() != 0) {
                int answerCount = in.readInt();
                answers = new ArrayList<>(answerCount);

                while(answerCount != 0) {
                    // The per-item flag chooses between a full Answer record and a null slot, so
                    // null entries come back at their original positions.
                    answers.add(in.readInt() != 0 ? (Answer) Answer.CREATOR.createFromParcel(in) : null);
                    --answerCount;
                }
            }

            return new SectionPlaylistState(questions, answers);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SectionPlaylistState[size];
        }
    }

    public static final android.os.Parcelable.Creator CREATOR = (android.os.Parcelable.Creator)(new SectionPlaylistStateCreator());
}
