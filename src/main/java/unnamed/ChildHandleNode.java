package unnamed;

import kotlin.Unit;

/** The node by which a child job is attached to its parent job, held as the child's parent handle. */
public final class ChildHandleNode extends JobNodeBase<AbstractJob> implements PipelinesWrapper {
    public ChildHandleNode(AbstractJob parent) {
        super(parent);
    }

    /**
     * The cause is ignored, so invoking this node has no effect.
     */
    @Override
    public Object invoke(Object cause) {
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        // Prints the job that JobNodeBase holds, which is the parent passed in.
        return "ChildHandle[" + job + "]";
    }
}
