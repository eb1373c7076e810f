package unnamed;

/** A node of a lock-free linked list. */
public class LinkedListNode {

    /** An operation in progress on a node, passed along while a waiter is resumed. */
    public abstract static class PendingOp {
    }
}
