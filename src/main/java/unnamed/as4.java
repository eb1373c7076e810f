package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A node of a job's completion-handler list (kotlinx.coroutines' CompletionHandlerBase): invoked
 * with the job's failure, or null, when the job completes.
 */
public abstract class as4 extends LockFreeLinkedListNode {
    /** Runs the handler with the cause the job completed with. */
    public abstract Object invoke(Object cause);

    /** Told when the job is cancelled, before it completes. */
    public void onCancelled(Throwable cause) {
    }

    /** Takes this node out of the list it is in. */
    public final boolean n() {
        // Returns the result of LockFreeLinkedListNode.remove, false when the node was already
        // removed.
        return remove();
    }
}
