/*
 * Value object for a view's status: loading, failure and success flags, a message and an optional
 * data payload, with equals, hashCode and toString over all five fields. The main constructor
 * takes a bit mask saying which arguments to replace with defaults, and the no-argument
 * constructor sets every bit.
 */
package unnamed;

public final class EnvironmentViewState {

    public boolean failure;

    public boolean success;

    public String message;

    public Object data;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnvironmentViewState) {
                EnvironmentViewState environmentViewState = (EnvironmentViewState) other;
                // All five fields must match; message and data are compared through
                // Intrinsics.areEqual.
                if (loading == environmentViewState.loading && failure == environmentViewState.failure && success == environmentViewState.success && Intrinsics.areEqual(message, environmentViewState.message) && Intrinsics.areEqual(data, environmentViewState.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 1 or 0 and each field is added and then multiplied by 31; for
        // example, loading true, the other flags false and message and data both contributing 0
        // gives 31^4 = 923521.
        int hashCode = (loading ? 1 : 0) * 31;
        hashCode = (hashCode + (failure ? 1 : 0)) * 31;
        hashCode = (hashCode + (success ? 1 : 0)) * 31;
        String str = message;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        Object obj = data;
        return hashCode + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = ViewUtils2.newBuilder1("EnvironmentBaseViewState(loading=");
        stringBuilder.append(loading);
        stringBuilder.append(", failure=");
        stringBuilder.append(failure);
        stringBuilder.append(", success=");
        stringBuilder.append(success);
        stringBuilder.append(", message=");
        stringBuilder.append(message);
        stringBuilder.append(", data=");
        stringBuilder.append(data);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Compared first in equals and hashed first in hashCode.
     */
    public boolean loading;

    // Bits of i select the defaults for the matching arguments.
    public EnvironmentViewState(boolean loading, boolean failure, boolean success, String message, Object data, int i) {
        // Example: i = 9 (bits 1 and 8) resets loading to false and message to "" while keeping
        // the other three arguments.
        if ((i & 1) != 0) {
            loading = false;
        }
        if ((i & 2) != 0) {
            failure = false;
        }
        if ((i & 4) != 0) {
            success = false;
        }
        if ((i & 8) != 0) {
            message = "";
        }
        if ((i & 16) != 0) {
            data = null;
        }
        // The null check runs after the defaults, so a null message is accepted only when bit 8
        // replaces it.
        if (message == null) {
            Intrinsics.throwParameterIsNullException("message");
            throw null;
        }
        this.loading = loading;
        this.failure = failure;
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public EnvironmentViewState() {
        // Mask 31 sets all five bits, so every argument becomes its default and the null message
        // passes the check.
        this(false, false, false, null, null, 31);
    }
}
