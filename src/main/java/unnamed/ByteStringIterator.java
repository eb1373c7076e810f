/*
 * Walks a protobuf ByteString from index 0 up to its size, returning each byte boxed as an Object;
 * remove is not supported.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over the bytes of a {@code ByteString}.
 */
  public final class ByteStringIterator implements Iterator {
    public int position;
    public final int limit;
    public final ByteString byteString;

    public ByteStringIterator(ByteString byteString) {
      this.byteString = byteString;
      this.position = 0;
      // The size is read once, so the iteration range is fixed at construction.
      this.limit = byteString.size();
    }

    @Override
    public final boolean hasNext() {
      return this.position < this.limit;
    }

    @Override
    public final Object next() {
      try {
        // Reading past the end turns ByteString's IndexOutOfBoundsException into the
        // NoSuchElementException that Iterator requires. The post-increment still advances
        // position.
        return this.byteString.byteAt(position++);
      } catch (IndexOutOfBoundsException ex) {
        throw new NoSuchElementException(ex.getMessage());
      }
    }

    @Override
    public final void remove() {
      throw new UnsupportedOperationException();
    }
  }
