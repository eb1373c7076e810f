package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A repeated-field list that can be frozen; a frozen list refuses changes. */
public abstract class ProtoListBase extends AbstractList {
    public boolean mutable = true;

    /** A mutable copy with room for capacity elements. */
    public abstract ProtoList mutableCopyWithCapacity(int capacity);

    public boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }
}
