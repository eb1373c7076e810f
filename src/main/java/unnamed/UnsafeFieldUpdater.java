package unnamed;

/**
 * FieldUpdater of the full runtime: merges the list field at a raw offset into the target's and freezes
 * it, as FullListFieldSchema does.
 */
public final class UnsafeFieldUpdater extends FieldUpdater {
    /**
     * One FullListFieldSchema serves both calls of this updater.
     */
    private final FullListFieldSchema lists = new FullListFieldSchema(null);

    public UnsafeFieldUpdater(FieldUpdaterAccess access) {
        super(access);
    }

    @Override
    public <L> void copyField(Object target, Object source, long offset) {
        lists.b(target, source, offset);
    }

    @Override
    public void clearField(Object target, long offset) {
        lists.a(target, offset);
    }
}
