package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A repeated-field list that can be frozen; a frozen list refuses changes. */
public abstract class AbstractProtobufList extends AbstractList {
    public boolean isMutable = true;

    /** A mutable copy with room for capacity elements. */
    public abstract ProtoList mutableCopyWithCapacity(int capacity);

    public boolean isMutable() {
        return isMutable;
    }

    public final void makeImmutable() {
        // One-way: nothing here sets isMutable back to true.
        isMutable = false;
    }

    public void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** ensureMutable under the name other lists call. */
    public void ensureIsMutable() {
        ensureMutable();
    }

    @Override
    public boolean addAll(Collection collection) {
        // Checked before super.addAll, so a frozen list throws even for an empty collection, which
        // AbstractList alone would accept.
        ensureMutable();
        return super.addAll(collection);
    }
}
