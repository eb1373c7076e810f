/*
 * Holds exactly one element, and size, membership, iteration and hashing all read that single
 * field. hashCode uses the cached value when it is nonzero.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Library copy (Guava-style immutable set of one element); the hash is cached when the builder knew it (0 = not known). */
public final class SingletonSet<E> extends ImmutableSetBase<E> {
    public final E element;
    public final int cachedHashCode;

    public SingletonSet(E element) {
        // Passing 0 marks the hash as unknown, so hashCode falls back to the element and
        // isHashCodeFast reports false.
        this(element, 0);
    }

    public SingletonSet(E element, int hashCode) {
        this.element = element;
        this.cachedHashCode = hashCode;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object target) {
        // Membership is just element.equals(target), so it follows the element's own equality.
        return element.equals(target);
    }

    @Override
    public Iterator<E> unmodifiableIterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int hashCode() {
        // A set's hash is the sum of its elements' hashes, so for one element it is that element's
        // hash. A cached 0 can't be told apart from unknown, so it is recomputed.
        return cachedHashCode != 0 ? cachedHashCode : element.hashCode();
    }

    @Override
    public boolean isHashCodeFast() {
        return cachedHashCode != 0;
    }
}
