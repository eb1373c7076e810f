package unnamed;

/**
 * The list field schema under its obfuscated name (FullListFieldSchema's base): a is MemoryAccessor's
 * clearLong (freeze the list at an offset), b its copyObject (merge the list at an offset).
 */
public abstract class f11 extends MemoryAccessor {
    public f11(g11 marker) {
        // The marker is ignored and MemoryAccessor gets null.
        super(null);
    }

    public abstract <E> void b(Object msg, Object otherMsg, long offset);

    public abstract void a(Object msg, long offset);

    @Override
    public final void clearLong(Object target, long offset) {
        // Routed to a, so through MemoryAccessor this freezes a list, not a long.
        a(target, offset);
    }

    @Override
    public final <L> void copyObject(Object target, Object source, long offset) {
        b(target, source, offset);
    }
}
