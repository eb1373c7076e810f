/*
 * Map entry view over an entry whose value is a lazy field; reading resolves the field and returns
 * its value, and writing swaps in a new proto message.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> entry;

    /**
     * The access argument is not kept; only the wrapped entry is stored.
     */
    public LazyFieldEntry(Map.Entry entry2, LazyFieldEntryAccess access) {
        this.entry = entry2;
    }

    @Override
    public final Object getValue() {
        LazyField lazyField = (LazyField) this.entry.getValue();
        if (lazyField == null) {
            return null;
        }
        LazyField.resolve();
        return lazyField.value;
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    /**
     * Accepts only ProtoMessage values and returns the message held before. cachedData is cleared
     * so the field holds only the new message.
     */
    @Override
    public final Object setValue(Object obj) {
        if (obj instanceof ProtoMessage) {
            LazyFieldBase lazyField = (LazyField) this.entry.getValue();
            ProtoMessage message = (ProtoMessage) obj;
            ProtoMessage previous = lazyField.value;
            lazyField.cachedData = null;
            lazyField.value = message;
            return previous;
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }
}
