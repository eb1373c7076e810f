package unnamed;

/** Base of callable references: holds the receiver the reference is bound to, if any. */
public abstract class ReferenceBase {
    /**
     * A shared sentinel, so an unbound reference can be told apart from one bound to null.
     */
    public static final Object NO_RECEIVER = new Object();
    public final Object receiver;

    public ReferenceBase() {
        this(NO_RECEIVER);
    }

    public ReferenceBase(Object receiver) {
        this.receiver = receiver;
    }
}
