package unnamed;

import java.util.Iterator;

/** A sequence whose elements are read through one iterator. */
public interface ElementSequence {
    /**
     * A raw Iterator, so callers cast the elements themselves.
     */
    Iterator iterator();
}
