package unnamed;

import com.seltevex.candidate.datasouce.remote.models.appsession.SessionInfo;

/**
 * Progress of verifying an access code and entering the assessment: loading, done (with the
 * session info when the code belongs to a live session) or failed with a message.
 */
public final class ContinueState {
    /**
     * The three flags are independent booleans; nothing here keeps more than one from being true.
     */
    public final boolean isLoading;
    public final boolean isSuccess;
    public final boolean isError;
    public final String message;
    public final SessionInfo sessionInfo;

    public ContinueState(boolean isLoading, boolean isSuccess, boolean isError, String message, SessionInfo sessionInfo) {
        this.isLoading = isLoading;
        this.isSuccess = isSuccess;
        this.isError = isError;
        this.message = message;
        this.sessionInfo = sessionInfo;
    }

    /**
     * Idle state: nothing loading, no outcome, no message, no session.
     */
    public ContinueState() {
        this(false, false, false, null, null);
    }

    /**
     * Bits set in mask keep the current value of the matching field: 1 isLoading, 2 isSuccess,
     * 4 isError, 8 message, 16 sessionInfo.
     */
    public static ContinueState copy(ContinueState state, boolean isLoading, boolean isSuccess, boolean isError, String message, SessionInfo sessionInfo, int mask) {
        // Example: mask 1|8 = 9 keeps isLoading and message from state and takes the other three
        // from the arguments; mask 0 ignores state.
        return new ContinueState((mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.isSuccess : isSuccess,
                (mask & 4) != 0 ? state.isError : isError,
                (mask & 8) != 0 ? state.message : message,
                (mask & 16) != 0 ? state.sessionInfo : sessionInfo);
    }
}
