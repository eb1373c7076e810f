/*
 * Iterable whose iterator() returns the same shared EmptyIterators.emptyIterator instance on every
 * call.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.emptyIterator;
    }
}
