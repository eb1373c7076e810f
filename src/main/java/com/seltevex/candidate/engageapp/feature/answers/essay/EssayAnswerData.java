/*
 * Carries a question together with an optional answer and an optional list of attached files
 * across a Parcel. writeToParcel writes the question, then the answer, then the attachment block,
 * and the creator reads them back in that same order. Changing the order on one side without the
 * other would misread every field after the change. Only the question is required; the answer and
 * the list may be null and stay null across a round trip. equals and hashCode combine all three
 * fields, so any difference in answer or attachments makes two instances unequal.
 */
package com.seltevex.candidate.engageapp.feature.answers.essay;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.candidate.datasouce.remote.models.appsession.answer.Answer;
import com.seltevex.candidate.datasouce.remote.models.appsession.question.Question;
import com.seltevex.candidate.datasouce.remote.models.core.files.PostFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class EssayAnswerData
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new EssayAnswerDataCreator();
  public final Answer answer;
  public final List<PostFile> attachmentFilesList;
  /**
   * This field is required; the constructor throws when it is null.
   */
  public final Question question;
  
  public EssayAnswerData(Question question, Answer answer, List<PostFile> paramList)
  {
    if (question == null) {
      Intrinsics.throwParameterIsNullException("question");
      throw null;
    }
    this.question = question;
    this.answer = answer;
    // The field keeps the caller's list reference, so later changes made through that reference
    // show in this object, in its equality and in what gets parcelled.
    this.attachmentFilesList = paramList;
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
    // a leading 1 marks a present list followed by its size, 0 marks a null list
    if (this.attachmentFilesList != null)
    {
      paramParcel.writeInt(1);
      // For example, two files write 1, then 2, then two parcelables, while an empty list writes 1
      // and 0 and nothing more, which reads back as an empty list rather than null.
      paramParcel.writeInt(this.attachmentFilesList.size());
      Iterator<PostFile> localIterator = this.attachmentFilesList.iterator();
      while (localIterator.hasNext()) {
        paramParcel.writeParcelable(localIterator.next(), paramInt);
      }
    }
    else
    {
      paramParcel.writeInt(0);
    }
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
      if ((paramObject instanceof EssayAnswerData))
      {
        EssayAnswerData localEssayAnswerData = (EssayAnswerData)paramObject;
        if ((Intrinsics.areEqual(this.question, localEssayAnswerData.question)) && (Intrinsics.areEqual(this.answer, localEssayAnswerData.answer)) && (Intrinsics.areEqual(this.attachmentFilesList, localEssayAnswerData.attachmentFilesList))) {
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
    // Uses the usual 31-multiplier scheme, ((hq * 31) + ha) * 31 + hl, with 0 for any null field;
    // for example, hash codes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
    int i = (localQuestion != null ? localQuestion.hashCode() : 0) * 31;
    Answer localAnswer = this.answer;
    int j = (i + (localAnswer != null ? localAnswer.hashCode() : 0)) * 31;
    List<PostFile> localList = this.attachmentFilesList;
    return j + (localList != null ? localList.hashCode() : 0);
  }
  
  @Override
  public String toString()
  {
    return ViewUtils2.newBuilder1("EssayAnswerData(question=").append(this.question).append(", answer=").append(this.answer)
        .append(", attachmentFilesList=").append(this.attachmentFilesList).append(")").toString();
  }
  
  public static final class EssayAnswerDataCreator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
      ArrayList<PostFile> localArrayList = null;
      if (paramParcel == null) {
        Intrinsics.throwParameterIsNullException("in");
        throw null;
      }
      Question localQuestion = (Question)paramParcel.readParcelable(EssayAnswerData.class.getClassLoader());
      Answer localAnswer = (Answer)paramParcel.readParcelable(EssayAnswerData.class.getClassLoader());
      // This flag chooses between a null list and a real list, matching the 1 or 0 marker that
      // writeToParcel writes.
      if (paramParcel.readInt() != 0)
      {
        int j = paramParcel.readInt();
        localArrayList = new ArrayList<>(j);
        // Counts down from the stored size so that exactly that many files are read; a size of 0
        // skips the loop and yields an empty list.
        for (int i = j; i != 0; i--) {
          localArrayList.add((PostFile)paramParcel.readParcelable(EssayAnswerData.class.getClassLoader()));
        }
      }
      return new EssayAnswerData(localQuestion, localAnswer, localArrayList);
    }
    
    @Override
    public final Object[] newArray(int paramInt)
    {
      return new EssayAnswerData[paramInt];
    }
  }
}
