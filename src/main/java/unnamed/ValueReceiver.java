/*
 * Declares a poll result and the try and complete steps for receiving an E.
 */
package unnamed;

public interface ValueReceiver<E> {
    Object getPollResult();
    MarkerSymbol tryResumeReceive(E value, LinkedListNode.PendingOp pendingOp);
    void completeResumeReceive(E value);
}
