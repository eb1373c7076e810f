package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * What the photo ID review screen shows: at most one of loading, success and error is meant to
 * be set; message carries the error text.
 */
public final class PhotoRegistrationState {
    public final boolean isSuccess;
    public final boolean isToastError;
    public final boolean isLoading;
    public final boolean isNavigate;
    public final boolean isError;
    public final Message message;
    public final Throwable throwable;

    /**
     * Nothing here checks that only one of the flags is set; callers keep to that.
     */
    public PhotoRegistrationState(boolean isSuccess, boolean isToastError, boolean isLoading, boolean isNavigate, boolean isError, Message message, Throwable throwable) {
        this.isSuccess = isSuccess;
        this.isToastError = isToastError;
        this.isLoading = isLoading;
        this.isNavigate = isNavigate;
        this.isError = isError;
        this.message = message;
        this.throwable = throwable;
    }

    /**
     * All flags false, with no message and no throwable.
     */
    public PhotoRegistrationState() {
        this(false, false, false, false, false, null, null);
    }

    /**
     * A copy of state with the given values; each set bit of mask keeps state's own value for that
     * field instead (bit 1 isSuccess, 2 isToastError, 4 isLoading, 8 isNavigate, 16 isError,
     * 32 message, 64 throwable).
     */
    public static PhotoRegistrationState copy(PhotoRegistrationState state, boolean isSuccess, boolean isToastError, boolean isLoading, boolean isNavigate, boolean isError, Message message, Throwable throwable, int mask) {
        // Example: mask 5 (1 + 4) keeps state's isSuccess and isLoading and takes every other
        // field from the arguments. Mask 0 ignores state, and 127 gives a copy equal to state.
        return new PhotoRegistrationState(
                (mask & 1) != 0 ? state.isSuccess : isSuccess,
                (mask & 2) != 0 ? state.isToastError : isToastError,
                (mask & 4) != 0 ? state.isLoading : isLoading,
                (mask & 8) != 0 ? state.isNavigate : isNavigate,
                (mask & 16) != 0 ? state.isError : isError,
                (mask & 32) != 0 ? state.message : message,
                (mask & 64) != 0 ? state.throwable : throwable);
    }
}
