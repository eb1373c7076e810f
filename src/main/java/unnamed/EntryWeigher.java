/*
 * Lets a counting cache weigh each entry by the byte size the wrapped value descriptor gives for
 * the value its reference holds.
 */
package unnamed;

import com.facebook.imagepipeline.cache.ValueDescriptor;

/** Weighs a counting cache's entry by the size of its value. */
public class EntryWeigher<K, V> implements ValueDescriptor<ReferenceCountedCache.Entry<K, V>> {
    public final ReferenceCountedCache<K, V> cache;
    public final ValueDescriptor<V> valueDescriptor;

    public EntryWeigher(ReferenceCountedCache<K, V> cache, ValueDescriptor<V> valueDescriptor) {
        this.cache = cache;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public int getSizeInBytes(ReferenceCountedCache.Entry<K, V> entry) {
        // Reads the value through the entry's reference, so the weight tracks whatever value the
        // entry holds now.
        return valueDescriptor.getSizeInBytes(entry.valueRef.get());
    }
}
