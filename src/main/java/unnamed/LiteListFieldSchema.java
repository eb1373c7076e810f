package unnamed;

/** MemoryAccessor of the lite runtime: the ProtoList field at a raw offset, merged and frozen as RepeatedFieldMerger does. */
public final class LiteListFieldSchema extends MemoryAccessor {
    private final RepeatedFieldMerger lists = new RepeatedFieldMerger(null);

    public LiteListFieldSchema(AccessorMarker marker) {
        super(marker);
    }

    @Override
    public void clearLong(Object target, long offset) {
        // clearLong freezes the list at offset here; it writes no long.
        lists.makeImmutable(target, offset);
    }

    @Override
    public <L> void copyObject(Object target, Object source, long offset) {
        // copyObject appends source's list at offset onto target's list here.
        lists.mergeList(target, source, offset);
    }
}
