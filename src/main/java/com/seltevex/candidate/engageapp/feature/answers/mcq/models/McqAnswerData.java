/*
 * Holds a question and its possibly absent answer for a multiple-choice screen, and is parcelable
 * so it can be handed between components. It also nests a value type for one choice. The parcel
 * layout is the question then the answer, and the creator reads them back in that order. Both
 * fields are non-final, so any code holding a reference can replace the question or the answer
 * after construction, which also changes equals and hashCode. ShuffledChoices is not parcelable;
 * it pairs a choice text with originalChoiceIndex and a selection flag.
 */
package com.seltevex.candidate.engageapp.feature.answers.mcq.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class McqAnswerData
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new McqAnswerDataCreator();
  /**
   * This field is mutable and may be null; a null answer is written to the parcel and read back as
   * null.
   */
  public Answer answer;
  public Question question;
  
  public McqAnswerData(Question paramQuestion, Answer paramAnswer)
  {
    if (paramQuestion == null) {
      Intrinsics.throwParameterIsNullException("question");
      throw null;
    }
    this.question = paramQuestion;
    this.answer = paramAnswer;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (paramParcel == null) {
      Intrinsics.throwParameterIsNullException("parcel");
      throw null;
    }
    paramParcel.writeParcelable(this.question, paramInt);
    paramParcel.writeParcelable(this.answer, paramInt);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if ((paramObject instanceof McqAnswerData))
      {
        McqAnswerData localMcqAnswerData = (McqAnswerData)paramObject;
        if ((Intrinsics.areEqual(this.question, localMcqAnswerData.question)) && (Intrinsics.areEqual(this.answer, localMcqAnswerData.answer))) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    Question localQuestion = this.question;
    int i = (localQuestion != null ? localQuestion.hashCode() : 0) * 31;
    Answer localAnswer = this.answer;
    return i + (localAnswer != null ? localAnswer.hashCode() : 0);
  }
  
  @Override
  public String toString()
  {
    return ViewUtils2.newBuilder1("McqAnswerData(question=").append(this.question).append(", answer=").append(this.answer).append(")").toString();
  }
  
  public static final class McqAnswerDataCreator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
      if (paramParcel == null) {
        Intrinsics.throwParameterIsNullException("in");
        throw null;
      }
      // The question is read first because writeToParcel writes it first; swapping the reads would
      // cast the answer to Question.
      return new McqAnswerData((Question)paramParcel.readParcelable(McqAnswerData.class.getClassLoader()), (Answer)paramParcel.readParcelable(McqAnswerData.class.getClassLoader()));
    }
    
    @Override
    public final Object[] newArray(int paramInt)
    {
      return new McqAnswerData[paramInt];
    }
  }
  
  /**
   * A value type for one choice whose equality covers all three fields, so toggling isSelected
   * makes it unequal to its earlier state.
   */
  public static final class ShuffledChoices
  {
    public String choice;
    public boolean isSelected;
    public int originalChoiceIndex;
    
    /**
     * The last argument is a mask of defaulted parameters and is not stored on the object.
     */
    public ShuffledChoices(int paramInt1, String paramString, boolean paramBoolean, int paramInt2)
    {
      // bit 4 of the mask means isSelected falls back to its default
      if ((paramInt2 & 0x4) != 0) {
        paramBoolean = false;
      }
      // Only the choice text is checked; the index and the flag are accepted as given, including
      // negative indexes.
      if (paramString == null) {
        Intrinsics.throwParameterIsNullException("choice");
        throw null;
      }
      this.originalChoiceIndex = paramInt1;
      this.choice = paramString;
      this.isSelected = paramBoolean;
    }

    /**
     * A choice that is not picked yet.
     */
    public ShuffledChoices(int paramInt, String paramString)
    {
      // Passes 4 so that the mask branch forces isSelected to false whatever the third argument
      // says.
      this(paramInt, paramString, false, 4);
    }
    
    @Override
    public boolean equals(Object paramObject)
    {
      if (this != paramObject)
      {
        if ((paramObject instanceof ShuffledChoices))
        {
          ShuffledChoices localShuffledChoices = (ShuffledChoices)paramObject;
          if ((this.originalChoiceIndex == localShuffledChoices.originalChoiceIndex) && (Intrinsics.areEqual(this.choice, localShuffledChoices.choice)) && (this.isSelected == localShuffledChoices.isSelected)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode()
    {
      int i = this.originalChoiceIndex * 31;
      String str = this.choice;
      int j = str != null ? str.hashCode() : 0;
      // Computes (index * 31 + choiceHash) * 31 + (isSelected ? 1 : 0); for example, index 2, a
      // choice hash of 10 and selected gives (62 + 10) * 31 + 1 = 2233.
      int k = 31 * (j + i);
      boolean bool = this.isSelected;
      int m = 0;
      if (bool) {
        m = 1;
      }
      return m + k;
    }
    
    @Override
    public String toString()
    {
      StringBuilder localStringBuilder = ViewUtils2.newBuilder1("ShuffledChoices(originalChoiceIndex=");
      localStringBuilder.append(this.originalChoiceIndex);
      localStringBuilder.append(", choice=");
      localStringBuilder.append(this.choice);
      localStringBuilder.append(", isSelected=");
      localStringBuilder.append(this.isSelected);
      localStringBuilder.append(")");
      return localStringBuilder.toString();
    }
  }
}
