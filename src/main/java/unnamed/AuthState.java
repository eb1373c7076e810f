package unnamed;

import com.seltevex.android.sdk.proview.utils.viewmodelstates.Message;

/**
 * State of the sign-in and registration screens. At most one flag is set at a time; message goes
 * with the failures and data with the successes.
 */
public final class AuthState {
    public final boolean loading;
    public final boolean resendLoading;
    public final boolean registerSuccess;
    public final boolean error;
    public final boolean candidateSuccess;
    public final boolean candidateError;
    public final boolean otpSent;
    public final boolean otpError;
    public final boolean verifySuccess;
    public final Message message;
    /**
     * data is untyped, so a reader must know which success it belongs to before casting it.
     */
    public final Object data;

    /**
     * This constructor stores the arguments as given and checks nothing, so the one-flag rule
     * rests on the callers.
     */
    public AuthState(boolean loading, boolean resendLoading, boolean registerSuccess, boolean error, boolean candidateSuccess,
            boolean candidateError, boolean otpSent, boolean otpError, boolean verifySuccess, Message message, Object data) {
        this.loading = loading;
        this.resendLoading = resendLoading;
        this.registerSuccess = registerSuccess;
        this.error = error;
        this.candidateSuccess = candidateSuccess;
        this.candidateError = candidateError;
        this.otpSent = otpSent;
        this.otpError = otpError;
        this.verifySuccess = verifySuccess;
        this.message = message;
        this.data = data;
    }

    // Default-argument constructor: bit n of mask drops argument n, so masked flags become false and
    // a masked message or data becomes null. For example, mask 958 keeps loading, otpSent and data.
    public AuthState(boolean loading, boolean resendLoading, boolean registerSuccess, boolean error, boolean candidateSuccess,
            boolean candidateError, boolean otpSent, boolean otpError, boolean verifySuccess, Message message, Object data,
            int mask) {
        // A flag is kept only when its bit is clear, so a true argument under a set bit still
        // becomes false. Bits above 0x400 have no effect.
        this((mask & 1) == 0 && loading, (mask & 2) == 0 && resendLoading, (mask & 4) == 0 && registerSuccess,
                (mask & 8) == 0 && error, (mask & 0x10) == 0 && candidateSuccess, (mask & 0x20) == 0 && candidateError,
                (mask & 0x40) == 0 && otpSent, (mask & 0x80) == 0 && otpError, (mask & 0x100) == 0 && verifySuccess,
                (mask & 0x200) == 0 ? message : null, (mask & 0x400) == 0 ? data : null);
    }
}
