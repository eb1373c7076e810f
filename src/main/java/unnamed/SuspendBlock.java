package unnamed;

/**
 * Base of a compiled suspend block (Kotlin's SuspendLambda), itself a continuation: made with its
 * arity and the continuation it completes; create makes a fresh copy bound to its argument, and
 * invokeSuspend runs the block's body.
 */
public abstract class SuspendBlock extends Function0Base implements Continuation2<Object> {
    public final Continuation2 completion;

    public SuspendBlock(int arity, Continuation2 completion) {
        // arity is the number of parameters the block takes, passed on to Function0Base.
        super(arity);
        this.completion = completion;
    }

    /**
     * Each call gives a new instance, so the block can run again with fresh state.
     */
    public abstract Continuation2<?> create(Object value, Continuation2<?> completion);

    public abstract Object invokeSuspend(Object result);
}
