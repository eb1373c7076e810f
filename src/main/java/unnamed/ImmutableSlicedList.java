/*
 * Read-only list view over a shared array that exposes every second element, starting at offset,
 * for length elements.
 */
package unnamed;

public final class ImmutableSlicedList extends BaseImmutableList<Object> {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;
    public ImmutableSlicedList(Object[] elements, int offset, int length)
    {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }
    @Override
    public final Object get(int index)
    {
        // The index is checked against length, not against the array size.
        Providers.checkElementIndex(index, this.length);
        // With offset 1, index 2 reads elements[5]; the array must therefore hold at least offset
        // + 2 * length - 1 entries.
        return this.elements[(index * 2 + this.offset)];
    }
    @Override
    public final int size()
    {
        return this.length;
    }
    @Override
    public final boolean isPartialView()
    {
        // True because the list shows only part of an array it does not own.
        return true;
    }
}
