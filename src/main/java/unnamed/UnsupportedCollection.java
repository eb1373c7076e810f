/*
 * CollectionSource in which every method throws NoSuchMethodError, so an instance can be held but
 * never queried.
 */
package unnamed;

public final class UnsupportedCollection implements CollectionSource {
  @Override
  public final int getCount() {
    throw new NoSuchMethodError();
  }

  @Override
  public final boolean isEmpty() {
    throw new NoSuchMethodError();
  }

  @Override
  public final Iterator2 getIterator() {
    throw new NoSuchMethodError();
  }
}
