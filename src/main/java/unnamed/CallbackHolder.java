package unnamed;

/** Holds the target that InvokeCallback hands to CallbackHelper.handle. */
public class CallbackHolder {
    public final Object target;

    public CallbackHolder(Object target) {
        // Set once; null is accepted.
        this.target = target;
    }
}
