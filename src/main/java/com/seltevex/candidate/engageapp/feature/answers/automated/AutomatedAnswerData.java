/*
 * Wraps a single non-null question so it can travel between Android components inside a Parcel.
 * The constructor rejects a null question, and writeToParcel writes the question as a nested
 * parcelable. The nested creator reads that question back in the same position with this class's
 * loader and passes it through the same constructor. Equality and hash code depend only on the
 * question, so two wrappers of equal questions are interchangeable as map keys or in list diffing.
 */
package com.seltevex.candidate.engageapp.feature.answers.automated;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class AutomatedAnswerData
  implements Parcelable
{
  /**
   * Android finds this creator by the field name CREATOR, and what it reads must match exactly
   * what writeToParcel writes.
   */
  public static final Parcelable.Creator CREATOR = new AutomatedAnswerDataCreator();
  public final Question question;
  
  public AutomatedAnswerData(Question question)
  {
    if (question == null) {
      Intrinsics.throwParameterIsNullException("question");
      // Intrinsics.i is called for its side effect and the throw is never reached normally; the null
      // check rejects a missing question.
      throw null;
    }
    this.question = question;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (paramParcel == null) {
      Intrinsics.throwParameterIsNullException("parcel");
      throw null;
    }
    paramParcel.writeParcelable(this.question, paramInt);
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
      if ((paramObject instanceof AutomatedAnswerData))
      {
        AutomatedAnswerData localAutomatedAnswerData = (AutomatedAnswerData)paramObject;
        if (Intrinsics.areEqual(this.question, localAutomatedAnswerData.question)) {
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
    // The null branch is never taken for objects built through the constructor, because the
    // constructor rejects a null question.
    return localQuestion != null ? localQuestion.hashCode() : 0;
  }
  
  @Override
  public String toString()
  {
    return ViewUtils2.newBuilder1("AutomatedAnswerData(question=").append(this.question).append(")").toString();
  }
  
  public static final class AutomatedAnswerDataCreator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
      if (paramParcel == null) {
        Intrinsics.throwParameterIsNullException("in");
        throw null;
      }
      // If the parcel holds a null question, readParcelable returns null and the constructor
      // throws, so a wrapper without a question never comes out of a parcel.
      return new AutomatedAnswerData((Question)paramParcel.readParcelable(AutomatedAnswerData.class.getClassLoader()));
    }
    
    @Override
    public final Object[] newArray(int paramInt)
    {
      return new AutomatedAnswerData[paramInt];
    }
  }
}
