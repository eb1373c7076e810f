package unnamed;

/** A collection whose elements sit in an array. */
public class ArrayBackedCollection {
    /**
     * Public and not final: any holder can replace or change the array.
     */
    public Object[] elements;
}
