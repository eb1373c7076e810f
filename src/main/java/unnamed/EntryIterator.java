/*
 * Walks an ArrayMap2 in two stages: first the entryList by index, then the overflowEntries map
 * through its entry-set iterator. remove deletes the entry most recently returned, from whichever
 * stage produced it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator implements Iterator {
  /**
   * Starts at -1, so the first next() reads position 0.
   */
  public int index = -1;
  public boolean lastNextCalled;
  public Iterator entrySetIterator;
  public final ArrayMap2 map;

  public EntryIterator(ArrayMap2 map, MapIteratorFactory factory) {
    this.map = map;
  }

  public final Iterator getEntrySetIterator() {
    if (this.entrySetIterator == null) {
      // Created lazily, and only once the list part has been exhausted or hasNext needs to look
      // past it.
      this.entrySetIterator = this.map.overflowEntries.entrySet().iterator();
    }
    return this.entrySetIterator;
  }

  @Override
  public final boolean hasNext() {
    // Example: with two list entries and index 1, the list part is done, so the answer depends on
    // the overflow iterator.
    return this.index + 1 < this.map.entryList.size()
        || (!this.map.overflowEntries.isEmpty() && getEntrySetIterator().hasNext());
  }

  @Override
  public final Object next() {
    this.lastNextCalled = true;
    this.index++;
    if (this.index < this.map.entryList.size()) {
      return (Map.Entry) this.map.entryList.get(this.index);
    }
    return (Map.Entry) getEntrySetIterator().next();
  }

  @Override
  public final void remove() {
    // lastNextCalled allows exactly one remove per next(); a second call throws.
    if (this.lastNextCalled) {
      this.lastNextCalled = false;
      ArrayMap2.checkMutable(this.map);
      if (this.index < this.map.entryList.size()) {
        this.map.removeEntryAt(this.index);
        // index steps back by one, so the next next() reads this position again, where the
        // following entry sits once the removed one is gone from the list.
        this.index--;
        return;
      }
      getEntrySetIterator().remove();
      return;
    }
    throw new IllegalStateException("remove() was called before next()");
  }
}
