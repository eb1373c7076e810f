package unnamed;

/** Keys and values interleaved in one array, with the entry count. */
public final class EntryArrayHolder {
    /**
     * Entry i takes slots 2i and 2i+1, so three entries fill six slots and size is 3.
     */
    public Object[] array;
    public int size;
}
