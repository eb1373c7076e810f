/*
 * Hands out its R elements only through an iterator.
 */
package unnamed;

import java.util.Iterator;

public interface LazySequence<R> {
    Iterator<R> iterator();
}
