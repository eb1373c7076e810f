/*
 * Holds the screen state of a dashboard: three flags (loading, success, failure), a required
 * message and an optional data holder. It is compared by value, with equals, hashCode and toString
 * spanning all five fields. Two entry points take a bit mask over the fields in declaration order,
 * from 1 for loading to 0x10 for dataHolder. In copy, a set bit keeps the value from the given
 * state. In the six-argument constructor, a set bit replaces the argument with a default. The
 * no-argument constructor passes 31, so every bit is set and all five defaults apply.
 */
package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

public final class UiState {
    public boolean loading;
    public boolean success;
    public boolean failure;
    public Message message;
    public DashboardData dataHolder;

    public UiState(boolean loading, boolean success, boolean failure, Message message, DashboardData dataHolder) {
        // A null message is rejected by name, since equals and toString both treat message as
        // present.
        if (message == null) {
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }
        this.loading = loading;
        this.success = success;
        this.failure = failure;
        this.message = message;
        this.dataHolder = dataHolder;
    }

    // Copies the state; a field whose bit is set in the mask is taken from the given state
    public static UiState copy(UiState state, boolean loading, boolean success, boolean failure, Message message,
            DashboardData dataHolder, int mask) {
        // For example, mask 8 with message m keeps the state's message and takes the other four
        // fields from the arguments; mask 0 takes all five from the arguments.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        boolean newSuccess = (mask & 2) != 0 ? state.success : success;
        boolean newFailure = (mask & 4) != 0 ? state.failure : failure;
        Message newMessage = (mask & 8) != 0 ? state.message : message;
        DashboardData newDataHolder = (mask & 0x10) != 0 ? state.dataHolder : dataHolder;
        // This check runs after the state's fields have already been read, so a null state fails
        // one line earlier if any mask bit is set.
        if (state == null) {
            throw null;
        }
        // A null message survives here only when bit 8 is clear and a null was passed.
        if (newMessage == null) {
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }
        return new UiState(newLoading, newSuccess, newFailure, newMessage, newDataHolder);
    }

    // Default-argument constructor: masked flags become false, a masked message becomes a new Message
    public UiState(boolean loading, boolean success, boolean failure, Message message, DashboardData dataHolder,
            int mask) {
        // Defaults are false for the flags, new Message(null, 0, 3) for the message and null for
        // the data holder. The constructor this delegates to then sees a non-null message whenever
        // bit 8 is set.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : success, (mask & 4) != 0 ? false : failure,
                (mask & 8) != 0 ? new Message(null, 0, 3) : message, (mask & 0x10) != 0 ? null : dataHolder);
    }

    public UiState() {
        // 31 sets all five bits, giving false, false, false, a new Message and a null data holder;
        // both null arguments are ignored.
        this(false, false, false, null, null, 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UiState) {
                UiState other = (UiState) o;
                if (loading == other.loading && success == other.success && failure == other.failure
                        && Intrinsics.areEqual(message, other.message)
                        && Intrinsics.areEqual(dataHolder, other.dataHolder)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 after each field. For example, all flags true with both objects null
        // gives ((31+1)*31+1)*31*31 = 954,304, which is 31,744*31*31 + 0.
        int result = (loading ? 1 : 0) * 31;
        result = (result + (success ? 1 : 0)) * 31;
        result = (result + (failure ? 1 : 0)) * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        return result + (dataHolder != null ? dataHolder.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads DashBoardState, not UiState, so log searches must use that name.
        return ViewUtils2.newBuilder1("DashBoardState(loading=").append(loading).append(", success=").append(success)
                .append(", failure=").append(failure).append(", message=").append(message)
                .append(", dataHolder=").append(dataHolder).append(")").toString();
    }
}
