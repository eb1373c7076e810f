package unnamed;

/** A function of one argument, called through its erased form. */
public interface Function1<P, R> {
    /**
     * Takes and returns Object, so callers cast to P and R themselves.
     */
    Object invoke(Object p);
}
