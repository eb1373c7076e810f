package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Library copy (protobuf's SmallSortedMap empty set): the iterable SmallSortedMap gives for an empty overflow. */
public final class EmptyEntries {
    /**
     * Shared and stateless. Each call gives an empty iterator, so it can be iterated any number of
     * times.
     */
    public static final Iterable<Object> ITERABLE = new Iterable<Object>() {
        @Override
        public Iterator<Object> iterator() {
            return Collections.emptyIterator();
        }
    };

    private EmptyEntries() {
    }
}
