package unnamed;

/** The session view model's inner scope whose state lambda is BaseStateProvider. */
public class SessionStateHolder {
    /**
     * This is the enclosing SessionViewModel the state is read from.
     */
    public final SessionViewModel this$0;

    public SessionStateHolder(SessionViewModel owner) {
        this.this$0 = owner;
    }
}
