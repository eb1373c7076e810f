/*
 * Iterable whose iterator always returns the shared EmptyIterators.emptyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class ww1 implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.emptyIterator;
    }
}
