/*
 * A countable collection that can be walked through an Iterator2.
 */
package unnamed;

public interface CollectionSource {
    int getCount();
    boolean isEmpty();
    Iterator2 getIterator();
}
