package unnamed;

/**
 * FieldUpdater of the lite runtime: merges the ProtoList field at a raw offset into the target's and
 * freezes it, as RepeatedFieldMerger does.
 */
public final class SafeFieldUpdater extends FieldUpdater {
    /**
     * One merger, shared by every call, handles the list at whatever offset it is given.
     */
    private final RepeatedFieldMerger lists = new RepeatedFieldMerger(null);

    public SafeFieldUpdater(FieldUpdaterAccess access) {
        super(access);
    }

    @Override
    public <L> void copyField(Object target, Object source, long offset) {
        lists.mergeList(target, source, offset);
    }

    @Override
    public void clearField(Object target, long offset) {
        lists.makeImmutable(target, offset);
    }
}
