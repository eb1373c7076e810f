/*
 * Carries the enrollment parent screen's state: an action, a session that may be absent, three
 * flags for loading, failure and success, and a message. Updates go through copy, which takes each
 * field either from an existing state or from its arguments according to a bit mask; the
 * no-argument constructor goes through a mask constructor that fills defaults. writeToParcel and
 * the creator share one field order, and equals, hashCode and toString cover all six fields.
 */
package com.seltevex.android.sdk.proview.feature.preflight.enrollment;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;
import unnamed.ViewUtils2;

public final class EnrollmentParentState implements Parcelable {

  public static final Parcelable.Creator CREATOR = new EnrollmentParentStateCreator();

  @NotNull public EnrollmentParentViewModelAction action;
  /**
   * May be null; it is written behind a 1/0 presence int in the parcel.
   */
  public ProViewSession session;
  public boolean loading;
  public boolean failure;
  public boolean success;
  @NotNull public Message message;

  /**
   * Refuses a null action and a null message, so both stay non-null after construction.
   */
  public EnrollmentParentState(@NotNull EnrollmentParentViewModelAction action, ProViewSession session, boolean loading, boolean failure, boolean success, @NotNull Message message) {
    if (action == null) {
      Intrinsics.throwParameterIsNullException("action");
      throw null;
    }
    if (message == null) {
      Intrinsics.throwParameterIsNullException("message");
      throw null;
    }
    this.action = action;
    this.session = session;
    this.loading = loading;
    this.failure = failure;
    this.success = success;
    this.message = message;
  }

  /**
   * Both constants travel through a Parcel by name, matching the action.name() the outer
   * writeToParcel stores, so renaming one makes earlier parcels unreadable.
   */
  public enum EnrollmentParentViewModelAction implements Parcelable {
    NONE,
    FETCH_ENROLLMENT_SESSION;

    public static final Creator CREATOR = new EnrollmentParentViewModelActionCreator();

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(@NotNull Parcel parcel, int i) {
      if (parcel != null) {
        parcel.writeString(name());
      } else {
        Intrinsics.throwParameterIsNullException("parcel");
        throw null;
      }
    }

    public static final class EnrollmentParentViewModelActionCreator implements Creator {
      @NotNull @Override public Object[] newArray(int i) {
        return new EnrollmentParentViewModelAction[i];
      }

      @NotNull @Override public Object createFromParcel(@NotNull Parcel parcel) {
        if (parcel != null) {
          return Enum.valueOf(EnrollmentParentViewModelAction.class, parcel.readString());
        } else {
          Intrinsics.throwParameterIsNullException("in");
          throw null;
        }
      }
    }
  }

  // Each set bit of mask takes the matching field from state instead of the argument.
  @NotNull public static EnrollmentParentState copy(EnrollmentParentState state, EnrollmentParentViewModelAction action, ProViewSession session, boolean loading, boolean failure, boolean success, Message message, int mask) {
    // Mask bits: 1 action, 2 session, 4 loading, 8 failure, 0x10 success, 0x20 message. For
    // instance mask 0x2F (47) keeps everything but success, so copy(s, null, null, false, false,
    // true, null, 47) yields s marked successful.
    EnrollmentParentViewModelAction newAction = (mask & 1) != 0 ? state.action : action;
    ProViewSession newSession = (mask & 2) != 0 ? state.session : session;
    boolean newLoading = (mask & 4) != 0 ? state.loading : loading;
    boolean newFailure = (mask & 8) != 0 ? state.failure : failure;
    boolean newSuccess = (mask & 0x10) != 0 ? state.success : success;
    Message newMessage = (mask & 0x20) != 0 ? state.message : message;
    // Reached with a null state only when mask is 0, since any set bit dereferences state first.
    if (state == null) {
      throw null;
    }
    // Whichever source supplied action and message, null for either stops construction.
    if (newAction != null) {
      if (newMessage != null) {
        return new EnrollmentParentState(newAction, newSession, newLoading, newFailure, newSuccess, newMessage);
      } else {
        Intrinsics.throwParameterIsNullException("message");
        throw null;
      }
    } else {
      Intrinsics.throwParameterIsNullException("action");
      throw null;
    }
  }

  @Override public void writeToParcel(@NotNull Parcel parcel, int i) {
    if (parcel != null) {
      // Field order here is the parcel format: action name, session presence int, session when
      // present, loading, failure and success as ints, then message.
      parcel.writeString(action.name());

      if (session != null) {
        parcel.writeInt(1);
        session.writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }

      parcel.writeInt(loading ? 1 : 0);
      parcel.writeInt(failure ? 1 : 0);
      parcel.writeInt(success ? 1 : 0);
      message.writeToParcel(parcel, 0);
    } else {
      Intrinsics.throwParameterIsNullException("parcel");
      throw null;
    }
  }

  public EnrollmentParentState(EnrollmentParentViewModelAction action, ProViewSession session, boolean loading, boolean failure, boolean success, Message message, int mask) {
    // Set bits choose defaults: NONE, false for each flag, a new Message(null, 0, 3); the session
    // argument is never used and null is passed instead.
    this((mask & 1) != 0 ? EnrollmentParentViewModelAction.NONE : null, null, (mask & 4) != 0 ? false : loading,
        (mask & 8) != 0 ? false : failure, (mask & 0x10) != 0 ? false : success,
        (mask & 0x20) != 0 ? new Message(null, 0, 3) : null);
    int sessionBit = mask & 2;
  }

  public EnrollmentParentState() {
    // 63 is 0x3F, all six bits, so the result is NONE, a null session, all flags false and a
    // default message.
    this(null, null, false, false, false, null, 63);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof EnrollmentParentState) {
        EnrollmentParentState state = (EnrollmentParentState) o;
        if (Intrinsics.areEqual(action, state.action) && Intrinsics.areEqual(session, state.session) && loading == state.loading
            && failure == state.failure && success == state.success && Intrinsics.areEqual(message, state.message)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    EnrollmentParentViewModelAction action = this.action;
    int actionHash = (action != null ? action.hashCode() : 0) * 31;
    ProViewSession session = this.session;
    // Same 31-multiplier fold over the six fields in equals order; for example with success true
    // and a message hash m, the last two steps give (prior plus 1) times 31 plus m.
    int withSession = (actionHash + (session != null ? session.hashCode() : 0)) * 31;
    int loading = this.loading ? 1 : 0;
    int withLoading = (withSession + (loading != 0 ? 1 : loading)) * 31;
    int failure = this.failure ? 1 : 0;
    int withFailure = (withLoading + (failure != 0 ? 1 : failure)) * 31;
    int success = this.success ? 1 : 0;
    int withSuccess = (withFailure + (success == 0 ? success : 1)) * 31;
    Message message = this.message;
    return withSuccess + (message != null ? message.hashCode() : 0);
  }

  @Override public String toString() {
    return ViewUtils2.newBuilder1("EnrollmentParentState(action=").append(action).append(", enrollmentSession=").append(session)
        .append(", loading=").append(loading).append(", failure=").append(failure).append(", success=").append(success)
        .append(", message=").append(message).append(")").toString();
  }

  public static final class EnrollmentParentStateCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
      ProViewSession session = null;
      if (parcel == null) {
        Intrinsics.throwParameterIsNullException("in");
        throw null;
      }
      EnrollmentParentState state;
      // Arguments evaluate left to right, which keeps the readInt calls in the order writeToParcel
      // wrote them; an unknown action name makes Enum.valueOf throw IllegalArgumentException.
      state = new EnrollmentParentState(Enum.valueOf(EnrollmentParentViewModelAction.class, parcel.readString()),
          parcel.readInt() != 0 ? (ProViewSession) ProViewSession.CREATOR.createFromParcel(parcel) : session,
          parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
          (Message) Message.CREATOR.createFromParcel(parcel));
      return state;
    }

    @Override public final Object[] newArray(int i) {
      return new EnrollmentParentState[i];
    }
  }

}
