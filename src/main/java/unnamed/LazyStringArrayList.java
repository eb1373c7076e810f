/*
 * Holds a list of strings whose elements may be stored as String, Source or raw UTF-8 byte arrays.
 * get decodes an element when it is read and, only when its bytes are valid UTF-8, replaces it
 * with the decoded String so later reads skip decoding. Every mutator calls ensureIsMutable before
 * changing the backing list, and most of them increment modCount. EMPTY is a shared instance
 * frozen in the static block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList
        extends AbstractProtobufList
        implements LazyStringList, RandomAccess {

    public static final LazyStringArrayList EMPTY;

    static {
        EMPTY = new LazyStringArrayList(10);
        // Freezing EMPTY makes every mutator on it fail in ensureIsMutable, so the shared instance
        // can never change.
        EMPTY.isMutable = false;
    }

    public final List<Object> list;

    public LazyStringArrayList(int arrayListSize) {
        list = new ArrayList(arrayListSize);
    }

    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    /**
     * Anything that is neither a String nor a Source is cast to byte[], so other element types
     * throw ClassCastException.
     */
    public static String asString(Object o) {

        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof Source) {
            return ((Source) o).toStringUtf8();
        } else {
            return ProtoUtil.toStringUtf8((byte[]) o);
        }
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is rejected; the copy holds the same element objects
        // in a new backing list.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }

        ArrayList<Object> arrayList = new ArrayList<>(capacity);
        arrayList.addAll(this.list);
        return new LazyStringArrayList((ArrayList<Object>) arrayList);
    }

    @Override
    public void add(int index, Object o) {
        // Only Strings can be inserted through this method; Sources enter through add(Source), and
        // raw elements can enter through addAll.
        String str = (String) o;
        ensureIsMutable();
        list.add(index, str);
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public List<?> getUnderlyingElements() {
        // Exposes the raw stored elements read-only, so addAll can copy another lazy list without
        // decoding it.
        return Collections.unmodifiableList(list);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public void add(Source source) {
        ensureIsMutable();
        list.add(source);
        modCount++;
    }

    @Override
    public Object get(int index) {
        String str;

        Object object = list.get(index);
        if (object instanceof String) {
            return (String) object;
        } else if (object instanceof Source) {
            Source source = (Source) object;
            str = source.toStringUtf8();
            LiteralByteString literalByteString = (LiteralByteString) source;
            int i = literalByteString.getOffsetIntoBytes();
            // cache the decoded string only when the bytes are valid
            if (ArrayCheck.isValidUtf8(literalByteString.bytes, i, i + literalByteString.size())) {
                list.set(index, str);
            }
            return str;
        } else {
            byte[] bArr = (byte[]) object;
            str = ProtoUtil.toStringUtf8(bArr);
            // Only a result of 0 leads to caching; otherwise the decoded string is returned and
            // the bytes stay stored.
            if (ArrayCheck.processor.partialIsValidUtf8(0, bArr, 0, bArr.length) == 0) {
                list.set(index, str);
            }
            return str;
        }
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        if (isMutable) {
            return new UnmodifiableLazyList(this);
        }
        return this;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        Object remove = list.remove(index);
        modCount++;
        // The removed element is decoded for the caller, whatever form it was stored in.
        return asString(remove);
    }

    @Override
    public Object set(int index, Object o) {
        String str = (String) o;
        ensureIsMutable();
        return asString(list.set(index, str));
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureIsMutable();

        // Taking the underlying elements carries Sources and byte arrays over undecoded instead of
        // forcing get on each one.
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getUnderlyingElements();
        }

        boolean addAll = list.addAll(index, collection);
        modCount++;
        return addAll;
    }
}
