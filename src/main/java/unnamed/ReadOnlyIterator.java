package unnamed;

import java.util.Iterator;

/** An iterator that does not remove. */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    @Override
    public final void remove() {
        // Final, so no subclass can bring removal back.
        throw new UnsupportedOperationException();
    }
}
