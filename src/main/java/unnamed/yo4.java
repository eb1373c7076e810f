package unnamed;

/** A function of three arguments. */
public interface yo4<P1, P2, P3, R> {
    /**
     * Applies the function to the three arguments.
     */
    R a(P1 p1, P2 p2, P3 p3);
}
