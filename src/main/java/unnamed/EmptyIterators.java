/*
 * Holds one shared instance each of EmptyIterator and EmptyIterable, typed over Object.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators {
  public static final Iterator<Object> emptyIterator = new EmptyIterator();
  public static final Iterable<Object> emptyIterable = new EmptyIterable();
}
