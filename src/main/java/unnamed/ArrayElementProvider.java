/*
 * Index-based iterator whose elements are read directly from the backing array of an
 * ArrayBackedCollection.
 */
package unnamed;

public final class ArrayElementProvider extends IndexedIterator {
    public final ArrayBackedCollection collection;

    public ArrayElementProvider(ArrayBackedCollection collection) {
        super(collection, null);
        this.collection = collection;
    }

    @Override
    public final Object get(int index) {
        // There is no bounds check here, so an index past the array throws
        // ArrayIndexOutOfBoundsException.
        return collection.elements[index];
    }
}
