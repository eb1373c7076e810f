/*
 * Wraps one required external invitation so it can be passed inside a Parcel. The constructor
 * rejects null, and writeToParcel writes the invitation as a nested parcelable. The creator reads
 * it back with this class's loader and rebuilds the object through the same constructor. Equality
 * and hash code come from the invitation alone.
 */
package com.seltevex.candidate.engageapp.feature.answers.external;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.candidate.datasouce.remote.models.core.external.ExternalInvitation;

import unnamed.ViewUtils2;
import unnamed.Intrinsics;

public final class ExternalAnswerData
  implements Parcelable
{
  /**
   * Android looks this creator up by name when unparcelling, so its single read must match the
   * single write in writeToParcel.
   */
  public static final Parcelable.Creator CREATOR = new ExternalAnswerDataCreator();
  public final ExternalInvitation externalInvitation;
  
  public ExternalAnswerData(ExternalInvitation externalInvitation)
  {
    if (externalInvitation == null) {
      Intrinsics.throwParameterIsNullException("externalInvitation");
      throw null;
    }
    this.externalInvitation = externalInvitation;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (paramParcel == null) {
      Intrinsics.throwParameterIsNullException("parcel");
      throw null;
    }
    paramParcel.writeParcelable(this.externalInvitation, paramInt);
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
      if ((paramObject instanceof ExternalAnswerData))
      {
        ExternalAnswerData localExternalAnswerData = (ExternalAnswerData)paramObject;
        if (Intrinsics.areEqual(this.externalInvitation, localExternalAnswerData.externalInvitation)) {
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
    ExternalInvitation localExternalInvitation = this.externalInvitation;
    return localExternalInvitation != null ? localExternalInvitation.hashCode() : 0;
  }
  
  @Override
  public String toString()
  {
    return ViewUtils2.newBuilder1("ExternalAnswerData(externalInvitation=").append(this.externalInvitation).append(")").toString();
  }
  
  public static final class ExternalAnswerDataCreator
    implements Parcelable.Creator
  {
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
      if (paramParcel == null) {
        Intrinsics.throwParameterIsNullException("in");
        throw null;
      }
      // A null invitation in the parcel makes the constructor throw rather than produce a wrapper
      // with no invitation.
      return new ExternalAnswerData((ExternalInvitation)paramParcel.readParcelable(ExternalAnswerData.class.getClassLoader()));
    }
    
    @Override
    public final Object[] newArray(int paramInt)
    {
      // The platform calls this to size arrays of this type when reading typed arrays; every
      // element of the new array starts as null.
      return new ExternalAnswerData[paramInt];
    }
  }
}
