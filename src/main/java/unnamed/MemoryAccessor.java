/*
 * Declares two offset-based operations on objects, clearLong and copyObject, and exposes two
 * shared implementations, one from each subclass.
 */
package unnamed;

public abstract class MemoryAccessor {
    public MemoryAccessor(AccessorMarker marker) {}

    public abstract void clearLong(Object target, long offset);

    public abstract <L> void copyObject(Object target, Object source, long offset);

    public static final MemoryAccessor INSTANCE_LONG = new FullListFieldSchema(null);
    public static final MemoryAccessor INSTANCE_OBJECT = new LiteListFieldSchema(null);
}
