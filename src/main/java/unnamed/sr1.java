package unnamed;

/**
 * Gives a value of type T (a supplier under its short name).
 */
public interface sr1<T> {
    /**
     * Gives the value; vr1 gives a fixed one and j40.N2 a cached one.
     */
    T a();
}
