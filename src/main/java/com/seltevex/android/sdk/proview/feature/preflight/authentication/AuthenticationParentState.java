/*
 * Holds the UI state of the authentication parent screen: an action, an optional session, loading,
 * failure and success flags, and a message. copy derives a new state from an old one field by
 * field under a bit mask, and the mask constructor supplies defaults for the no-argument form. The
 * state crosses a Parcel in a fixed field order that writeToParcel produces and the creator reads
 * back, while equals, hashCode and toString cover all six fields.
 */
package com.seltevex.android.sdk.proview.feature.preflight.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltevex.android.sdk.proview.data.models.proview.session.ProViewSession;
import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

import org.jetbrains.annotations.NotNull;

import unnamed.Intrinsics;
import unnamed.ViewUtils2;

public final class AuthenticationParentState implements Parcelable {

  public static final Parcelable.Creator CREATOR = new AuthenticationParentStateCreator();

  /**
   * Never null once constructed, because the main constructor rejects a null action, and likewise
   * a null message.
   */
  @NotNull public AuthenticationParentViewModelAction action;
  /**
   * The only field allowed to be null; the parcel format marks whether it is present.
   */
  public ProViewSession session;
  public boolean loading;
  public boolean failure;
  public boolean success;
  @NotNull public Message message;

  public AuthenticationParentState(@NotNull AuthenticationParentViewModelAction action, ProViewSession session, boolean loading, boolean failure, boolean success, @NotNull Message message) {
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

  // Each set bit of mask takes the matching field from state instead of the argument.
  @NotNull
  public static AuthenticationParentState copy(AuthenticationParentState state, AuthenticationParentViewModelAction action, ProViewSession session, boolean loading, boolean failure, boolean success, Message message, int mask) {
    // Bits are 1 action, 2 session, 4 loading, 8 failure, 0x10 success, 0x20 message. Example:
    // mask 59 (0x3B) sets every bit except 4, so copy(s, null, null, true, false, false, null, 59)
    // returns s with only loading changed to true.
    AuthenticationParentViewModelAction newAction = (mask & 1) != 0 ? state.action : action;
    ProViewSession newSession = (mask & 2) != 0 ? state.session : session;
    boolean newLoading = (mask & 4) != 0 ? state.loading : loading;
    boolean newFailure = (mask & 8) != 0 ? state.failure : failure;
    boolean newSuccess = (mask & 0x10) != 0 ? state.success : success;
    Message newMessage = (mask & 0x20) != 0 ? state.message : message;
    // A null state with any mask bit set has already failed on the field reads above; this check
    // is what catches it when mask is 0.
    if (state == null) {
      throw null;
    }
    // An argument used because its bit is clear must not be null for action or message, or
    // construction is refused.
    if (newAction != null) {
      if (newMessage != null) {
        return new AuthenticationParentState(newAction, newSession, newLoading, newFailure, newSuccess, newMessage);
      }
      Intrinsics.throwParameterIsNullException("message");
      throw null;
    } else {
      Intrinsics.throwParameterIsNullException("action");
      throw null;
    }
  }

  /**
   * Writes the action name, a 1/0 session presence int, the session if present, the three flags as
   * ints, then the message; the creator reads in exactly this order.
   */
  @Override public void writeToParcel(@NotNull Parcel parcel, int i) {
    if (parcel != null) {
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

  public AuthenticationParentState(AuthenticationParentViewModelAction action, ProViewSession session, boolean loading, boolean failure, boolean success, Message message, int mask) {
    // A set bit replaces the value with its default: NONE for action, false for a flag, a new
    // Message(null, 0, 3) for message; session is passed as null whatever the mask holds.
    this((mask & 1) != 0 ? AuthenticationParentViewModelAction.NONE : null, null, (mask & 4) != 0 ? false : loading,
        (mask & 8) != 0 ? false : failure, (mask & 0x10) != 0 ? false : success,
        (mask & 0x20) != 0 ? new Message(null, 0, 3) : null);
    int sessionBit = mask & 2;
  }

  public AuthenticationParentState() {
    // Mask 63 sets all six bits, so every field takes its default.
    this(null, null, false, false, false, null, 63);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AuthenticationParentState) {
        AuthenticationParentState state = (AuthenticationParentState) o;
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
    AuthenticationParentViewModelAction action = this.action;
    // Folds the six fields as h = h times 31 plus the next part, in field order starting from the
    // action's hash, with a null object counting 0 and a flag counting 1 when true and 0 when
    // false, matching the fields that equals compares.
    int actionHash = (action != null ? action.hashCode() : 0) * 31;
    ProViewSession session = this.session;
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
    return ViewUtils2.newBuilder1("AuthenticationParentState(action=").append(action).append(", enrollmentSession=").append(session)
        .append(", loading=").append(loading).append(", failure=").append(failure).append(", success=").append(success)
        .append(", message=").append(message).append(")").toString();
  }

  public static final class AuthenticationParentStateCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(Parcel parcel) {
      ProViewSession session = null;
      if (parcel == null) {
        Intrinsics.throwParameterIsNullException("in");
        throw null;
      }
      AuthenticationParentState state;
      // Java evaluates the arguments left to right, so the reads happen in writeToParcel order:
      // name, presence int, optional session, three flags, message.
      state = new AuthenticationParentState(Enum.valueOf(AuthenticationParentViewModelAction.class, parcel.readString()),
          parcel.readInt() != 0 ? (ProViewSession) ProViewSession.CREATOR.createFromParcel(parcel) : session,
          parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
          (Message) Message.CREATOR.createFromParcel(parcel));
      return state;
    }

    @Override public final Object[] newArray(int i) {
      return new AuthenticationParentState[i];
    }
  }

  /**
   * Travels through a Parcel as its constant name, so the outer writeToParcel's action.name() and
   * this creator agree on format.
   */
  public enum AuthenticationParentViewModelAction implements Parcelable {
    NONE,
    FETCH_ENROLLMENT_SESSION;

    public static final Creator CREATOR = new AuthenticationParentViewModelActionCreator();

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

    public static final class AuthenticationParentViewModelActionCreator implements Creator {
      @NotNull @Override public Object[] newArray(int i) {
        return new AuthenticationParentViewModelAction[i];
      }

      @NotNull @Override public Object createFromParcel(@NotNull Parcel parcel) {
        if (parcel != null) {
          return Enum.valueOf(AuthenticationParentViewModelAction.class, parcel.readString());
        } else {
          Intrinsics.throwParameterIsNullException("in");
          throw null;
        }
      }
    }
  }

}
