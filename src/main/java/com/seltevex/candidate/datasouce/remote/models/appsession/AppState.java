/*
 * Parcelable, Gson-mapped snapshot of an assessment session. An AppState wraps an optional State,
 * which holds a per-question status list, an answer list, the current question and the elapsed
 * time. The @SerializedName keys give the JSON field names. Each writeToParcel writes its fields
 * in a fixed order, and the matching Creator must read them back in exactly that order. equals,
 * hashCode and toString work on field values, so two snapshots with the same contents compare
 * equal.
 */
package com.seltevex.candidate.datasouce.remote.models.appsession;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.Intrinsics;
import unnamed.ViewUtils2;

public final class AppState implements Parcelable {
  /**
   * Android locates a Parcelable's creator through this static CREATOR field when reading the
   * object back.
   */
  public static final Parcelable.Creator CREATOR = new Creator();
  @Expose
  @SerializedName("state")
  public State state;

  public AppState() {
    state = null;
  }

  public AppState(State state) {
    this.state = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A presence flag comes first: 1 followed by the state's fields, or a lone 0 when state is
    // null. The Creator reads that flag to decide whether to read a State.
    State state = this.state;
    if (state != null) {
      parcel.writeInt(1);
      state.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once; otherwise the other object must be an AppState whose state
    // compares equal through Intrinsics.areEqual.
    if (this != o) {
      if (o instanceof AppState) {
        AppState other = (AppState) o;
        if (Intrinsics.areEqual(state, other.state)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    State state = this.state;
    // A null state hashes to 0.
    return state != null ? state.hashCode() : 0;
  }

  @Override
  public String toString() {
    return ViewUtils2.newBuilder1("AppState(state=").append(state).append(")").toString();
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      // The flag is read before anything else, mirroring writeToParcel; a nonzero flag means the
      // State's fields follow.
      return new AppState(parcel.readInt() != 0 ? (State) State.CREATOR.createFromParcel(parcel) : null);
    }

    @Override
    public final Object[] newArray(int size) {
      return new AppState[size];
    }
  }

  /**
   * Session progress: question statuses, stored answers, the current question id as a string, and
   * elapsed time.
   */
  public static final class State implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @Expose
    @SerializedName("questionStat")
    public List<QuestionStat> questionStats;
    @Expose
    @SerializedName("answerStat")
    public List<AnswerStat> answerStats;
    @Expose
    @SerializedName("currentQ")
    public String currentQuestion;
    @Expose
    @SerializedName("timeElapsed")
    public long timeElapsed;

    /** When the state was last saved; null until the first save. */
    public Long lastUpdated;

    public State(List<QuestionStat> questionStats, List<AnswerStat> answerStats, String currentQuestion, long timeElapsed) {
      this.questionStats = questionStats;
      this.answerStats = answerStats;
      this.currentQuestion = currentQuestion;
      this.timeElapsed = timeElapsed;
    }

    // Each set bit of defaultsMask selects the default value of the matching parameter
    public State(List questionStats, List answerStats, String currentQuestion, long timeElapsed, int defaultsMask) {
      // With mask 5 (bits 1 and 4), questionStats becomes a new empty list and currentQuestion
      // becomes null, while answerStats and timeElapsed keep the passed values.
      this((defaultsMask & 1) != 0 ? new ArrayList() : questionStats,
          (defaultsMask & 2) != 0 ? new ArrayList() : answerStats, (defaultsMask & 4) != 0 ? null : currentQuestion,
          (defaultsMask & 8) != 0 ? 0L : timeElapsed);
    }

    public State() {
      // Mask 15 sets all four bits, so the result has two empty lists, a null currentQuestion and
      // a timeElapsed of 0; the null arguments are never used.
      this(null, null, null, 0L, 15);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      List<QuestionStat> questionStats = this.questionStats;
      // Each list is written as its size followed by its elements; the Creator reads that count
      // and loops that many times. Both lists must be non-null here because size() is called on
      // them.
      parcel.writeInt(questionStats.size());
      for (QuestionStat stat : questionStats) {
        stat.writeToParcel(parcel, 0);
      }
      List<AnswerStat> answerStats = this.answerStats;
      parcel.writeInt(answerStats.size());
      for (AnswerStat stat : answerStats) {
        stat.writeToParcel(parcel, 0);
      }
      // lastUpdated is not written, so a State read back from a parcel has it null.
      parcel.writeString(currentQuestion);
      parcel.writeLong(timeElapsed);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof State) {
          State other = (State) o;
          // All four parceled fields must match; lastUpdated takes no part in equality.
          if (Intrinsics.areEqual(questionStats, other.questionStats) && Intrinsics.areEqual(answerStats, other.answerStats)
              && Intrinsics.areEqual(currentQuestion, other.currentQuestion) && timeElapsed == other.timeElapsed) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      List<QuestionStat> questionStats = this.questionStats;
      // Fields are folded in with a multiplier of 31, and each null field contributes 0.
      int result = (questionStats != null ? questionStats.hashCode() : 0) * 31;
      List<AnswerStat> answerStats = this.answerStats;
      result = (result + (answerStats != null ? answerStats.hashCode() : 0)) * 31;
      String currentQuestion = this.currentQuestion;
      result = (result + (currentQuestion != null ? currentQuestion.hashCode() : 0)) * 31;
      long timeElapsed = this.timeElapsed;
      // The long is reduced to an int by xoring its high and low halves. For example, timeElapsed
      // = 4294967296 (1 shifted left 32) gives 1.
      return result + (int) (timeElapsed ^ timeElapsed >>> 32);
    }

    @Override
    public String toString() {
      return ViewUtils2.newBuilder1("State(questionStat=").append(questionStats).append(", answerStat=").append(answerStats)
          .append(", currentQuestion=").append(currentQuestion).append(", timeElapsed=").append(timeElapsed).append(")")
          .toString();
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Counts come from writeToParcel. Each list is presized and filled by counting down to
        // zero, so a count of 0 yields an empty list.
        int questionCount = parcel.readInt();
        ArrayList<QuestionStat> questionStats = new ArrayList<>(questionCount);
        for (; questionCount != 0; questionCount--) {
          questionStats.add((QuestionStat) QuestionStat.CREATOR.createFromParcel(parcel));
        }
        int answerCount = parcel.readInt();
        ArrayList<AnswerStat> answerStats = new ArrayList<>(answerCount);
        for (; answerCount != 0; answerCount--) {
          answerStats.add((AnswerStat) AnswerStat.CREATOR.createFromParcel(parcel));
        }
        String currentQuestion = parcel.readString();
        long timeElapsed = parcel.readLong();
        // The rebuilt State has lastUpdated left at null.
        return new State(questionStats, answerStats, currentQuestion, timeElapsed);
      }

      @Override
      public final Object[] newArray(int size) {
        return new State[size];
      }
    }
  }

  /**
   * Status of one question: two integer ids, optional review, answered and skipped flags, an
   * optional choice, content text and an answer time string.
   */
  public static final class QuestionStat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @Expose
    @SerializedName("qId")
    public int qId;
    @Expose
    @SerializedName("question_id")
    public int questionId;
    @Expose
    @SerializedName("isMarkedReview")
    public Boolean isMarkedReview;
    @Expose
    @SerializedName("isAnswered")
    public Boolean isAnswered;

    /** Set by recordAnswer from its isAnswerStored flag. */
    public Boolean isStored;
    @Expose
    @SerializedName("isSkipped")
    public Boolean isSkipped;
    @Expose
    @SerializedName("choice")
    public Integer choice;
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("answered_at")
    public String answeredAt;

    public QuestionStat(int qId, int questionId, Boolean isMarkedReview, Boolean isAnswered, Boolean isSkipped,
        Integer choice, String content, String answeredAt) {
      this.qId = qId;
      this.questionId = questionId;
      this.isMarkedReview = isMarkedReview;
      this.isAnswered = isAnswered;
      this.isSkipped = isSkipped;
      this.choice = choice;
      this.content = content;
      this.answeredAt = answeredAt;
    }

    // Each set bit of defaultsMask selects the default value of the matching parameter
    public QuestionStat(int qId, int questionId, Boolean isMarkedReview, Boolean isAnswered, Boolean isSkipped,
        Integer choice, String content, String answeredAt, int defaultsMask) {
      // Bits 4 through 128 select null for isMarkedReview, isAnswered, isSkipped, choice, content
      // and answeredAt in that order. Bits 1 and 2 are never checked, so both ids are always taken
      // as passed. For example, mask 40 (8 + 32) nulls only isAnswered and choice. Neither
      // constructor sets isStored.
      Boolean markedReview = (defaultsMask & 4) != 0 ? null : isMarkedReview;
      this.qId = qId;
      this.questionId = questionId;
      this.isMarkedReview = markedReview;
      this.isAnswered = (defaultsMask & 8) != 0 ? null : isAnswered;
      this.isSkipped = (defaultsMask & 16) != 0 ? null : isSkipped;
      this.choice = (defaultsMask & 32) != 0 ? null : choice;
      this.content = (defaultsMask & 64) != 0 ? null : content;
      this.answeredAt = (defaultsMask & 128) != 0 ? null : answeredAt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // The two ids come first. Each nullable Boolean or Integer follows as a presence flag plus
      // value, or a lone 0 for null, which is the layout the Creator reads back.
      parcel.writeInt(qId);
      parcel.writeInt(questionId);
      Boolean isMarkedReview = this.isMarkedReview;
      if (isMarkedReview != null) {
        ViewUtils2.writeBoolean(parcel, 1, isMarkedReview);
      } else {
        parcel.writeInt(0);
      }
      Boolean isAnswered = this.isAnswered;
      if (isAnswered != null) {
        ViewUtils2.writeBoolean(parcel, 1, isAnswered);
      } else {
        parcel.writeInt(0);
      }
      Boolean isSkipped = this.isSkipped;
      if (isSkipped != null) {
        ViewUtils2.writeBoolean(parcel, 1, isSkipped);
      } else {
        parcel.writeInt(0);
      }
      Integer choice = this.choice;
      if (choice != null) {
        ViewUtils2.writeInteger(parcel, 1, choice);
      } else {
        parcel.writeInt(0);
      }
      // The strings are written last. isStored is not written, so it is null after unparceling.
      parcel.writeString(content);
      parcel.writeString(answeredAt);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof QuestionStat) {
          QuestionStat other = (QuestionStat) o;
          if (qId == other.qId && questionId == other.questionId && Intrinsics.areEqual(isMarkedReview, other.isMarkedReview)
              && Intrinsics.areEqual(isAnswered, other.isAnswered) && Intrinsics.areEqual(isSkipped, other.isSkipped)
              && Intrinsics.areEqual(choice, other.choice) && Intrinsics.areEqual(content, other.content)
              && Intrinsics.areEqual(answeredAt, other.answeredAt)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // qId and questionId are folded first; each nullable field then adds its hash, or 0 when
      // null, before the next multiply by 31.
      int result = (qId * 31 + questionId) * 31;
      Boolean isMarkedReview = this.isMarkedReview;
      result = (result + (isMarkedReview != null ? isMarkedReview.hashCode() : 0)) * 31;
      Boolean isAnswered = this.isAnswered;
      result = (result + (isAnswered != null ? isAnswered.hashCode() : 0)) * 31;
      Boolean isSkipped = this.isSkipped;
      result = (result + (isSkipped != null ? isSkipped.hashCode() : 0)) * 31;
      Integer choice = this.choice;
      result = (result + (choice != null ? choice.hashCode() : 0)) * 31;
      String content = this.content;
      result = (result + (content != null ? content.hashCode() : 0)) * 31;
      String answeredAt = this.answeredAt;
      return result + (answeredAt != null ? answeredAt.hashCode() : 0);
    }

    @Override
    public String toString() {
      return ViewUtils2.appendTwo(ViewUtils2.newBuilder1("QuestionStat(qId=").append(qId).append(", questionId=")
          .append(questionId).append(", isMarkedReview=").append(isMarkedReview).append(", isAnswered=").append(isAnswered)
          .append(", isSkipped=").append(isSkipped).append(", choice=").append(choice).append(", content=").append(content)
          .append(", answeredAt="), answeredAt, ")");
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads follow writeToParcel order. Each
        // ternary reads the flag and reads a value only when the flag is nonzero. For example, a
        // null isMarkedReview consumes a single 0, and the next readInt is isAnswered's flag.
        return new QuestionStat(parcel.readInt(), parcel.readInt(),
            parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
            parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
            parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null,
            parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(),
            parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new QuestionStat[size];
      }
    }
  }

  /**
   * One stored answer: the question's qId paired with its content text.
   */
  public static final class AnswerStat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();
    @Expose
    @SerializedName("qId")
    public int qId;
    @Expose
    @SerializedName("content")
    public String content;

    public AnswerStat(int qId, String content) {
      this.qId = qId;
      this.content = content;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // The order is qId and then content, which the Creator reads back in the same sequence.
      parcel.writeInt(qId);
      parcel.writeString(content);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof AnswerStat) {
          AnswerStat other = (AnswerStat) o;
          if (qId == other.qId && Intrinsics.areEqual(content, other.content)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash folds qId by 31 and adds content's hash, or 0 when content is null.
      int result = qId * 31;
      String content = this.content;
      return result + (content != null ? content.hashCode() : 0);
    }

    @Override
    public String toString() {
      return ViewUtils2.appendTwo(ViewUtils2.newBuilder1("AnswerStat(qId=").append(qId).append(", content="),
          content, ")");
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        return new AnswerStat(parcel.readInt(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new AnswerStat[size];
      }
    }
  }
}
