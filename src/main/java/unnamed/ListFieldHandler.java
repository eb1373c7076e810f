package unnamed;

/**
 * Library copy (protobuf's list field schema): merges a message's repeated field at a field offset into
 * another message's and freezes it once the message is built.
 */
public abstract class ListFieldHandler {
    /** The token is the construction marker its subclasses pass; it carries nothing. */
    public ListFieldHandler(HandlerToken token) {
    }

    /** Appends the list at offset j of obj2 to the one at offset j of obj. */
    public abstract <E> void mergeList(Object obj, Object obj2, long j);

    /** Makes the list at offset j of obj immutable. */
    public abstract void makeImmutable(Object obj, long j);
}
