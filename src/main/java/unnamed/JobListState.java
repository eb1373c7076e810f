/*
 * Immutable-style UI state for a job list, holding loading, success and failure flags, a required
 * message and an untyped payload. The masked constructor and copy read the same bit layout (1
 * loading, 2 success, 4 failure, 8 message, 16 data), but with opposite meaning: in the
 * constructor a set bit selects a default, in copy it keeps the old value.
 */
package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

public final class JobListState {
    public boolean loading;
    public boolean success;
    public boolean failure;
    public Message message;
    public Object data;

    public JobListState() {
        // Mask 31 sets all five bits, so every field takes its default: all flags false, a fresh
        // default Message, and null data.
        this(false, false, false, null, null, 31);
    }

    public JobListState(boolean isLoading, boolean isSuccess, boolean isFailure, Message message, Object data) {
        if (message == null) {
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }
        this.loading = isLoading;
        this.success = isSuccess;
        this.failure = isFailure;
        this.message = message;
        this.data = data;
    }

    // Bits set in mask keep the current value of the matching field.
    public static JobListState copy(JobListState state, boolean loading, boolean success, boolean failure, Message message, Object data, int mask) {
        // Example: copy(s, true, false, false, null, null, 30) keeps success, failure, message and
        // data from s and sets loading to true, since 30 = 2+4+8+16 leaves only bit 1 clear.
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        boolean newSuccess = (mask & 2) != 0 ? state.success : success;
        boolean newFailure = (mask & 4) != 0 ? state.failure : failure;
        Message newMessage = (mask & 8) != 0 ? state.message : message;
        Object newData = (mask & 16) != 0 ? state.data : data;
        if (state == null) {
            throw null;
        }
        // If bit 8 is clear, the caller's message is used, and it must not be null.
        if (newMessage == null) {
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }
        return new JobListState(newLoading, newSuccess, newFailure, newMessage, newData);
    }


    public JobListState(boolean loading, boolean success, boolean failure, Message message, Object data, int mask) {
        // Example: mask 24 (8+16) uses the given flags but replaces message with new Message(null,
        // 0, 3) and data with null.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : success, (mask & 4) != 0 ? false : failure, (mask & 8) != 0 ? new Message(null, 0, 3) : message, (mask & 16) != 0 ? null : data);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    // The failure flag, read as isError by the screens.
    public final boolean isError() {
        return this.failure;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof JobListState) {
                JobListState jobListState = (JobListState) obj;
                return this.loading == jobListState.loading && this.success == jobListState.success && this.failure == jobListState.failure && Intrinsics.areEqual(this.message, jobListState.message) && Intrinsics.areEqual(this.data, jobListState.data);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 and is then multiplied by 31. For example, only loading true, with
        // message and data hashing to 0, gives ((31*31)*31)*31 = 923521.
        int loadingBit = this.loading ? 1 : 0;
        int result = (loadingBit != 0 ? 1 : loadingBit) * 31;
        int successBit = this.success ? 1 : 0;
        int withSuccess = (result + (successBit != 0 ? 1 : successBit)) * 31;
        int failureBit = this.failure ? 1 : 0;
        int withFailure = (withSuccess + (failureBit == 0 ? failureBit : 1)) * 31;
        Message message = this.message;
        int hashCode = (withFailure + (message != null ? message.hashCode() : 0)) * 31;
        Object obj = this.data;
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = ViewUtils2.newBuilder1("JobListState(loading=");
        builder.append(this.loading);
        builder.append(", success=");
        builder.append(this.success);
        builder.append(", failure=");
        builder.append(this.failure);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
