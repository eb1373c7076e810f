package unnamed;

/** The list field schema a message schema is built with: the full or the lite runtime's MemoryAccessor. */
public final class ListFieldSchema {
    /**
     * The two differ only in the MemoryAccessor they wrap; each is one shared instance.
     */
    public static final ListFieldSchema FULL_INSTANCE = new ListFieldSchema(MemoryAccessor.INSTANCE_LONG);
    public static final ListFieldSchema LITE_INSTANCE = new ListFieldSchema(MemoryAccessor.INSTANCE_OBJECT);

    public final MemoryAccessor lists;

    public ListFieldSchema(MemoryAccessor lists) {
        this.lists = lists;
    }
}
