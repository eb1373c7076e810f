/*
 * Lazy mapped view of another sequence: each iterator walks its own iterator of the source and
 * applies transform to an element only when next is called, so nothing is computed or stored up
 * front. The iterators reject remove.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingSequence<T, R> implements LazySequence<R> {
    public final LazySequence<T> source;
    public final Func1<T, R> transform;
    public TransformingSequence(LazySequence<? extends T> source, Func1<? super T, ? extends R> transform) {
        this.source = (LazySequence<T>) source;
        this.transform = (Func1<T, R>) transform;
    }
    @Override
    public Iterator<R> iterator() {
        // Read-only iterator that applies the transform lazily to each source element
        final class TransformingIterator implements Iterator<R>, MappedMarker {
            /**
             * A new source iterator is created for each TransformingIterator, so separate
             * iterations do not affect each other.
             */
            public final Iterator<T> sourceIterator = source.iterator();

            @Override
            public boolean hasNext() {
                return sourceIterator.hasNext();
            }

            @Override
            public R next() {
                // The transform runs again on every call, so two iterations transform the same
                // element twice.
                return transform.invoke(sourceIterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }


}
