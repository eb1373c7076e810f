package unnamed;

/**
 * What the splash knows about the stored sign-in session. While loading nothing is decided; once
 * sessionChecked is set, sessionStatus says what was found (null when no session is stored).
 */
public final class SessionState {
    public final boolean loading;
    public final boolean authenticated;
    public final boolean sessionChecked;
    public final Status sessionStatus;

    /**
     * sessionStatus only has meaning once sessionChecked is true; the no-argument constructor
     * leaves it null.
     */
    public SessionState(boolean loading, boolean authenticated, boolean sessionChecked, Status sessionStatus) {
        this.loading = loading;
        this.authenticated = authenticated;
        this.sessionChecked = sessionChecked;
        this.sessionStatus = sessionStatus;
    }

    /**
     * The starting state: not loading, not authenticated, not yet checked, and no status.
     */
    public SessionState() {
        this(false, false, false, null);
    }

    /**
     * ACTIVE: stored tokens that can be used. EXPIRED: the stored tokens have run out and cannot be
     * renewed. INVALID: something is stored but it holds no usable token.
     */
    public enum Status {
        ACTIVE,
        EXPIRED,
        INVALID
    }

    /**
     * This lists all four fields; keep it in step when a field is added.
     */
    public String toString() {
        return "SessionState(loading=" + this.loading + ", authenticated=" + this.authenticated
                + ", sessionChecked=" + this.sessionChecked + ", sessionStatus=" + this.sessionStatus + ")";
    }
}
